/*
 * Holds the views of the fragment_friends layout and the three values that decide what those views
 * show, for subclasses to fill in. The static inflate methods pass layout inflation to
 * DataBindingUtil, which returns the binding for that layout typed as this class. Callers then
 * push state through the three abstract setters, and subclass code turns that state into
 * visibility changes on the held views.
 */
package com.galririo.databinding;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import com.galririo.R;

public abstract class AbstractFriendsBinding extends ViewDataBinding {
    // views
    public final LinearLayout center;
    public final Button findFriends;
    public final RecyclerView list;
    public final SwipeRefreshLayout swipe;
    public final Toolbar toolbar;

    // variables
    protected int friendCount;
    protected boolean centerVisible;
    protected boolean swipeVisible;

    protected AbstractFriendsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout center
            , Button findFriends
            , RecyclerView list
            , SwipeRefreshLayout swipe
            , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.center = center;
        this.findFriends = findFriends;
        this.list = list;
        this.swipe = swipe;
        this.toolbar = toolbar;
    }

    /**
     * Uses the library's default binding component; the four-argument overload takes an explicit
     * one.
     */
    public static AbstractFriendsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AbstractFriendsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AbstractFriendsBinding>inflate(inflater, R.layout.fragment_friends, root, attachToRoot, bindingComponent);
    }

    public abstract void setSwipeVisible(boolean swipeVisible);

    public abstract void setCenterVisible(boolean centerVisible);

    public abstract void setFriendCount(int friendCount);

}
