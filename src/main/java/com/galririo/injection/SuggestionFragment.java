/*
 * Shows suggested users one per page in a ViewPager, with an ad page at
 * SuggestionPagerAdapter.AD_POSITION, and offers buttons to play, message, report or open the
 * profile shown. Loader 0 reads the stored suggestions into the pager adapter, and loader 1 reads
 * the verification status into canMessage. Both loaders and the event bus subscription last from
 * onStart to onStop. pagerPosition holds the selected page, is kept across recreation through the
 * saved state, and is reapplied each time the list reloads. Because the ad page sits between
 * items, any page above AD_POSITION maps to the item at its index minus one.
 */
package com.galririo.injection;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.LoaderManager;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.R;
import com.galririo.common.AnalyticsTracker;
import com.galririo.common.EventLogger;
import com.galririo.common.InterstitialManager;
import com.galririo.common.di.UiInjector;
import com.galririo.common.view.BaseFragment2;
import com.galririo.databinding.FragmentSuggestionBinding;
import com.galririo.profile.ProfileJobScheduler;
import com.galririo.profile.ReportUserEvent;
import com.galririo.profile.User;
import com.galririo.verify.VerificationStatusLoader;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class SuggestionFragment extends BaseFragment2
        implements LoaderManager.LoaderCallbacks<List<Suggestion>>
        , ViewPager.OnPageChangeListener, View.OnClickListener {

    public static final String SCREEN_NAME = "Suggestion";

    public static SuggestionFragment newInstance() {
        return new SuggestionFragment();
    }

    /**
     * These fields, together with targetUserId and adProvider below, are filled by
     * component.inject in onCreate and are package-private so the injector can assign them.
     */
    org.greenrobot.eventbus.EventBus eventBus;
    ProfileJobScheduler profileManager;
    SuggestionJobs suggestionJobs;
    AnalyticsTracker tracker;

    /**
     * Handed to VerificationStatusLoader when loader 1 is created.
     */
    String targetUserId;
    InterstitialManager adProvider;

    private FragmentSuggestionBinding binding;
    private SuggestionPagerAdapter pagerAdapter;

    /**
     * A page index, not an item index: with the ad at page 2, page 3 shows item 2.
     */
    private int pagerPosition;

    private BlockStatusCallbacks blockStatusCallbacks;
    /**
     * Stays null until the status loader delivers a value. onClick ignores a message tap that
     * needs it until then.
     */
    private Boolean canMessage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final UiInjector component = getComponent();
        // Injection has to come before the pager adapter is built, because the adapter takes the
        // injected adProvider.
        component.inject(this);

        if (savedInstanceState != null) {
            pagerPosition = savedInstanceState.getInt("pager_position");
        }
        // Created once per fragment instance, so a recreated view gets the same adapter and its
        // loaded items.
        pagerAdapter = new SuggestionPagerAdapter(adProvider);
        blockStatusCallbacks = new BlockStatusCallbacks();

        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container
            , Bundle savedInstanceState) {
        binding = FragmentSuggestionBinding.inflate(inflater, container, false);
        binding.setPresenter(this);

        // The listener added here is removed again in onDestroyView.
        binding.suggestionPager.addOnPageChangeListener(this);
        binding.suggestionPager.setAdapter(pagerAdapter);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.suggestionPager.removeOnPageChangeListener(this);
    }

    @Override
    public void onViewReady() {

        setToolbar(binding.toolbar);

        final android.support.v7.app.AppCompatActivity activity = (android.support.v7.app.AppCompatActivity) getActivity();
        //noinspection ConstantConditions
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt("pager_position", pagerPosition);
    }

    @Override
    public void onStart() {
        super.onStart();

        eventBus.register(this);

        // Id 0 goes to this fragment's list callbacks and id 1 to the status callbacks; initLoader
        // reuses any loader that already exists for an id.
        getLoaderManager().initLoader(0, null, this);
        getLoaderManager().initLoader(1, null, blockStatusCallbacks);
    }

    @Override
    public void onStop() {
        super.onStop();

        eventBus.unregister(this);

        // Because both loaders are destroyed, the next onStart loads the list and the status again
        // from scratch.
        getLoaderManager().destroyLoader(0);
        getLoaderManager().destroyLoader(1);
    }

    @Override
    public void onResume() {
        super.onResume();

        tracker.trackScreen(SCREEN_NAME);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu stays empty on the ad page; onPageSelected invalidates the menu on each page
        // change, so this runs again.
        if (pagerPosition != SuggestionPagerAdapter.AD_POSITION) {
            inflater.inflate(R.menu.suggestion, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        if (!pagerAdapter.getItems().isEmpty()) {
            String userId;
            // Maps the page to an item: pagerPosition 4 reads item 3, and pagerPosition 1 reads
            // item 1.
            if (pagerPosition > SuggestionPagerAdapter.AD_POSITION) {
                userId = pagerAdapter.getItems().get(pagerPosition - 1).getProfile().getUserId();
            } else {
                userId = pagerAdapter.getItems().get(pagerPosition).getProfile().getUserId();
            }
            switch (item.getItemId()) {
                case R.id.report_suggestion_action:
                    // Report and open-profile both act on the user shown on the current page.
                    profileManager.saveProfileField(userId, "suggestion");
                    result = true;
                    break;
                case R.id.go_profile_suggestion_action:
                    final EventLogger callbacks = getCallbacks();
                    if (null != callbacks) {
                        // The pager gets a per-user transition name, enter_profile followed by the
                        // id, before it is handed to openProfile.
                        ViewCompat.setTransitionName(binding.suggestionPager, "enter_profile" + userId);
                        callbacks.openProfile(userId, binding.suggestionPager);
                    }
                    result = true;
                    break;
                default:
                    result = super.onOptionsItemSelected(item);
            }
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void onPageScrolled(int position, float v, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // With no items the selection is ignored and pagerPosition is not updated.
        if (!pagerAdapter.getItems().isEmpty()) {
            pagerPosition = position;
            com.transitionseverywhere.TransitionManager.beginDelayedTransition(binding.profileInfo);
            if (SuggestionPagerAdapter.AD_POSITION != position) {
                User profile;
                com.transitionseverywhere.TransitionManager.beginDelayedTransition(binding.buttons);
                binding.buttons.setVisibility(View.VISIBLE);
                binding.gradientView.setVisibility(View.VISIBLE);
                // For page 3 the binding gets position 2 and item 2's profile; pages 0 and 1 map
                // to themselves.
                if (position > SuggestionPagerAdapter.AD_POSITION) {
                    binding.setPosition(position - 1);
                    profile = pagerAdapter.getItems().get(position - 1).getProfile();
                } else {
                    profile = pagerAdapter.getItems().get(position).getProfile();
                    binding.setPosition(position);
                }
                binding.setProfile(profile);
                // A visit job is queued each time a profile page is selected, including the
                // reselection that onLoadFinished triggers.
                suggestionJobs.recordVisit(profile.getUserId());
            } else {
                // On the ad page no profile is bound, and the buttons and gradient become
                // invisible but keep their layout space.
                binding.setPosition(position);
                binding.setProfile((User) null);
                com.transitionseverywhere.TransitionManager.beginDelayedTransition(binding.buttons);
                binding.buttons.setVisibility(View.INVISIBLE);
                binding.gradientView.setVisibility(View.INVISIBLE);
            }
            final android.support.v4.app.FragmentActivity activity = getActivity();
            if (null != activity) {
                // Rebuilds the options menu so onCreateOptionsMenu can drop or restore it for the
                // new page.
                activity.supportInvalidateOptionsMenu();
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View view) {
        // Read from the pager rather than from pagerPosition, so it is the page visible at the
        // time of the tap.
        final int currentItem = binding.suggestionPager.getCurrentItem();

        final EventLogger callbacks = getCallbacks();
        if (view == binding.leftArrow) {
            // ViewPager clamps targets before the first or after the last page.
            binding.suggestionPager.setCurrentItem(currentItem - 1, true);
        } else if (view == binding.rightArrow) {
            binding.suggestionPager.setCurrentItem(currentItem + 1, true);
        } else {
            if (null != callbacks) {
                // Same page-to-item mapping as the menu: a tap on page 3 acts on item 2.
                final int position = currentItem > SuggestionPagerAdapter.AD_POSITION ?
                        currentItem - 1 : currentItem;
                final User user = pagerAdapter.getItems().get(position).getProfile();
                if (view == binding.playGame) {
                    callbacks.openSelectGame(user.getUserId());
                } else if (view == binding.sendMessage) {
                    if (user.isBlocked()) {
                        // -1 is Snackbar.LENGTH_SHORT.
                        Snackbar.make(binding.getRoot(), R.string.message_user_blocked, -1)
                                .show();
                    } else if (Boolean.TRUE.equals(canMessage) || user.isMessageFree()) {
                        // Reached when the status loader reported true or the user is
                        // message-free; a false status leads to verification instead.
                        callbacks.openMessages(user.getUserId(), (String) null);
                    } else if (canMessage != null) {
                        callbacks.openVerification();
                    }
                }
            }
        }
    }

    @Override
    public android.support.v4.content.Loader<List<Suggestion>> onCreateLoader(int id, Bundle args) {
        return new SuggestionListLoader(getContext());
    }

    @Override
    public void onLoadFinished(android.support.v4.content.Loader<List<Suggestion>> loader, List<Suggestion> data) {
        // A null or empty result clears the pager and shows a count of 0, but leaves pagerPosition
        // untouched.
        if (null != data && !data.isEmpty()) {
            final SuggestionPagerAdapter adapter = pagerAdapter;
            // Clearing first stops the reloaded list from being appended to the previous items.
            adapter.clear();
            adapter.addItems(data);
            adapter.notifyDataSetChanged();
            // Restores the saved page without animation; the explicit onPageSelected call then
            // rebinds the profile, buttons and menu for that page.
            binding.suggestionPager.setCurrentItem(pagerPosition, false);
            onPageSelected(pagerPosition);
            // This counts suggestions, not pages, so the ad page is left out.
            binding.setCount(data.size());
        } else {
            pagerAdapter.clear();
            pagerAdapter.notifyDataSetChanged();
            binding.setCount(0);
        }
    }

    @Override
    public void onLoaderReset(android.support.v4.content.Loader<List<Suggestion>> loader) {

    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserReported(ReportUserEvent event) {
        // ThreadMode.MAIN delivers this on the main thread, where showing a Snackbar is allowed.
        if (event.isSuccess()) {
            Snackbar.make(binding.getRoot(), R.string.report_success, -1).show();
        } else {
            Snackbar.make(binding.getRoot(), R.string.report_error, -1).show();
        }
    }

    /**
     * A separate callbacks object for loader 1, because the fragment itself already implements the
     * list loader callbacks for a different result type.
     */
    private class BlockStatusCallbacks implements LoaderManager.LoaderCallbacks<Boolean> {

        @Override
        public android.support.v4.content.Loader<Boolean> onCreateLoader(int id, Bundle args) {
            return new VerificationStatusLoader(SuggestionFragment.this.getContext(), SuggestionFragment.this.targetUserId);
        }

        @Override
        public void onLoadFinished(android.support.v4.content.Loader<Boolean> loader, Boolean data) {
            // If the loader delivers null, canMessage goes back to null.
            canMessage = data;
        }

        @Override
        public void onLoaderReset(android.support.v4.content.Loader<Boolean> loader) {

        }
    }
}
