/*
 * Lets a caller attach a listener to a framework Transition and override a single callback, such
 * as onTransitionEnd, because the other four do nothing. @TargetApi only silences the lint API
 * check and adds no run-time version guard.
 */
package com.galririo.common.view;

import android.annotation.TargetApi;
import android.os.Build;
import android.transition.Transition;

/**
 * A {@link Transition.TransitionListener} with empty callbacks; subclasses override the ones they need.
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
public abstract class TransitionListener implements Transition.TransitionListener {
    @Override public void onTransitionStart(Transition transition) {}

    @Override public void onTransitionEnd(Transition transition) {}

    @Override public void onTransitionCancel(Transition transition) {}

    @Override public void onTransitionPause(Transition transition) {}

    @Override public void onTransitionResume(Transition transition) {}
}
