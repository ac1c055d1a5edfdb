/*
 * Builds the intent that starts UnityActivity for a game through
 * BaseUnityActivity.createGameIntent.
 */
package com.galririo.unity;

import android.content.Context;
import android.content.Intent;

/**
 * Intents that open the game screen.
 */
public class GameIntents {

    /**
     * Opens the game screen for a game type against an opponent; a null game id starts a new game.
     */
    public static Intent buildIntent(Context context, int flags, String game, String opponentUserId, String gameId) {
        // addFlags ORs the caller's flags onto those already on the intent, so they add to the
        // flags createGameIntent set rather than replacing them.
        return BaseUnityActivity.createGameIntent(context, UnityActivity.class, game, opponentUserId, gameId)
                .addFlags(flags);
    }
}
