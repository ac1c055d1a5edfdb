package com.galririo.feedback;

import com.b.a.a.k_2;
import com.galririo.common.di.AppComponent2;

import javax.inject.Inject;

public class FeedbackSender {

	@Inject k_2 jobManager;

	public FeedbackSender(AppComponent2 component)
	{
		component.inject(this);
	}

	public void sendFeedback(String message)
	{
		jobManager.a(new SendFeedbackJob(message));
	}
}
