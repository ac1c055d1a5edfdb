/*
 * Screen for free credits, with a daily claim button, a rewarded video and an invite action. It
 * reads balances and the next claim time from SharedPreferences into a data binding and posts
 * claim and video jobs through CreditAlarmScheduler. It updates the binding when a
 * DailyCreditClaimedEvent or VideoWatchEvent arrives on the bus. A main-thread Handler reruns
 * refreshCountdown every second while the fragment is resumed.
 */
package com.galririo.credit;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.galririo.R;
import com.galririo.common.DateUtils2;
import com.galririo.common.EventLogger;
import com.galririo.common.view.BaseFragment2;
import com.galririo.databinding.FreeCreditsBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DailyCreditFragment extends BaseFragment2 implements View.OnClickListener, RewardedVideoAdListener {

    org.greenrobot.eventbus.EventBus eventBus;
    CreditAlarmScheduler claimsManager;
    SharedPreferences preferences;

    private FreeCreditsBinding binding;
    private RewardedVideoAd rewardedVideoAd;
    /**
     * Bound to the main looper, so the countdown runs on the UI thread and may touch the binding.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single reusable instance, so removeCallbacks can find and drop the exact runnable that was
     * posted.
     */
    private CountdownRunnable countdownRunnable = new CountdownRunnable();

    public static DailyCreditFragment newInstance() {
        DailyCreditFragment fragment = new DailyCreditFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);

        // Created in onCreate(Bundle) so the ad exists before any lifecycle call forwards to it.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(getContext());
        rewardedVideoAd.setRewardedVideoAdListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FreeCreditsBinding.inflate(inflater, container, false);
        binding.setCreditInfo(this);
        binding.setCredit(preferences.getLong("credit_current_balance", 0));
        binding.setClaimAmount(preferences.getLong("credit_claim_amount", 0));
        // A missing claim time reads as -2; refreshCountdown treats any negative value as no claim
        // being available.
        binding.setClaimTime(preferences.getLong("daily_credit_next_claim_time", -2));
        binding.setCoins(preferences.getLong("remaining_video", 0));
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so no events arrive outside that window.
        eventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        eventBus.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        rewardedVideoAd.resume(getContext());

        // Removing before posting keeps a single countdown loop. Without it, each resume would
        // start another loop that also reschedules itself every second.
        handler.removeCallbacks(countdownRunnable);
        handler.post(countdownRunnable);
    }

    @Override
    public void onPause() {
        // The ad is paused before the superclass call. The countdown is then stopped, so no tick
        // touches the binding while the fragment is paused.
        rewardedVideoAd.pause(getContext());
        super.onPause();
        handler.removeCallbacks(countdownRunnable);
    }

    @Override
    public void onDestroy() {
        // Listener cleared before destroy(getContext()) so no late callback reaches this fragment.
        rewardedVideoAd.setRewardedVideoAdListener((RewardedVideoAdListener)null);
        rewardedVideoAd.destroy(getContext());
        super.onDestroy();
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // The ad is shown as soon as it loads, so a tap on watchVideo both loads and plays it.
        if (rewardedVideoAd.isLoaded())
            rewardedVideoAd.show();
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Re-enables the button that onClick disabled, whether or not a reward was granted.
        binding.watchVideo.setEnabled(true);
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // This only enqueues a job through postBalanceRequest. The screen values change only when
        // onVideoWatchEventSent later receives a successful VideoWatchEvent.
        claimsManager.postBalanceRequest();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        Toast.makeText(getContext(), R.string.an_error_occurred, Toast.LENGTH_SHORT).show();
        binding.watchVideo.setEnabled(true);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.buttonDailyCoin) {
            claimsManager.postClaimRequest();
        }
        else if (v == binding.watchVideo) {
            // Disabled at once to block repeated taps. It is enabled again only in
            // onRewardedVideoAdClosed or onRewardedVideoAdFailedToLoad.
            binding.watchVideo.setEnabled(false);

            // loadAd runs only when no ad is loaded; a successful load then shows the ad from
            // onRewardedVideoAdLoaded.
            if (!rewardedVideoAd.isLoaded()) {
                rewardedVideoAd.loadAd(getString(R.string.admob_video_ad_unit_id), new AdRequest.Builder().build());
            }
        }
        else if (v == binding.inviteFriends) {
            // getCallbacks can return null, in which case the tap does nothing.
            EventLogger logger = getCallbacks();
            if (logger != null) {
                logger.inviteFriends();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDailyCreditClaimed(DailyCreditClaimedEvent event) {
        if (event.isClaimed()) {
            // The event's amount becomes the displayed credit, while claim amount and claim time
            // are reread from preferences. refreshCountdown then updates the button and text at
            // once instead of waiting for the next tick.
            binding.setCredit(event.getClaimedAmount());
            binding.setClaimAmount(preferences.getLong("credit_claim_amount", 0));
            binding.setClaimTime(preferences.getLong("daily_credit_next_claim_time", -2));
            refreshCountdown();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoWatchEventSent(VideoWatchEvent event) {
        if (event.isSuccess()) {
            Toast.makeText(getContext(),
                    getString(R.string.format_you_earn_credits, event.getAmount()), Toast.LENGTH_SHORT)
                    .show();

            binding.setCredit(preferences.getLong("credit_current_balance", 0));
            binding.setCoins(preferences.getLong("remaining_video", 0));
        }
    }

    public void refreshCountdown() {
        // Example: with a stored time 30 seconds ahead, isBeforeNow() is false, so the binding
        // keeps that time and the button stays disabled. On the first tick after that time passes,
        // the claim time is set to -1 and the button is enabled.
        long nextClaimTime = preferences.getLong("daily_credit_next_claim_time", -2);

        if (nextClaimTime >= 0L) {
            org.joda.time.DateTime nextClaimDate = new org.joda.time.DateTime(nextClaimTime);
            org.joda.time.Period periodToNextClaim = DateUtils2.toPeriod(nextClaimDate);
            binding.setAlarmText(DateUtils2.formatDuration(getContext(), periodToNextClaim));
            // The layout shows the claim texts for a claim time of -1.
            binding.setClaimTime(nextClaimDate.isBeforeNow() ? -1 : nextClaimTime);
            // Button is enabled only when isBeforeNow() on the claim date passes.
            binding.setEnabled(nextClaimDate.isBeforeNow());
        }
        else {
            // A negative stored value, such as the -2 default, disables the claim button and
            // leaves the alarm text as it was.
            binding.setEnabled(false);
        }
    }

    private class CountdownRunnable implements Runnable {
        @Override
        public void run() {
            refreshCountdown();
            // Reschedules itself every 1000 ms; only removeCallbacks in onPause or onResume ends
            // the loop.
            handler.postDelayed(this, 1000);
        }
    }

}
