package com.galririo.common;

import android.view.View;

/**
 * Analytics hook set covering lifecycle, events, identity and tracking.
 */
public interface EventLogger {

    void onAppOpen();

    void onAppClose();

    void onScreenView();

    void onSessionStart();

    void onSessionEnd();

    void logEvent(String name);

    void logViewEvent(String name, View view);

    void logEventWithValue(String name, String value);

    void logEventWithParams(String name, String extraKey, String extraValue);

    void logViewEventWithValue(String name, String value, View view);

    void logError(String name);

    void flush();

    void setUserId(String userId);

    void reset();

    void setProperty(String name);

    void trackScreen(String screenTitle);

    void trackAction(String action);

    void trackPurchase(String product);

    void trackShare(String vector);

    void clearSession();

    void onStart2();

    void onStop2();

    void onResume2();

    void openDeleteAccount();

    void openSuggestions();

    void onRefresh();
}
