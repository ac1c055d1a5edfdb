package com.galririo.feedback;

import com.b.a.a.o;
import com.galririo.common.api.ApiClient;
import com.galririo.common.api.ApiResponse;
import com.galririo.common.di.AppComponent2;
import com.galririo.common.job.FetchStatusJob;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import f.k;

public class SendFeedbackJob extends FetchStatusJob
{
	@Inject transient EventBus eventBus;
	@Inject transient ApiClient apiService;
	private String message;

	public SendFeedbackJob(String message)
	{
		super(new o(2).b());
		this.message = message;
	}

	@Override
	public void injectDependencies(AppComponent2 component)
	{
		component.inject(this);
	}

	@Override
	public void onAdded() {}

	@Override
	public k<ApiResponse> fetchStatus() throws Throwable
	{
		return apiService.sendFeedback(message).a();
	}

	@Override
	public void onSuccess(Object result) throws Throwable
	{
		eventBus.c(new FeedbackSentEvent(true));
	}

	@Override
	protected void onError(int statusCode, Throwable error)
	{
		eventBus.c(new FeedbackSentEvent(false));
	}
}
