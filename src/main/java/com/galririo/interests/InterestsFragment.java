package com.galririo.interests;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.a.x;
import android.support.v4.content.c_2;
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

/**
 * Shows a user's interests together with their profile. Swipe-to-refresh starts a new fetch from
 * the server.
 */
public class InterestsFragment extends BaseFragment2 implements x.a_2<List<Interest>>, SwipeRefreshLayout.b_2 {
  public static final String SCREEN_NAME = "Interests";

  org.greenrobot.eventbus.c_2 eventBus;
  InterestJobStarter interestJobStarter;
  AnalyticsTracker analytics;
  b.a_2<String> userIdProvider;

  private InterestsBinding binding;
  private InterestAdapter adapter;
  private String userId;
  private ProfileLoaderCallbacks profileCallbacks;

  public static InterestsFragment newInstance(String userId) {
    InterestsFragment fragment = new InterestsFragment();
    Bundle arguments = new Bundle();
    arguments.putString("user_id", userId);
    fragment.g(arguments);
    return fragment;
  }

  @Override public void a(Bundle savedInstanceState) {
    super.a(savedInstanceState);

    getComponent().inject(this);

    // With no "user_id" argument the fragment falls back to the injected current user id. Without
    // any arguments, userId stays null.
    if (i() != null) {
      userId = i().getString("user_id");
      if (userId == null) {
        userId = userIdProvider.b();
      }
    }

    profileCallbacks = new ProfileLoaderCallbacks();
    adapter = new InterestAdapter();
  }

  @Override public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = InterestsBinding.inflate(inflater, container, false);
    binding.swipe.setOnRefreshListener(this);
    binding.list.setAdapter(adapter);
    FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(l(), 2);
    binding.list.setLayoutManager(layoutManager);
    return binding.e();
  }

  @Override public void onViewReady() {
    setToolbar(binding.toolbar);
  }

  @Override public void C_() {
    super.C_();
    eventBus.a(this);
    // Loader 0 reads interests and loader 1 reads the profile. The ids must match those used in
    // f() and when the loader restarts.
    y().a(0, null, this);
    y().a(1, null, profileCallbacks);

    // Every start fetches again, and the loaders show cached rows until the fetch completes.
    interestJobStarter.fetchInterests(userId);
  }

  @Override public void f() {
    super.f();
    // Unregistering here balances the register call made in C_(), so events stop arriving once the
    // fragment has stopped.
    eventBus.b(this);
    // Destroys both loaders so they are created again, with the current userId, on the next start.
    y().a(0);
    y().a(1);
  }

  @Override public void A() {
    super.A();
    analytics.trackScreen(SCREEN_NAME);
  }

  @Override public void a() {
    interestJobStarter.fetchInterests(userId);
  }

  @Override public c_2<List<Interest>> a(int id, Bundle args) {
    return new InterestsLoader(l(), userId);
  }

  /**
   * Clears the spinner that the refresh started, and replaces the whole list instead of merging
   * into it.
   */
  @Override public void a(c_2<List<Interest>> loader, List<Interest> data) {
    binding.swipe.setRefreshing(false);

    adapter.clear();
    if (data != null) {
      adapter.addInterests(data);
    }
    // Compares against the logged-in user rather than the user being shown.
    binding.setSelectedInterest(userIdProvider.b());
    // Required because the adapter never notifies the view by itself.
    adapter.d();
  }

  @Override public void a(c_2<List<Interest>> loader) {
  }

  /**
   * Delivered on the main thread, because both the loader restart and the Snackbar touch the UI.
   */
  @org.greenrobot.eventbus.j(a = ThreadMode.MAIN)
  public void onFacebookLikesLoaded(LikesLoadedEvent event) {
    if (event.isSuccess()) {
      // Restarts the interests loader so it picks up rows the job has just written.
      y().b(0, null, this);
    } else {
      Snackbar.a(binding.e(), R.string.facebook_likes_error, Snackbar.LENGTH_SHORT).b();
    }
  }

  private class ProfileLoaderCallbacks implements x.a_2<User> {
    @Override public c_2<User> a(int id, Bundle args) {
      return new ProfileLoader(l(), userId);
    }

    @Override public void a(c_2<User> loader, User data) {
      binding.setProfile(data);
    }

    @Override public void a(c_2<User> loader) {
    }
  };
}
