/*
 * Declares the public face of the recent games screen binding: six variables held as protected
 * fields, five view references, an abstract setter for each variable, and static inflate methods.
 * A subclass looks up the views, passes them to the constructor and implements the setters and the
 * rebinding. inflate gets the concrete instance from DataBindingUtil and casts it to this type.
 */
package com.galririo.databinding;

import com.galririo.game.RecentGamesFragment;

import android.databinding.DataBindingUtil;

public abstract class RecentGamesBinding extends android.databinding.ViewDataBinding {
    
    // variables
    protected boolean loading;
    protected boolean empty;
    protected RecentGamesFragment recentGames;
    protected boolean playable;
    protected int state;
    protected int position;
    // views
    public final android.widget.LinearLayout center;
    public final android.widget.ImageView ivEmptySearch;
    public final android.support.v7.widget.RecyclerView list;
    public final android.widget.Button playButton;
    public final android.support.v4.widget.SwipeRefreshLayout swipe;

    /**
     * Keeps the views handed in by the subclass, which has already located them; localFieldCount
     * is passed straight to the base class.
     */
    protected RecentGamesBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.LinearLayout center
        , android.widget.ImageView ivEmptySearch
        , android.support.v7.widget.RecyclerView list
        , android.widget.Button playButton
        , android.support.v4.widget.SwipeRefreshLayout swipe
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.center = center;
        this.ivEmptySearch = ivEmptySearch;
        this.list = list;
        this.playButton = playButton;
        this.swipe = swipe;
    }
    public abstract void setLoading(boolean Loading);
    public abstract void setEmpty(boolean Empty);
    public abstract void setRecentGames(com.galririo.game.RecentGamesFragment RecentGames);
    public abstract void setPlayable(boolean Playable);
    public abstract void setState(int State);
    public abstract void setPosition(int Position);
    /**
     * position is the only variable with a getter; it returns the stored field, which a subclass
     * setter updates before any rebind runs.
     */
    public int getPosition() {
        return position;
    }

    public static com.galririo.databinding.RecentGamesBinding inflate(android.view.LayoutInflater inflater,
        android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static com.galririo.databinding.RecentGamesBinding inflate(android.view.LayoutInflater inflater,
        android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning a subclass of this type for
        // fragment_recent_games.
        return (com.galririo.databinding.RecentGamesBinding)DataBindingUtil.inflate(inflater, com.galririo.R.layout.fragment_recent_games, root, attachToRoot, bindingComponent);
    }
}
