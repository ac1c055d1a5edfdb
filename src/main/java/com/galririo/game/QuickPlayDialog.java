/*
 * Non-cancelable dialog that shows a horizontally scrolling icon strip, like a slot machine, while
 * a quick game is requested. On first start it asks the presenter for a game and listens on the
 * bus for QuickGameLoadedEvent. Each outcome is held back until at least 3 seconds of animation
 * have passed since the last resume. Failure switches the binding to its failed state. A result is
 * handed to the EventLogger listener, and then the dialog closes. The flags requested and
 * dismissed survive recreation, so the request is sent once and a close that arrives while paused
 * happens on the next resume.
 */
package com.galririo.game;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.widget.Button;

import com.galririo.R;
import com.galririo.common.AnalyticsTracker;
import com.galririo.common.EventLogger;
import com.galririo.common.view.BaseFragment;
import com.galririo.common.view.CenterLayoutManager;
import com.galririo.databinding.QuickPlayBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuickPlayDialog extends BaseFragment {
	EventBus bus;
	GameJobManager presenter;
	AnalyticsTracker analytics;

	/**
	 * Bound to the main looper, so every posted task runs on the UI thread and may touch views.
	 */
	private Handler handler = new Handler(Looper.getMainLooper());
	private QuickPlayBinding binding;
	/**
	 * One DotTicker instance is kept, so removeCallbacks(pollTask) can find and cancel its pending
	 * posts.
	 */
	private DotTicker pollTask = new DotTicker();
	private AlertDialog dialog;
	private String gameId;
	private boolean dismissed;
	private boolean requested;
	private long startTime;

	public static QuickPlayDialog newInstance(String gameId) {
		QuickPlayDialog dialog = new QuickPlayDialog();
		Bundle args = new Bundle();
		args.putString("game", gameId);
		dialog.setArguments(args);
		return dialog;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getComponent().inject(this);
		if (getArguments() != null)
			gameId = getArguments().getString("game");

		if (savedInstanceState != null) {
			// Restored so a recreated dialog neither repeats the request nor stays open after a
			// result was delivered.
			dismissed = savedInstanceState.getBoolean("dismiss");
			requested = savedInstanceState.getBoolean("requested");
		}

		// Back presses and outside touches don't close it; only the negative button or a delivered
		// result do.
		setCancelable(false);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBoolean("dismiss", dismissed);
		outState.putBoolean("requested", requested);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		binding = QuickPlayBinding.inflate(LayoutInflater.from(getContext()));
		binding.list.setLayoutManager(new CenterLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
		binding.list.setAdapter(new GlassAdapter());
		// Moves the strip to position 1; DotTicker continues from 2.
		binding.list.smoothScrollToPosition(1);

		dialog = new AlertDialog.Builder(getContext())
				.setView(binding.getRoot())
				.setNegativeButton(R.string.cancel, null)
				.create();

		return dialog;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		
		// Cancel the quick game request if it is still pending
		presenter.loadSuggestedQuickGame();
	}

	@Override
	public void onStart() {
        super.onStart();

		// Registered only between onStart and onStop. Events posted while the dialog is stopped
		// are not delivered here.
		bus.register(this);
		// The flag is saved with the instance state, so a rotation doesn't send a second request.
		if (!requested) {
			requested = true;
			presenter.requestGame(gameId);
		}
    }
	
	@Override
	public void onStop() {
        super.onStop();

		bus.unregister(this);
    }

	@Override
	public void onResume() {
		super.onResume();

		// Removing first avoids running two ticker chains after repeated resumes.
		handler.removeCallbacks(pollTask);
		handler.post(pollTask);
		// The 3-second minimum is measured from here, so each resume restarts it.
		startTime = System.currentTimeMillis();

		// Completes a dismissal that ResultTask could only defer while the fragment was not
		// resumed.
		if (dismissed)
			dismiss();
	}

	@Override
	public void onPause() {
		super.onPause();

		handler.removeCallbacks(pollTask);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onQuickGameLoaded(QuickGameLoadedEvent event) {
		long finish = System.currentTimeMillis();
		long timePassed = finish - startTime;

		// Only a failure with count 0 shows the failed state. A failure with a nonzero count takes
		// the result path, which falls back to the requested game.
		if (!event.isSuccess() && event.getQuickPlayCount() == 0) {
			// No game found, show failure state after minimum animation time
			if (timePassed < 3000) {
				// For example, an event 1200 ms after resume is delayed 3000 - 1200 = 1800 ms.
				handler.postDelayed(new ReadyTask(), 3000 - timePassed);
			}
			else
				handler.post(new ReadyTask());
		}
		else {
			// Disable cancel button on dialog
			if (dialog != null) {
				// The button is disabled so the user can't cancel while the result is being
				// delivered.
				Button cancel = dialog.getButton(Dialog.BUTTON_NEGATIVE);
				cancel.setText(R.string.loading);
				cancel.setEnabled(false);
			}

			// Deliver result after slot has minimum animation time
			if (timePassed < 3000)
				handler.postDelayed(new ResultTask(event), 3000 - timePassed);
			else
				handler.post(new ResultTask(event));
		}
	}

	private class ReadyTask implements Runnable {
		@Override
		public void run() {
			// Removes any pending posts of this same task instance.
			handler.removeCallbacks(this);

			// Once the binding is failed, DotTicker stops scrolling and only refreshes the
			// bindings.
			binding.setFailed(true);
			if (dialog != null)
				dialog.getButton(Dialog.BUTTON_NEGATIVE).setText(R.string.ok);
		}
	}
	
	private class ResultTask implements Runnable {
		private QuickGameLoadedEvent result;

		public ResultTask(QuickGameLoadedEvent result) {
			this.result = result;
		}

		@Override
		public void run() {
			handler.removeCallbacks(this);

			// With no listener attached, nothing is launched, but the dialog still closes below.
			EventLogger listener = getListener();
			if (listener != null) {
				if (result.isSuccess()) {
					// Game found
					listener.playGame(result.getGameType(), result.getOtherName(), result.getGameId());
					// The label carries the matched game's type. The fallback branch labels with
					// the requested gameId instead.
					analytics.trackEventWithLabel("QuickPlay", "QuickPlaySuccess", "QuickPlaySuccess_" + result.getGameType());
				}
				else {
					// No game found, fall back to the requested game
					listener.playGame(gameId, null, null);
					analytics.trackEventWithLabel("QuickPlay", "QuickPlaySuccess", "QuickPlaySuccess_" + gameId);
				}
			}

			// Close current dialog
			if (isResumed())
				dismiss();
			else
				dismissed = true;
		}
	}

	private class DotTicker implements Runnable {
		/**
		 * The next strip position to scroll to. It starts at 2 because onCreateDialog already
		 * scrolled to 1, and it then grows by one each second.
		 */
		private int dotCount = 2;

		@Override
		public void run() {
			// Clears any duplicate post of the ticker before scheduling the next one.
			handler.removeCallbacks(pollTask);

			if (binding.isFailed())
				binding.invalidateAll();
			else
				binding.list.smoothScrollToPosition(dotCount++);

			// Reschedules itself and stops only through removeCallbacks in onPause.
			handler.postDelayed(pollTask, 1000);
		}
	}
}
