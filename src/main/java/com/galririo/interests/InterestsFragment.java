/*
 * Screen that lists a user's stored interests together with that user's profile. onStart registers
 * for events, starts the interest loader and the profile loader, and queues a remote fetch. When
 * the job posts LikesLoadedEvent, success restarts the interest loader so it reads the rows the
 * job just saved, while failure stops the refresh spinner and shows a snackbar. Swipe-to-refresh
 * queues another fetch, and onStop undoes everything onStart set up.
 */
package com.galririo.interests;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.galririo.R;
import com.galririo.common.AnalyticsTracker;
import com.galririo.common.view.BaseFragment2;
import com.galririo.databinding.InterestsBinding;
import com.galririo.profile.ProfileLoader;
import com.galririo.profile.User;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class InterestsFragment extends BaseFragment2 implements LoaderManager.LoaderCallbacks<List<Interest>>, SwipeRefreshLayout.OnRefreshListener {
  public static final String SCREEN_NAME = "Interests";

  org.greenrobot.eventbus.EventBus eventBus;
  InterestJobStarter interestJobStarter;
  AnalyticsTracker analytics;
  /**
   * Lazily resolved id, used when the arguments carry no id and as the binding's selected-interest
   * value.
   */
  dagger.Lazy<String> userIdProvider;

  private InterestsBinding binding;
  private InterestAdapter adapter;
  private String userId;
  private ProfileLoaderCallbacks profileCallbacks;

  public static InterestsFragment newInstance(String userId) {
    InterestsFragment fragment = new InterestsFragment();
    Bundle arguments = new Bundle();
    // The key must match the one read back in onCreate.
    arguments.putString("user_id", userId);
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Injection has to come first, because the fallback below calls userIdProvider.
    getComponent().inject(this);

    // Without an arguments bundle userId stays null; the injected fallback is used only when a
    // bundle exists but has no id.
    if (getArguments() != null) {
      userId = getArguments().getString("user_id");
      if (userId == null) {
        userId = userIdProvider.get();
      }
    }

    profileCallbacks = new ProfileLoaderCallbacks();
    adapter = new InterestAdapter();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = InterestsBinding.inflate(inflater, container, false);
    binding.swipe.setOnRefreshListener(this);
    binding.list.setAdapter(adapter);
    FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext(), 2);
    binding.list.setLayoutManager(layoutManager);
    return binding.getRoot();
  }

  @Override public void onViewReady() {
    setToolbar(binding.toolbar);
  }

  @Override public void onStart() {
    super.onStart();
    eventBus.register(this);
    // Loader 0 reads interests and loader 1 reads the profile. The ids must match those used in
    // onStop() and when the loader restarts.
    getLoaderManager().initLoader(0, null, this);
    getLoaderManager().initLoader(1, null, profileCallbacks);

    // A fetch is queued on every start, so coming back to the screen refreshes it; the job's
    // single-instance key limits duplicates for the same user.
    interestJobStarter.fetchInterests(userId);
  }

  @Override public void onStop() {
    super.onStop();
    // Unregistering here balances the register call made in onStart(), so events stop arriving once the
    // fragment has stopped.
    eventBus.unregister(this);
    getLoaderManager().destroyLoader(0);
    getLoaderManager().destroyLoader(1);
  }

  @Override public void onResume() {
    super.onResume();
    analytics.trackScreen(SCREEN_NAME);
  }

  @Override public void onRefresh() {
    interestJobStarter.fetchInterests(userId);
  }

  @Override public Loader<List<Interest>> onCreateLoader(int id, Bundle args) {
    return new InterestsLoader(getContext(), userId);
  }

  @Override public void onLoadFinished(Loader<List<Interest>> loader, List<Interest> data) {
    // The spinner stops as soon as local rows arrive, whether or not a fetch is still running.
    binding.swipe.setRefreshing(false);

    // Clear then add replaces the list, so null data leaves it empty.
    adapter.clear();
    if (data != null) {
      adapter.addInterests(data);
    }
    // This passes the injected id, not this.userId, which can differ when an id was given in the
    // arguments.
    binding.setSelectedInterest(userIdProvider.get());
    adapter.notifyDataSetChanged();
  }

  @Override public void onLoaderReset(Loader<List<Interest>> loader) {
  }

  @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
  public void onFacebookLikesLoaded(LikesLoadedEvent event) {
    if (event.isSuccess()) {
      // Restarting discards the loader's current result and reads the database again, picking up
      // the rows the job saved.
      getLoaderManager().restartLoader(0, null, this);
    } else {
      binding.swipe.setRefreshing(false);
      Snackbar.make(binding.getRoot(), R.string.facebook_likes_error, Snackbar.LENGTH_SHORT).show();
    }
  }

  /**
   * A separate object is needed because the fragment itself already implements the callbacks for
   * the interest loader's List type.
   */
  private class ProfileLoaderCallbacks implements LoaderManager.LoaderCallbacks<User> {
    @Override public Loader<User> onCreateLoader(int id, Bundle args) {
      return new ProfileLoader(getContext(), userId);
    }

    @Override public void onLoadFinished(Loader<User> loader, User data) {
      binding.setProfile(data);
    }

    @Override public void onLoaderReset(Loader<User> loader) {
    }
  };
}
