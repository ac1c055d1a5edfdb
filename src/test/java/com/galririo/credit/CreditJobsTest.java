/*
 * Drives the credit features end to end. Each test starts a fresh ApiServer, points the App at it
 * and logs in as u1 through LoginJob before doing anything else. run executes one job at a time:
 * it waits on a JobManager callback, then drains the main looper so the UI and preferences show
 * the result. Screens are built with Robolectric and polled with await until their views reach the
 * expected state. The tests cover the daily claim with its alarm and notification, a rewarded
 * video with the history, a failed history refresh, and the billing store with a declined purchase
 * and with approved ones.
 */
package com.galririo.credit;

import static com.galririo.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.view.View;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.callback.JobManagerCallbackAdapter;
import com.android.vending.billing.InAppBillingService;
import com.galririo.App;
import com.galririo.R;
import com.galririo.auth.LoginJob;
import com.galririo.common.di.AppComponent2;
import com.galririo.common.job.BaseApiJob;
import com.galririo.databinding.FragmentCreditPagerBinding;
import com.galririo.databinding.FreeCreditsBinding;
import com.galririo.databinding.TabTextBinding;
import com.galririo.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboIntentSender;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.io.FileReader;
import java.io.Reader;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import server.ApiServer;

/** The credit jobs of the first commit, run one by one against the REST server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CreditJobsTest {
    /**
     * A new server for each test, so balances changed by one test never reach another.
     */
    private ApiServer server;
    private AppComponent2 component;
    private SharedPreferences prefs;

    @Before
    public void signIn() throws Throwable {
        try (Reader data = new FileReader("data/server.json")) {
            server = ApiServer.start(data, 0);
        }
        // Set before the login job runs, so that job and every later one talk to this test's
        // server.
        System.setProperty("galririo.server", server.url());
        component = ((App) RuntimeEnvironment.getApplication()).getComponent();
        prefs = component.getSharedPreferences();
        run(new LoginJob("Facebook", "fb-demo"));   // seeded user u1, 120 credits
    }

    @After
    public void stopServer() {
        System.clearProperty("galririo.server");
        server.stop();
        com.raizlabs.android.dbflow.config.FlowManager.destroy();   // the next test's database starts empty
    }

    /** Runs the job through the app's JobManager and waits until it is done. */
    private void run(BaseApiJob job) throws InterruptedException {
        // A count of one, released only when the JobManager reports this job done.
        CountDownLatch done = new CountDownLatch(1);
        JobManagerCallbackAdapter callback = new JobManagerCallbackAdapter() {
            @Override
            public void onDone(Job finished) {
                // The callback hears about every job, including any that this job queues;
                // comparing ids ignores those.
                if (finished.getId().equals(job.getId())) done.countDown();
            }
        };
        component.getJobManager().addCallback(callback);
        component.getJobManager().addJobInBackground(job);
        // onDone fires on a JobManager thread, hence the latch; the 20-second limit turns a hung
        // job into a failed assertion rather than a hang.
        assertTrue(done.await(20, TimeUnit.SECONDS));
        // Removed after use, so callbacks from earlier runs do not pile up on the shared
        // JobManager.
        component.getJobManager().removeCallback(callback);
        // Runs whatever the job posted to the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aClaimRaisesTheBalanceAndArmsTheAlarmWhoseFiringPostsTheNotification() throws Throwable {
        // The Free tab offers the ready claim; claiming there clears the tab's badge.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The default of -2 tells a missing value apart from 0, which is the value that means the
        // claim is ready; await keeps polling until the next claim time is 0 and the amount is 20.
        await(() -> prefs.getLong("daily_credit_next_claim_time", -2) == 0 && prefs.getLong("credit_claim_amount", 0) == 20 ? true : null);
        main.openCredit(); // the main screen's credit button
        Fragment credit = await(() -> main.getSupportFragmentManager().findFragmentByTag(CreditFragment2.class.getCanonicalName()));
        // The custom view of tab 1 is bound to TabTextBinding; its count view is the Free tab's
        // badge.
        TabTextBinding badge = DataBindingUtil.getBinding(DataBindingUtil.<FragmentCreditPagerBinding>getBinding(credit.getView()).tablayout.getTabAt(1).getCustomView());
        FreeCreditsBinding free = null;
        for (Fragment tab : credit.getChildFragmentManager().getFragments()) {
            if (tab instanceof DailyCreditFragment) free = DataBindingUtil.getBinding(tab.getView());
        }
        // An effectively final copy of free, so the lambdas below can capture it.
        FreeCreditsBinding claim = free;
        // The button must be enabled and show "Claim 20 credits", and the badge must be visible,
        // before the click means anything.
        await(() -> claim.buttonDailyCoin.isEnabled() && "Claim 20 credits".equals(claim.tvRemainingTime.getText().toString())
                && badge.count.getVisibility() == View.VISIBLE ? true : null);
        claim.buttonDailyCoin.performClick();
        // 120 + 20 = 140: the server credited the claim, and the badge has been hidden.
        await(() -> prefs.getLong("credit_current_balance", 0) == 140 && badge.count.getVisibility() == View.GONE ? true : null);

        ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = null;   // set by the NextClaimJob the claim queues
        // NextClaimJob runs in the background after the claim, so this polls up to 500 × 20 ms =
        // 10 seconds and stops as soon as an alarm is scheduled.
        for (int i = 0; i < 500 && (alarm = alarms.peekNextScheduledAlarm()) == null; i++) Thread.sleep(20);
        // The alarm is set for exactly the next claim time that the claim stored.
        assertEquals(prefs.getLong("daily_credit_next_claim_time", 0), alarm.triggerAtTime);
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        // The alarm going off is reproduced by handing the receiver the alarm's saved intent; the
        // receiver then starts ClaimNotifierService.
        new ClaimNotifierReceiver().onReceive(RuntimeEnvironment.getApplication(), fired);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // onHandleIntent is called directly on the built service, so the notification is posted
        // before the next line counts notifications.
        Robolectric.buildService(ClaimNotifierService.class, started).create().get().onHandleIntent(started);
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());

        // a second claim before the next claim time is refused (901) and changes nothing
        run(new ClaimCreditJob());
        assertEquals(140, prefs.getLong("credit_current_balance", 0));
    }

    @Test
    public void aRewardedVideoAddsItsCreditAndTheHistoryListsTheChanges() throws Throwable {
        // 120 + 5 = 125: the video adds five credits.
        run(new VideoWatchJob());
        assertEquals(125, prefs.getLong("credit_current_balance", 0));
        // The claim adds a second change, so the history job then fetches two entries.
        run(new ClaimCreditJob());
        run(new CreditHistoryJob());
        List<CreditHistory> history = CreditHistory.loadAll();
        assertEquals(2, history.size());
        boolean claimListed = false;
        for (CreditHistory entry : history) {
            // The |= keeps the flag true once any entry is displayable, of transaction
            // daily_income and for 20 credits.
            claimListed |= entry.isDisplayable() && "daily_income".equals(entry.getTransaction()) && entry.getAmount() == 20L;
        }
        assertTrue(claimListed);

        // the credit screen, opened as the claim notification opens it, draws the claim's row on its history tab
        RecyclerView rows = openHistory().getView().findViewById(R.id.list);
        await(() -> rows.getChildCount() > 0 ? true : null);
        // Two entries are stored but only one row is drawn, because only displayable entries reach
        // the list.
        assertEquals(1, rows.getChildCount());   // the video's entry is not displayable
    }

    @Test
    public void aFailedHistoryRefreshStopsThePullSpinner() throws Throwable {
        // The claim gives the history a row; the first await below uses that row to know the first
        // sync finished.
        run(new ClaimCreditJob());
        CreditHistoryFragment history = openHistory();
        RecyclerView rows = history.getView().findViewById(R.id.list);
        await(() -> rows.getChildCount() > 0 ? true : null);   // the first sync is in
        // With the server stopped, the refresh that follows must fail.
        server.stop();
        SwipeRefreshLayout swipe = history.getView().findViewById(R.id.swipe);
        swipe.setRefreshing(true);   // the user's pull
        // onRefresh is called directly, as the pull would call it; the await passes only if the
        // failure path turns the spinner off.
        history.onRefresh();
        await(() -> swipe.isRefreshing() ? null : true);
    }

    /** The credit screen's history tab, the screen opened as the claim notification opens it. */
    private static CreditHistoryFragment openHistory() {
        // ACTION_CLAIM_CREDIT makes MainActivity open the credit screen; the idle that follows
        // lets its fragment transactions complete before the lookup.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_ACTION, MainActivity.ACTION_CLAIM_CREDIT)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CreditFragment2 screen = (CreditFragment2) activity.getSupportFragmentManager().findFragmentByTag(CreditFragment2.class.getCanonicalName());
        for (Fragment page : screen.getChildFragmentManager().getFragments()) {
            if (page instanceof CreditHistoryFragment) return (CreditHistoryFragment) page;
        }
        // null when the pager has not created a history page.
        return null;
    }

    @Test
    public void theStoreListsTheServersProductsAndAPurchaseAttemptEndsUnpaid() throws Throwable {
        CreditActivity activity = openStore();
        CreditFragment store = store(activity);
        RecyclerView list = store.getView().findViewById(R.id.list);
        await(() -> list.getChildCount() > 0 ? true : null);   // the products' loader runs off the main thread
        // The server offers three products, and all three are in the adapter and laid out.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(3, list.getChildCount());   // rows drawn on screen

        // Purchases are not approved here, so no intent sender request reaches the activity and
        // the balance stays at 120.
        store.onPurchaseClick("credit_100");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getLastIntentSenderRequest());
        assertEquals(120, prefs.getLong("credit_current_balance", 0));
    }

    @Test
    public void twoApprovedPurchasesInARowAreEachCreditedByTheServer() throws Throwable {
        CreditActivity activity = openStore();
        // The billing service approves purchases from here on; the finally block turns that off so
        // later tests see the default again.
        InAppBillingService.approvePurchases(true);
        try {
            // 120 + 100 = 220, then 220 + 500 = 720: each purchase in turn must be credited by the
            // server.
            buy(activity, "credit_100", 220);
            buy(activity, "credit_500", 720);
        } finally {
            InAppBillingService.approvePurchases(false);
        }
    }

    private CreditActivity openStore() throws Throwable {
        // Loads the products before the store screen opens.
        run(new ProductLoadJob());
        // Binding with the billing action in the app's own package resolves to
        // InAppBillingService's binder, so the store's service connection reaches it.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(InAppBillingService.ACTION_BIND).setPackage(RuntimeEnvironment.getApplication().getPackageName()),
                new ComponentName(RuntimeEnvironment.getApplication(), InAppBillingService.class),
                Robolectric.setupService(InAppBillingService.class).onBind(null));
        CreditActivity activity = Robolectric.buildActivity(CreditActivity.class).setup().get();
        // Lets the bind and the fragments' first work finish before the activity is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static CreditFragment store(CreditActivity activity) {
        return (CreditFragment) activity.getSupportFragmentManager().findFragmentByTag(CreditFragment.class.getCanonicalName());
    }

    /** Buys the product in the store as the Play Store answers, until the server's credit is the balance and the purchase is consumed. */
    private void buy(CreditActivity activity, String sku, long balance) throws Exception {
        store(activity).onPurchaseClick(sku);
        shadowOf(Looper.getMainLooper()).idle();
        // The purchase started an intent sender; its request code and the saved intent of its
        // pending intent are fed back as a RESULT_OK reply.
        ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
        store(activity).onActivityResult(request.requestCode, Activity.RESULT_OK,
                shadowOf(((RoboIntentSender) request.intentSender).getPendingIntent()).getSavedIntent());
        String thanks = activity.getString(R.string.thank_you_for_your_purchase);
        // Polls until the server's credit for u1 equals the expected balance and the thank-you
        // toast has been shown.
        await(() -> server.store.number(server.store.users.get("u1"), "credit") == balance
                && thanks.equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        // Clears the toasts, so the next buy cannot match this purchase's thanks.
        ShadowToast.reset();
    }
}
