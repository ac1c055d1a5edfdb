/*
 * Holds the views and bound values of the friend-invite screen, shared by the implementing
 * subclasses below. Those subclasses fill the view fields through the constructor, implement the
 * five setters, and turn the stored values into view visibility. The static inflate methods are
 * the entry point: they hand the layout to DataBindingUtil, which returns the concrete binding.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galririo.R;

public abstract class FriendsInviteBinding extends ViewDataBinding {
  public final LinearLayout center;
  public final Button findFriends;
  public final ImageView ivEmptySearch;
  public final RecyclerView list;
  public final SwipeRefreshLayout swipe;
  public final LinearLayout textAndButton;
  /**
   * Last values passed to the setters. They read false and 0 until set, and the subclasses read
   * them back on each rebind.
   */
  protected boolean refreshing;
  protected boolean hasFriends;
  protected boolean emptySearch;
  protected int friendCount;
  protected int selectedPosition;
  /**
   * Views are stored exactly as passed. textAndButton may be null, because the compact subclass
   * supplies null for it.
   */
  protected FriendsInviteBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, LinearLayout center, Button findFriends, ImageView ivEmptySearch,
      RecyclerView list, SwipeRefreshLayout swipe, LinearLayout textAndButton) {
    super(bindingComponent, root_, localFieldCount);
    this.center = center;
    this.findFriends = findFriends;
    this.ivEmptySearch = ivEmptySearch;
    this.list = list;
    this.swipe = swipe;
    this.textAndButton = textAndButton;
  }
  public abstract void setRefreshing(boolean refreshing);
  public abstract void setHasFriends(boolean hasFriends);
  public abstract void setEmptySearch(boolean emptySearch);
  public abstract void setFriendCount(int friendCount);
  public abstract void setSelectedPosition(int selectedPosition);
  /**
   * Uses the library's default binding component, then defers to the four-argument overload.
   */
  public static FriendsInviteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * attachToRoot decides whether the inflated view is added to root; the result is cast to this
   * type.
   */
  public static FriendsInviteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FriendsInviteBinding>inflate(inflater, R.layout.fragment_friends_invite, root, attachToRoot, bindingComponent);
  }
}
