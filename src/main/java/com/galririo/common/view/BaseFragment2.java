/*
 * Base fragment that builds a per-fragment injector from the application's component in onCreate
 * and records whether it was recreated from saved state. Between onAttach and onDetach it keeps
 * the host as an EventLogger when the host implements it. Each onStart makes a new requestId, and
 * onStop cancels queued jobs tagged with it, so background work is scoped to one start-stop
 * period. It also puts the view on a hardware layer during fragment transitions, and it can
 * crossfade between a progress view and a content view that the subclass registers.
 */
package com.galririo.common.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.galririo.App;
import com.galririo.common.EventLogger;
import com.galririo.common.di.AppComponentImpl2;
import com.galririo.common.di.UiInjector;
import com.galririo.message.BmsConnectionHelper;

import java.util.UUID;

public class BaseFragment2 extends android.support.v4.app.Fragment
{
    /**
     * Built in onCreate, so it is null before that; onStop depends on it.
     */
    private UiInjector component;
    private EventLogger callbacks;
    private View progressView;
    private View contentView;

    private boolean savedStateRestored;
    /**
     * Random for each start; it is the tag under which the jobs of the current start-stop period
     * are cancelled.
     */
    private String requestId;

    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        component = AppComponentImpl2.builder().appComponent(getApp().getComponent()).build();
        // Set here and again in onActivityCreated, where a subclass's onViewReady can read it.
        savedStateRestored = savedInstanceState != null;
    }

    protected App getApp()
    {
        return (App) getContext().getApplicationContext();
    }

    protected UiInjector getComponent()
    {
        return component;
    }

    protected boolean isSavedStateRestored()
    {
        return savedStateRestored;
    }

    protected EventLogger getCallbacks()
    {
        return callbacks;
    }

    @Override public void onAttach(Context context)
    {
        super.onAttach(context);
        // A host that does not implement EventLogger leaves callbacks null, so callers of
        // getCallbacks must check for null; onDetach clears it so no detached activity is kept.
        if (context instanceof EventLogger)
        {
            callbacks = (EventLogger) context;
        }
    }

    @Override public void onDetach()
    {
        super.onDetach();
        callbacks = null;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Asks for window insets to be dispatched again so the new view hierarchy receives them.
        ViewCompat.requestApplyInsets(view);
    }

    @Override public void onStart()
    {
        super.onStart();
        requestId = UUID.randomUUID().toString();
    }

    @Override public void onStop()
    {
        super.onStop();
        // TagConstraint.ALL with the single requestId tag cancels every job carrying that tag, in
        // the background and with no completion callback.
        getComponent().getJobManager().cancelJobsInBackground(null, com.birbit.android.jobqueue.TagConstraint.ALL, requestId);
    }

    @Override public void onResume()
    {
        super.onResume();
        BmsConnectionHelper.disconnect();
    }

    @Override public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        savedStateRestored = savedInstanceState != null;
        // Runs after the activity exists and savedStateRestored is current, so subclasses can
        // start their work from onViewReady.
        onViewReady();
    }

    @Override public Animation onCreateAnimation(final int transit, boolean enter, int nextAnim)
    {
        Animation anim = super.onCreateAnimation(transit, enter, nextAnim);
        // When the framework supplies no animation but a resource id is given, the resource is
        // loaded instead; a zero id with no animation returns null.
        if (anim == null && nextAnim != 0)
        {
            anim = AnimationUtils.loadAnimation(getActivity(), nextAnim);
        }

        if (anim != null)
        {
            final View view = getView();
            if (view != null)
            {
                // The view is drawn on a hardware layer while it animates, and the layer is
                // removed when the animation ends.
                view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                anim.setAnimationListener(new Animation.AnimationListener()
                {
                    @Override public void onAnimationStart(Animation animation) {}

                    @Override public void onAnimationEnd(Animation animation)
                    {
                        view.setLayerType(View.LAYER_TYPE_NONE, null);
                    }

                    @Override public void onAnimationRepeat(Animation animation) {}
                });
            }
        }

        return anim;
    }

    public void onViewReady() {}

    /**
     * Hook for subclasses; MainActivity calls it when this fragment is back on top of the back
     * stack.
     */
    public void onBackStackResumed() {}

    /**
     * The host activity must be an AppCompatActivity, or the cast throws.
     */
    public void setToolbar(Toolbar toolbar)
    {
        ((android.support.v7.app.AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
    }

    protected void setProgressView(View view)
    {
        progressView = view;
    }

    protected void setContentView(View view)
    {
        contentView = view;
    }

    /**
     * setProgressView and setContentView must have been called first. With show true, progress
     * fades to alpha 1 and content to 0 over the system short animation time, and false does the
     * reverse; visibility is set before the animation and again when it ends.
     */
    protected void crossfadeProgress(final boolean show)
    {
        int duration = getResources().getInteger(android.R.integer.config_shortAnimTime);
        contentView.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        contentView.animate()
                .setDuration(duration)
                .alpha(show ? 0 : 1)
                .setListener(new AnimatorListenerAdapter()
                {
                    @Override public void onAnimationEnd(Animator animation)
                    {
                        contentView.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
                    }
                });

        progressView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        progressView.animate()
                .setDuration(duration)
                .alpha(show ? 1 : 0)
                .setListener(new AnimatorListenerAdapter()
                {
                    @Override public void onAnimationEnd(Animator animation)
                    {
                        progressView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
                    }
                });
    }
}
