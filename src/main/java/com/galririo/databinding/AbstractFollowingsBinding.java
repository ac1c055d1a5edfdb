/*
 * Declares the binding type for the fragment_followings layout. It holds the layout's views as
 * final public fields and the bound values as protected fields that subclasses read. Every setter
 * is left abstract for a concrete subclass to implement. Static inflate methods create the view
 * tree and its binding in one call.
 */
package com.galririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.R;
import com.galririo.friends.FollowingsFragment;
import com.galririo.profile.User;

public abstract class AbstractFollowingsBinding extends android.databinding.ViewDataBinding {
    // views
    public final android.widget.LinearLayout center;
    public final android.widget.Button findFriends;
    public final android.widget.ImageView ivEmptySearch;
    public final android.support.v7.widget.RecyclerView list;
    public final android.support.v4.widget.SwipeRefreshLayout swipe;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    protected int mFollowCount;
    protected boolean mRefreshing;
    protected boolean mEmpty;
    protected FollowingsFragment mCallbacks;
    protected boolean mHasMore;
    protected User mUser;
    protected boolean mSelf;
    protected int mPageIndex;

    /**
     * Receives views the subclass has already located; localFieldCount is the number of observable
     * fields the base tracks, and the subclass shown passes 0.
     */
    protected AbstractFollowingsBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout center
        , android.widget.Button findFriends
        , android.widget.ImageView ivEmptySearch
        , android.support.v7.widget.RecyclerView list
        , android.support.v4.widget.SwipeRefreshLayout swipe
        , android.support.v7.widget.Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.center = center;
        this.findFriends = findFriends;
        this.ivEmptySearch = ivEmptySearch;
        this.list = list;
        this.swipe = swipe;
        this.toolbar = toolbar;
    }
    //getters and setters
    public int getFollowCount() {
        return mFollowCount;
    }
    public abstract void setFollowCount(int followCount);
    public abstract void setRefreshing(boolean Refreshing);
    public abstract void setEmpty(boolean Empty);
    public abstract void setCallbacks(FollowingsFragment Callbacks);
    public abstract void setHasMore(boolean HasMore);
    public abstract void setUser(User User);
    public abstract void setSelf(boolean Self);
    public abstract void setPageIndex(int PageIndex);

    public static AbstractFollowingsBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        // Delegates to the four-argument form, using the default component held by
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AbstractFollowingsBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because the binding created for fragment_followings is a subclass of this
        // type; with attachToRoot false, root only supplies layout parameters.
        return (AbstractFollowingsBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_followings, root, attachToRoot, bindingComponent);
    }
}
