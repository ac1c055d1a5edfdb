/*
 * Loader, built on CachedLoader, that reads a user's Interest rows from the local database through
 * Interest.findByUserId.
 */
package com.galririo.interests;

import android.content.Context;

import com.galririo.common.CachedLoader;

import java.util.List;

public class InterestsLoader extends CachedLoader<List<Interest>> {
  private String userId;

  public InterestsLoader(Context ctx, String userId) {
    super(ctx);
    this.userId = userId;
  }

  @Override public List<Interest> loadInBackground() {
    // Runs off the main thread; the list it returns reaches the fragment's onLoadFinished.
    return loadInterests();
  }

  public List<Interest> loadInterests() {
    return Interest.findByUserId(userId);
  }
}
