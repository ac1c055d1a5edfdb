/*
 * Outcome of sending feedback, posted by SendFeedbackJob.
 */
package com.galririo.feedback;

public class FeedbackSentEvent
{
	private boolean success;

	public FeedbackSentEvent(boolean success)
	{
		this.success = success;
	}
}
