/*
 * Defines the shared base for bindings of the fragment_navigation layout. It holds final
 * references to the layout's views, the presenter and user fields that subclasses bind, and
 * inflate helpers. Subclasses pass their mapped views to the constructor and implement the two
 * setters, which in the subclasses shown store the value in the protected field and request a
 * rebind.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galririo.R;
import com.galririo.common.view.RatioImageView;

public abstract class NavigationBinding extends ViewDataBinding {

    public final View center;
    public final TextView followerCountText;
    public final TextView followingCountText;
    public final ImageView image;
    public final RatioImageView imageBg;
    public final RecyclerView list;
    public final Button profileButton;
    /**
     * Can be null: NavigationBindingImpl passes null here, while NavigationContainerBinding
     * supplies a mapped view.
     */
    public final RelativeLayout rlContainer;

    /**
     * Written by the subclass setters and read in executeBindings to build the click listener.
     */
    protected com.galririo.navigation.NavigationPresenter presenter;

    protected com.galririo.profile.User user;

    protected NavigationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , View center
            , TextView followerCountText
            , TextView followingCountText
            , ImageView image
            , RatioImageView imageBg
            , RecyclerView list
            , Button profileButton
            , RelativeLayout rlContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.center = center;
        this.followerCountText = followerCountText;
        this.followingCountText = followingCountText;
        this.image = image;
        this.imageBg = imageBg;
        this.list = list;
        this.profileButton = profileButton;
        this.rlContainer = rlContainer;
    }

    public abstract void setPresenter(com.galririo.navigation.NavigationPresenter presenter);

    public abstract void setUser(com.galririo.profile.User user);

    public static NavigationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and delegates to the four-argument form below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NavigationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast assumes that the binding DataBindingUtil creates for fragment_navigation is a
        // NavigationBinding subclass.
        return (NavigationBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_navigation, root, attachToRoot, bindingComponent);
    }

}
