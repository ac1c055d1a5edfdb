/*
 * Lets the user type a message and send it from the toolbar menu. When the activity is created,
 * the message field gets focus and the keyboard is toggled; the keyboard is hidden again on stop.
 * Sending passes the text to FeedbackSender, which queues a background job, and then pops the back
 * stack at once without waiting for the result.
 */
package com.galririo.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.galririo.R;
import com.galririo.common.AnalyticsTracker;
import com.galririo.common.IntentUtils;
import com.galririo.common.view.BaseFragment2;
import com.galririo.databinding.FragmentFeedbackBinding;

import javax.inject.Inject;

public class FeedbackFragment extends BaseFragment2
{
	public static final String SCREEN_NAME = "Feedback";

	@Inject FeedbackSender feedbackSender;
	@Inject AnalyticsTracker analytics;
	private FragmentFeedbackBinding binding;

	public static FeedbackFragment newInstance()
	{
		return new FeedbackFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Injects feedbackSender and analytics before any menu or lifecycle callback uses them.
		getComponent().inject(this);
		// Without this, onCreateOptionsMenu would not be called and the send item would not
		// appear.
		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		binding = FragmentFeedbackBinding.inflate(inflater, container, false);

		return binding.getRoot();
	}

	@Override
	public void onViewReady()
	{
		setToolbar(binding.toolbar);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		// Pan mode keeps the focused message field visible above the keyboard.
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		// Focus is requested first so the toggled keyboard targets the message field.
		binding.message.requestFocus();
		IntentUtils.toggleKeyboard(getActivity());
	}

	@Override
	public void onStop()
	{
		super.onStop();
		// Hides the keyboard that onActivityCreated opened, so it does not stay up after leaving.
		IntentUtils.hideKeyboard(getContext(), getView());
	}

	@Override
	public void onResume()
	{
		super.onResume();
		analytics.trackScreen(SCREEN_NAME);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		inflater.inflate(R.menu.feedback, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean consumed = true;

		if (item.getItemId() == R.id.send) {
			// The text is sent as typed; an empty message is queued too.
			feedbackSender.sendFeedback(binding.message.getText().toString());
			getFragmentManager().popBackStack();
		}
		else {
			// Items other than send go to the default handling, whose result decides whether the
			// event counts as consumed.
			consumed = super.onOptionsItemSelected(item);
		}

		return consumed;
	}
}
