/*
 * Abstract binding for R.layout.fragment_profile_pager_item, with one view, image, typed only as
 * View, and one imageUrl variable set through an abstract setter. inflate returns whichever
 * ProfilePagerItemBinding subclass DataBindingUtil maps to the inflated layout, so a caller
 * needing a specific image view type must cast image itself.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.R;

public abstract class ProfilePagerItemBinding extends ViewDataBinding {

    @NonNull
    public final View image;
    /**
     * Subclass setters write this field directly through super.imageUrl.
     */
    @Nullable
    protected String imageUrl;

    protected ProfilePagerItemBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
            , View image
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.image = image;
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    @NonNull
    public static ProfilePagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfilePagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ProfilePagerItemBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_profile_pager_item, root, attachToRoot, bindingComponent);
    }
}
