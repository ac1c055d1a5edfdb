// Stand-in for the Unity player (the Unity runtime can't be had here): a plain View that takes
// the place of the game surface. Messages sent to Unity are logged; nothing answers them, so the
// app's fromUnity(..) is reached only when a test calls it.
package com.unity3d.player;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.util.Log;
import android.view.InputEvent;
import android.view.View;

public class UnityPlayer extends View {
    public static Activity currentActivity;

    public UnityPlayer(ContextWrapper contextWrapper) {
        super(contextWrapper);
        if (contextWrapper instanceof Activity) {
            currentActivity = (Activity) contextWrapper;
        }
        setFocusable(true);
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.d("UnityPlayer", gameObject + "." + method + ": " + message);
    }

    /**
     * pause, resume, configurationChanged and windowFocusChanged do nothing here, while Unity's
     * pause and resume suspend and restart the player.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void quit() {
        currentActivity = null;
    }

    public void configurationChanged(Configuration newConfig) {
    }

    public void windowFocusChanged(boolean hasFocus) {
    }

    public boolean injectEvent(InputEvent event) {
        return false;
    }
}
