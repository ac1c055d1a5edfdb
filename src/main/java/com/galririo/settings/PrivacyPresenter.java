package com.galririo.settings;

import com.birbit.android.jobqueue.JobManager;
import com.galririo.common.di.AppComponent2;

import javax.inject.Inject;

/**
 * Presenter that sends privacy settings to the server on a background thread.
 */
public class PrivacyPresenter {

    /**
     * Injection runs in the constructor, so jobManager is set before submitPrivacy can be called.
     */
    public PrivacyPresenter(AppComponent2 component) {
        component.inject(this);
    }

    @Inject
    JobManager jobManager;

    /**
     * Submits new privacy settings to the server.
     * @param everyone will act in the Find-a-Friend pool
     */
    public void submitPrivacy(boolean everyone) {
        // Each call queues a new job. Quick toggles therefore send several requests.
        jobManager.addJobInBackground(new PrivacyJob(everyone));
    }

}
