/*
 * Declares the screen-opening callbacks as plain void methods with no default bodies, so every
 * implementation must supply all of them. The arguments carry only the identifiers a destination
 * needs, such as a user, lounge, game or photo id.
 */
package com.galririo.common;

import android.view.View;

/**
 * Navigation callbacks that screens call on their host, MainActivity, to open other screens,
 * dialogs and games.
 */
public interface EventLogger {

    void openProspectiveFriends();

    void openAddPhoto();

    void openFeedback();

    void openSettings();

    void openNotifications();

    void openFollowings(String userId);

    /**
     * Unlike the id-only callbacks, this one and openPhoto also receive the View that triggered
     * them.
     */
    void openProfile(String userId, View view);

    void openMessages(String userId, String loungeId);

    void playGame(String game, String opponentId, String gameId);

    void openPhoto(String userId, String photoId, View view);

    void openFollowers(String userId);

    void inviteFriends();

    void openSelectGame(String userId);

    void openFacebookPhotos();

    void openQuickPlay(String game);

    void openInterests(String userId);

    void openGallery(String userId);

    void openHelp(String game);

    void openStatistics(String userId);

    void openCredit();

    void openDeauth();

    void openGames();

    void openVerification();

    void openDeleteAccount();

    void openSuggestions();

    void openVerified();
}
