/*
 * Shows a locked-messages screen for one user by running two loaders while the fragment is
 * started. Loader 0 loads the profile through the fragment's own callbacks, and loader 1 loads
 * interests through the inner ListLoaderCallbacks. Both write into the single binding, which
 * exists by then because loaders start in onStart, after onCreateView. The user id travels from
 * newInstance to onCreate in the arguments bundle.
 */
package com.galririo.message;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.common.view.BaseFragment2;
import com.galririo.databinding.LockedMessagesBinding;
import com.galririo.interests.Interest;
import com.galririo.interests.InterestsLoader;
import com.galririo.profile.ProfileLoader;
import com.galririo.profile.User;

import java.util.List;

import javax.inject.Inject;

public class DirectMessageFragment extends BaseFragment2
    implements LoaderManager.LoaderCallbacks<User> {

  /**
   * Stores the id under the "user_id" key that onCreate reads back; a null id is kept and later
   * handed to both loaders.
   */
  public static DirectMessageFragment newInstance(String userId) {
    DirectMessageFragment fragment = new DirectMessageFragment();
    Bundle arguments = new Bundle();
    arguments.putString("user_id", userId);
    fragment.setArguments(arguments);

    return fragment;
  }

  @Inject SharedPreferences preferences;
  @Inject String currencyName;

  private LockedMessagesBinding binding;

  private ListLoaderCallbacks listCallbacks;

  private String userId;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Injection must precede onCreateView, which reads the injected preferences.
    getComponent().inject(this);

    if (getArguments() != null) {
      userId = getArguments().getString("user_id");
    }

    listCallbacks = new ListLoaderCallbacks();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = LockedMessagesBinding.inflate(inflater, container, false);

    // The long stored under "credit_direct_message_cost" is passed to setLastMessageId, with 0
    // when nothing was ever stored.
    binding.setLastMessageId(preferences.getLong("credit_direct_message_cost", 0));

    return binding.getRoot();
  }

  @Override public void onStart() {
    super.onStart();
    // Ids 0 and 1 keep the two callback sets apart; because onStop destroys both, every start
    // creates fresh loaders instead of reusing earlier results.
    getLoaderManager().initLoader(0, null, this);
    getLoaderManager().initLoader(1, null, listCallbacks);
  }

  @Override public void onStop() {
    super.onStop();
    getLoaderManager().destroyLoader(0);
    getLoaderManager().destroyLoader(1);
  }

  @Override public Loader<User> onCreateLoader(int id, Bundle args) {
    return new ProfileLoader(getContext(), userId);
  }

  @Override public void onLoadFinished(Loader<User> loader, User data) {
    binding.setUser(data);
    // The user's getUpdatedAt value is what the binding receives as its user id.
    binding.setUserId(data.getUpdatedAt());
  }

  @Override public void onLoaderReset(Loader<User> loader) {

  }

  /**
   * A separate inner class is needed because the fragment already implements LoaderCallbacks for
   * User, and the interface can only be implemented once per result type.
   */
  private class ListLoaderCallbacks implements LoaderManager.LoaderCallbacks<List<Interest>> {
    @Override public Loader<List<Interest>> onCreateLoader(int id, Bundle args) {
      return new InterestsLoader(getContext(), userId);
    }

    @Override public void onLoadFinished(Loader<List<Interest>> loader, List<Interest> data) {
      binding.setMessages(data);
    }

    @Override public void onLoaderReset(Loader<List<Interest>> loader) {

    }
  }
}
