/*
 * Hosts the five-page main pager with a tab strip, a credit counter and a notification badge in
 * the options menu, and one-off credit tooltips. Three loaders keep the badges current: id 1
 * counts conversations, id 2 counts recent games and id 3 counts unread notifications. Each loader
 * has its own callbacks object, whose results land on a tab binding or in notificationCount.
 * EventBus subscribers, registered only between onStart and onStop, restart the matching loader or
 * reread the stored credit balance. They then ask the activity to rebuild the menu, which reruns
 * onCreateOptionsMenu. SharedPreferences holds the credit balance, the next daily claim time and
 * the tooltip-dismissed flags.
 */
package com.galririo.main;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galririo.R;
import com.galririo.common.AnalyticsTracker;
import com.galririo.common.EventLogger;
import com.galririo.common.view.BaseFragment2;
import com.galririo.credit.ClaimStatusEvent;
import com.galririo.credit.DailyCreditClaimedEvent;
import com.galririo.databinding.MainBinding;
import com.galririo.databinding.TabIconBinding;
import com.galririo.game.FlagHolder;
import com.galririo.game.GameBase;
import com.galririo.game.GameCountLoader;
import com.galririo.game.TurnUpdateEvent;
import com.galririo.message.ConversationPlaceholder;
import com.galririo.message.LoungeInfoLoadedEvent;
import com.galririo.message.MessageBadgeCounter;
import com.galririo.message.MessageReceivedEvent;
import com.galririo.notification.UnreadCountLoader;
import com.galririo.push.FollowPushEvent;
import com.galririo.push.FriendJoinedPushEvent;
import com.galririo.push.ProfileVisitPushEvent;

import it.sephiroth.android.library.tooltip.Tooltip;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as its own page-change listener for screen tracking and as the click listener for both
 * menu action views.
 */
public class MainFragment extends BaseFragment2 implements ViewPager.OnPageChangeListener, View.OnClickListener {
    @Inject EventBus eventBus;
    @Inject AnalyticsTracker appStateManager;
    @Inject SharedPreferences preferences;
    /**
     * Injected and passed to GameCountLoader for the recent-games count; the page shown at
     * creation comes from the "selected" argument instead.
     */
    @Inject String selectedTab;

    /**
     * Boxed so null can mean unknown; the menu shows 0 in that case.
     */
    private Long creditBalance;

    private MainBinding binding;

    /**
     * Stays null until loader 3 first delivers a non-null count; null and 0 both hide the badge.
     */
    private Long notificationCount;
    /**
     * Assigned in onCreateView and read by loader callbacks, which rely on the view existing
     * before loaders start in onStart.
     */
    private TabIconBinding recentGamesTabBinding;
    private TabIconBinding conversationsTabBinding;

    private RecentGamesCountCallbacks recentGamesCallbacks;
    private ConversationCountCallbacks conversationCountCallbacks;
    private NotificationCountCallbacks notificationCountCallbacks;

    /**
     * The type must be one of the keys handled by MainPagerAdapter.getPositionForType, or
     * onCreateView throws IllegalArgumentException.
     */
    public static MainFragment newInstance(String fragmentType) {
        MainFragment fragment = new MainFragment();

        Bundle args = new Bundle();
        args.putString("selected", fragmentType);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs before anything reads eventBus, preferences or appStateManager.
        getComponent().inject(this);
        conversationCountCallbacks = new ConversationCountCallbacks();
        recentGamesCallbacks = new RecentGamesCountCallbacks();
        notificationCountCallbacks = new NotificationCountCallbacks();

        // A restored balance is kept only until onCreateView, which reloads it from preferences.
        if (savedInstanceState != null) {
            creditBalance = savedInstanceState.getLong("credit");
        }

        // Without this flag onCreateOptionsMenu is not called, so the credit and notification
        // action views would never be built.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MainBinding.inflate(inflater, container, false);

        MainPagerAdapter pagerAdapter = new MainPagerAdapter(getChildFragmentManager());
        // An offscreen limit equal to the page count (5) keeps every page's fragment alive instead
        // of recreating it after it is swiped away.
        binding.pager.setOffscreenPageLimit(MainPagerAdapter.getPageCount());
        binding.pager.setAdapter(pagerAdapter);
        // With a "selected" argument the pager jumps to that page and no screen is tracked here.
        // The page listener is attached only afterwards, so this jump does not reach
        // onPageSelected either.
        if (getArguments() != null) {
            String fragmentType = getArguments().getString("selected");
            if (fragmentType != null) {
                int currentPage = MainPagerAdapter.getPositionForType(fragmentType);
                binding.pager.setCurrentItem(currentPage);
            } else {
                appStateManager.trackScreen(MainPagerAdapter.getTabTitle(0));
            }
        } else {
            appStateManager.trackScreen(MainPagerAdapter.getTabTitle(0));
        }

        binding.pager.addOnPageChangeListener(this);

        binding.tablayout.setupWithViewPager(binding.pager);
        // setupWithViewPager creates one tab per adapter page, and each gets a custom icon view.
        // The bindings for positions 2 (recent_games) and 3 (conversations) are kept so loader
        // results can set their counts.
        for (int i = binding.tablayout.getTabCount() - 1; i >= 0; i--) {
            TabLayout.Tab tab = binding.tablayout.getTabAt(i);
            TabIconBinding tabBinding = TabIconBinding.inflate(inflater, container, false);
            tabBinding.setIcon(MainPagerAdapter.getTabIcon(i));
            tab.setCustomView(tabBinding.getRoot());

            if (i == MainPagerAdapter.getPositionForType("recent_games"))
                recentGamesTabBinding = tabBinding;
            else if (i == MainPagerAdapter.getPositionForType("conversations"))
                conversationsTabBinding = tabBinding;
        }

        // The stored balance, defaulting to 0, replaces any restored value before the tooltip
        // check and the menu build.
        creditBalance = preferences.getLong("credit_current_balance", 0l);
        updateCreditTooltips();
        return binding.getRoot();
    }

    /**
     * The two tooltips have opposite conditions on claimability, so one call shows at most one.
     * The claim hint appears when a daily credit is due, otherwise the open-credit hint, each only
     * until its preference key is set.
     */
    private void updateCreditTooltips() {
        boolean isDailyCreditClaimable = isDailyCreditClaimable();
        if (preferences.getBoolean("credit_tooltip_disabled", false) == false) {
            if (isDailyCreditClaimable) {
                showCreditTooltip(getResources().getString(R.string.time_to_claim_credit), "credit_tooltip_disabled");
            }
        }

        boolean creditClaimDisabled = preferences.getBoolean("credit_claim_tooltip_disabled", false);
        if (creditClaimDisabled == false && isDailyCreditClaimable == false) {
            showCreditTooltip(getResources().getString(R.string.click_to_open_credit), "credit_claim_tooltip_disabled");
        }
    }

    /**
     * key names the preference flag that is set when this tooltip closes, so updateCreditTooltips
     * does not show a dismissed tooltip again.
     */
    private void showCreditTooltip(String message, final String key) {
        Tooltip.make(
                getContext(),
                new Tooltip.Builder(101)
                        .anchor(binding.tooltip, Tooltip.Gravity.BOTTOM)
                        .closePolicy(new Tooltip.ClosePolicy().insidePolicy(true, false).outsidePolicy(true, false), 0L)
                        .showDelay(300L)
                        .text(message)
                        .maxWidth(500)
                        .withArrow(true)
                        .typeface(Typeface.SANS_SERIF)
                        .withOverlay(true)
                        .withCallback(new Tooltip.Callback() {
                            @Override
                            public void onTooltipClose(Tooltip.TooltipView view, boolean fromUser, boolean containsTouch) {
                                // apply writes to disk asynchronously, but the in-memory value is
                                // visible to the next getBoolean right away.
                                preferences.edit().putBoolean(key, true).apply();
                            }

                            @Override
                            public void onTooltipFailed(Tooltip.TooltipView view) {
                            }

                            @Override
                            public void onTooltipShown(Tooltip.TooltipView view) {
                            }

                            @Override
                            public void onTooltipHidden(Tooltip.TooltipView view) {
                            }
                        })
                        .withStyleId(R.style.ToolTipTheme)
                        .floatingAnimation(Tooltip.AnimationBuilder.DEFAULT)
                        .build()
        ).show();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registering here and unregistering in onStop keep events from reaching the loader
        // manager or binding while the fragment is stopped.
        eventBus.register(this);
        // initLoader reuses an existing loader and its last result for ids 1 and 2. restartLoader
        // for id 3 discards any previous loader and forces a new unread count on every start.
        getLoaderManager().initLoader(1, null, conversationCountCallbacks);
        getLoaderManager().initLoader(2, null, recentGamesCallbacks);
        getLoaderManager().restartLoader(3, null, notificationCountCallbacks);
    }

    @Override
    public void onStop() {
        super.onStop();

        eventBus.unregister(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Nothing is saved while the balance is null; after onCreateView it holds at least the 0
        // default.
        if (creditBalance != null)
            outState.putLong("credit", creditBalance);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater){
        inflater.inflate(R.menu.main, menu);

        MenuItem creditMenuItem = menu.findItem(R.id.main_credit);
        View actionView = creditMenuItem.getActionView();
        actionView.setOnClickListener(this);
        TextView amount = (TextView) actionView.findViewById(R.id.amount);
        // Formats the balance as a plain integer, e.g. 120 shows "120", or 0 when no balance is
        // known.
        amount.setText(String.format("%d", (creditBalance != null ? creditBalance : 0l)));

        boolean isDailyCreditClaimable = isDailyCreditClaimable();
        // When a claim is due, the icon switches to the coin animation; the cast expects an
        // AnimationDrawable, which does not run until start is called.
        if (isDailyCreditClaimable) {
            ImageView image = (ImageView) actionView.findViewById(R.id.icon);
            image.setImageResource(R.drawable.coin_rotation_anim);

            AnimationDrawable creditIconAnim = (AnimationDrawable) image.getDrawable();
            if (creditIconAnim != null) {
                creditIconAnim.start();
            }
        }

        MenuItem notificationMenuItem = menu.findItem(R.id.notification);
        actionView = notificationMenuItem.getActionView();
        actionView.setOnClickListener(this);
        TextView label = (TextView) actionView.findViewById(R.id.count);
        // Badge example: a notificationCount of 4 shows "4", while null or 0 hides the label but
        // keeps its space (INVISIBLE, not GONE).
        if (notificationCount == null || notificationCount == 0) {
            label.setVisibility(View.INVISIBLE);
        } else {
            label.setText(String.format("%d", notificationCount));
            if (label.getVisibility() != View.VISIBLE)
                label.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The default -2 means no value was stored, and -1 is treated as not claimable. Otherwise the
     * stored time is checked through DateTime.isBeforeNow.
     */
    private boolean isDailyCreditClaimable() {
        long nextTime = preferences.getLong("daily_credit_next_claim_time", -2);
        return nextTime != -2 && nextTime != -1l && new org.joda.time.DateTime(nextTime).isBeforeNow();
    }

    @Override
    public void onViewReady() {
        setToolbar(binding.toolbar);
    }

    /**
     * Calls before onCreateView has set binding are ignored; tab must be a known type or
     * getPositionForType throws.
     */
    public void selectTab(String tab) {
        if (binding != null) {
            int currentPage = MainPagerAdapter.getPositionForType(tab);
            binding.pager.setCurrentItem(currentPage);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped when no callbacks object is available.
        EventLogger callbacks = getCallbacks();
        if (callbacks != null) {
            // The credit action view is handled as a LinearLayout; any other clicked view calls
            // openNotifications.
            if (v instanceof LinearLayout) {
                callbacks.openCredit();
            } else {
                callbacks.openNotifications();
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Every page change, from a swipe or a tab tap, reports that page's title to analytics.
        appStateManager.trackScreen(MainPagerAdapter.getTabTitle(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Only a true flag triggers a fresh recent-games count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecentGamesLoaded(FlagHolder o) {
        if (o.getFlag()) {
            getLoaderManager().restartLoader(2, null, recentGamesCallbacks);
        }
    }

    /**
     * A claimed status reloads the balance from preferences and rebuilds the menu, so the amount
     * and the coin icon are redrawn; the activity can be null once the fragment is detached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreditLoaded(ClaimStatusEvent event) {
        if (event.isClaimed()) {
            creditBalance = preferences.getLong("credit_current_balance", 0l);
            FragmentActivity activity = getActivity();
            if (activity != null)
                activity.supportInvalidateOptionsMenu();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDailyCreditLoaded(DailyCreditClaimedEvent event) {
        if (event.isClaimed()) {
            creditBalance = preferences.getLong("credit_current_balance", 0l);
            FragmentActivity activity = getActivity();
            if (activity != null)
                activity.supportInvalidateOptionsMenu();

            // setDuration(5000) replaces LENGTH_LONG, keeping the message up for five seconds on
            // the primary colour.
            Snackbar snackbar = Snackbar.make(binding.getRoot(), R.string.you_earned_your_daily_credit, Snackbar.LENGTH_LONG);
            View snackbarView = snackbar.getView();
            snackbarView.setBackgroundResource(R.color.colorPrimary);
            snackbar.setDuration(5000);
            snackbar.show();
        }
    }

    /**
     * Message, lounge and deletion events all use restartLoader, because initLoader would hand
     * back the cached conversation count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(MessageReceivedEvent event) {
        getLoaderManager().restartLoader(1, null, conversationCountCallbacks);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoungeInfoLoaded(LoungeInfoLoadedEvent event) {
        getLoaderManager().restartLoader(1, null, conversationCountCallbacks);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConversationDeleted(ConversationPlaceholder placeholder) {
        getLoaderManager().restartLoader(1, null, conversationCountCallbacks);
    }

    /**
     * Only turns that are the user's own change the recent-games count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameLoaded(TurnUpdateEvent event) {
        if (event.isMyTurn())
            getLoaderManager().restartLoader(2, null, recentGamesCallbacks);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameDeleted(GameBase event) {
        getLoaderManager().restartLoader(2, null, recentGamesCallbacks);
    }

    /**
     * All three push types refresh the unread notification count through loader 3.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowPushReceived(FollowPushEvent event) {
        getLoaderManager().restartLoader(3, null, notificationCountCallbacks);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFriendJoinedPushReceived(FriendJoinedPushEvent event) {
        getLoaderManager().restartLoader(3, null, notificationCountCallbacks);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProfileVisitPushReceived(ProfileVisitPushEvent event) {
        getLoaderManager().restartLoader(3, null, notificationCountCallbacks);
    }

    /**
     * Delivers the recent-games count to the tab binding kept for position 2.
     */
    private class RecentGamesCountCallbacks implements LoaderManager.LoaderCallbacks<Long> {

        @Override
        public Loader<Long> onCreateLoader(int id, Bundle args) {
            return new GameCountLoader(getContext(), selectedTab);
        }

        @Override
        public void onLoadFinished(Loader<Long> loader, Long data) {
            // The count goes straight to the binding; a null result is passed on as is.
            recentGamesTabBinding.setCount(data);
        }

        @Override
        public void onLoaderReset(Loader<Long> loader) {
        }
    }

    /**
     * Delivers the conversation count to the tab binding kept for position 3.
     */
    private class ConversationCountCallbacks implements LoaderManager.LoaderCallbacks<Long> {

        @Override
        public Loader<Long> onCreateLoader(int id, Bundle args) {
            return new MessageBadgeCounter(getContext());
        }

        @Override
        public void onLoadFinished(Loader<Long> loader, Long data) {
            conversationsTabBinding.setCount(data);
        }

        @Override
        public void onLoaderReset(Loader<Long> loader) {
        }
    }

    /**
     * Keeps the last unread count and rebuilds the menu only when that count changes.
     */
    private class NotificationCountCallbacks implements LoaderManager.LoaderCallbacks<Long> {

        @Override
        public Loader<Long> onCreateLoader(int id, Bundle args) {
            return new UnreadCountLoader(getContext());
        }

        @Override
        public void onLoadFinished(Loader<Long> loader, Long data) {
            // Example: with a stored count of 2, a new result of 2 does nothing, while 3 updates
            // notificationCount and triggers onCreateOptionsMenu. Null results are ignored.
            if (data != null && data.equals(notificationCount) == false) {
                notificationCount = data;

                FragmentActivity activity = getActivity();
                if (activity != null)
                    activity.supportInvalidateOptionsMenu();
            }
        }

        @Override
        public void onLoaderReset(Loader<Long> loader) {
        }
    }
}
