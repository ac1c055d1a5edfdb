/*
 * Activity base that builds its component with an ActivityModule wrapping itself and keeps a
 * random session id for each start. On stop it cancels background jobs matching that id.
 * Subclasses register a content view and a progress view and call showProgress to cross-fade
 * between them. Both views must be set before the first showProgress call, since both are
 * dereferenced there.
 */
package com.galririo.common.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.View;

import com.birbit.android.jobqueue.TagConstraint;
import com.galririo.App;
import com.galririo.common.IntentUtils;
import com.galririo.common.di.ActivityModule;
import com.galririo.common.di.DaggerAppComponent;

import java.util.UUID;

public class CrossfadeActivity extends android.support.v7.app.AppCompatActivity {
    private DaggerAppComponent component;
    private String sessionId;
    private View contentView;
    private View progressView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        component =  DaggerAppComponent.builder()
                    .appComponent2(getApp().getComponent())
                    .activityModule(new ActivityModule(this))
                    .build();
    }
    protected App getApp() {
        return (App)getApplicationContext();
    }
    public DaggerAppComponent getComponent() {
        return this.component;
    }


    @Override
    protected void onStart() {
        super.onStart();
        // A new id on each start means each onStop cancels under the id created by its own
        // onStart, never an earlier one.
        sessionId = UUID.randomUUID().toString();
    }
    @Override
    protected void onStop() {
        super.onStop();
        // ALL with the single session tag matches jobs carrying that tag; the cancel runs in the
        // background and no callback is passed to report its result.
        getComponent().getJobManager().cancelJobsInBackground(null, TagConstraint.ALL, sessionId);
    }
    @Override
    protected void onResume() {
        super.onResume();
        IntentUtils.setTaskDescriptionColor(this);
    }
    protected void setProgress(View progressView) {
        this.progressView = progressView;
    }
    protected void setContent(View content) {
        this.contentView = content;
    }

    /**
     * Shows the progress view and hides the content view, or the reverse.
     */
    protected void showProgress(final boolean show) {
        // Both fades use the platform's short animation duration so the two views change together.
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        // Visibility is set before animating, so the view being shown is visible while its alpha
        // rises and the view being hidden becomes invisible at once; INVISIBLE keeps its layout
        // space.
        contentView.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        contentView.animate().setDuration(shortAnimTime).alpha(
                show ? 0.0f : 1.0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Reapplies the final visibility once the fade ends, so the view ends in
                        // the state matching the last requested show value.
                        contentView.setVisibility(show ? View.INVISIBLE: View.VISIBLE);
                    }
                });

        progressView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        progressView.animate().setDuration(shortAnimTime).alpha(
                show ? 1.0f : 0.0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        progressView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
                    }
                });
    }
}
