/*
 * Queues feedback messages as background jobs through the injected JobManager; the constructor
 * injects itself from the given component before any send.
 */
package com.galririo.feedback;

import com.birbit.android.jobqueue.JobManager;
import com.galririo.common.di.AppComponent2;

import javax.inject.Inject;

public class FeedbackSender {

	@Inject JobManager jobManager;

	public FeedbackSender(AppComponent2 component)
	{
		component.inject(this);
	}

	public void sendFeedback(String message)
	{
		jobManager.addJobInBackground(new SendFeedbackJob(message));
	}
}
