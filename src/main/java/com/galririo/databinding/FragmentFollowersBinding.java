/*
 * Declares the followers-screen binding as an abstract base. It exposes five views a caller may
 * need and holds seven protected variables, which a subclass sets through the abstract setters and
 * reads when it binds. The views arrive through the constructor, already mapped by the subclass.
 * Inflation goes through DataBindingUtil for the fragment_followers layout, and the result is cast
 * to this type.
 */
package com.galririo.databinding;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galririo.R;
import com.galririo.profile.User;

/**
 * Binding of the followers layout; the variables are set through the abstract setters.
 */
public abstract class FragmentFollowersBinding extends android.databinding.ViewDataBinding {

    public final LinearLayout center;
    public final ImageView ivEmptySearch;
    public final RecyclerView list;
    public final SwipeRefreshLayout swipe;
    public final Toolbar toolbar;
    // variables



    protected boolean refreshing;
    protected boolean hasContent;
    protected boolean showFooter;
    protected User user;
    protected boolean ownProfile;
    protected int followerCount;
    protected int totalCount;

    /**
     * localFieldCount is passed on to ViewDataBinding unchanged; the implementation passes 0.
     */
    protected FragmentFollowersBinding(android.databinding.DataBindingComponent bindingComponent, View root,
            int localFieldCount, LinearLayout center, ImageView ivEmptySearch, RecyclerView list,
            SwipeRefreshLayout swipe, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.center = center;
        this.ivEmptySearch = ivEmptySearch;
        this.list = list;
        this.swipe = swipe;
        this.toolbar = toolbar;
    }
    public abstract void setRefreshing(boolean refreshing);
    public abstract void setHasContent(boolean hasContent);
    public abstract void setShowFooter(boolean showFooter);
    public abstract void setUser(User user);
    public abstract void setOwnProfile(boolean ownProfile);
    public abstract void setFollowerCount(int followerCount);
    public abstract void setTotalCount(int totalCount);
    /**
     * totalCount is the only variable with a getter. It returns the value from the last
     * setTotalCount call, or 0 before any call.
     */
    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Uses the default binding component from DataBindingUtil.
     */
    public static FragmentFollowersBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFollowersBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentFollowersBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_followers, root,
            attachToRoot, bindingComponent);
    }
}
