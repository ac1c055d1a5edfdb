/*
 * Sends one feedback message to the API as a job. It posts FeedbackSentEvent(true) on success and
 * FeedbackSentEvent(false) on cancel. The job is built with priority 2 and marked as persistent.
 * Its dependencies are transient, so they are re-injected in execute rather than stored with the
 * job.
 */
package com.galririo.feedback;

import com.birbit.android.jobqueue.Params;
import com.galririo.common.api.ApiClient;
import com.galririo.common.api.ApiResponse;
import com.galririo.common.di.AppComponent2;
import com.galririo.common.job.FetchStatusJob;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class SendFeedbackJob extends FetchStatusJob
{
	/**
	 * Transient because a persisted job is serialized; execute restores these through injection.
	 */
	@Inject transient EventBus eventBus;
	@Inject transient ApiClient apiService;
	/**
	 * The only state kept with the job, so it outlives the sending screen.
	 */
	private String message;

	public SendFeedbackJob(String message)
	{
		super(new Params(2).persist());
		this.message = message;
	}

	@Override
	public void execute(AppComponent2 component)
	{
		component.inject(this);
	}

	@Override
	public void onAdded() {}

	@Override
	public Response<ApiResponse> fetchStatus() throws Throwable
	{
		// Runs the call synchronously on the job's thread and returns the raw response to the base
		// class.
		return apiService.sendFeedback(message).execute();
	}

	@Override
	public void onSuccess(Object result) throws Throwable
	{
		eventBus.post(new FeedbackSentEvent(true));
	}

	@Override
	protected void onCancel(int statusCode, Throwable error)
	{
		eventBus.post(new FeedbackSentEvent(false));
	}
}
