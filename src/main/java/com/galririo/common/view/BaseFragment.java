/*
 * Dialog fragment base that builds its own component from the application's component in onCreate.
 * It also requires the host context to implement EventLogger, keeping it as the listener only
 * between onAttach and onDetach, and asks for window insets to be dispatched again once its view
 * exists.
 */
package com.galririo.common.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.view.View;

import com.galririo.App;
import com.galririo.common.EventLogger;
import com.galririo.common.di.AppComponentImpl2;
import com.galririo.common.di.UiInjector;

public class BaseFragment extends android.support.v4.app.DialogFragment {
    private UiInjector component;
    private EventLogger listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate, so getComponent returns null if called before onCreate has run.
        component = AppComponentImpl2.builder()
                        .appComponent(getApp().getComponent())
                        .build();
    }
    protected App getApp() {
        return (App)getContext().getApplicationContext();
    }
    protected UiInjector getComponent() {
        return this.component;
    }
    protected EventLogger getListener() { return listener; }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement EventLogger makes attach fail with a RuntimeException.
        if (context instanceof EventLogger)
            listener = (EventLogger) context;
        else
            throw new RuntimeException(context.toString() + " must implement InteractionListener");
    }
    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment stops referencing the host it left, and getListener returns null
        // after detach.
        listener = null;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewCompat.requestApplyInsets(view);
    }
}
