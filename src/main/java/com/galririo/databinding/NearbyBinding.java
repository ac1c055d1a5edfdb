/*
 * Defines the base binding for the fragment_nearby layout. It exposes fifteen views as public
 * final fields, declares the flags, the radar shift and the NearbyFragment view model as protected
 * state, and offers inflate helpers. The constructor only stores the views it is given. This class
 * never writes the protected fields; its setters are abstract and left to a subclass.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galririo.R;
import com.galririo.discover.NearbyFragment;

public abstract class NearbyBinding extends ViewDataBinding {

    public final Button buttonClearFilters;
    public final RelativeLayout center;
    public final ImageView emptyCircle;
    public final ImageView emptyCircle2;
    public final ImageView emptyCircle3;
    public final TextView emptyText;
    public final RelativeLayout imageViews;
    public final RecyclerView list;
    public final Button locationAvailable;
    public final LinearLayout locationInfo;
    public final Button locationPermission;
    public final TextView locationText;
    public final ImageView radar;
    public final View seperator;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * None of these protected fields is assigned in this class; a subclass fills them through its
     * implementations of the abstract setters.
     */
    protected boolean locationEnabled;

    protected boolean showRadar;

    protected boolean permissionGranted;

    protected boolean emptyState;

    protected boolean showEmpty;

    /**
     * A plain int whose range is not limited anywhere in this class.
     */
    protected int radarShift;

    protected boolean radarRunning;

    protected NearbyFragment viewModel;

    protected NearbyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Button buttonClearFilters
            , RelativeLayout center
            , ImageView emptyCircle
            , ImageView emptyCircle2
            , ImageView emptyCircle3
            , TextView emptyText
            , RelativeLayout imageViews
            , RecyclerView list
            , Button locationAvailable
            , LinearLayout locationInfo
            , Button locationPermission
            , TextView locationText
            , ImageView radar
            , View seperator
            , SwipeRefreshLayout swipeRefresh
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonClearFilters = buttonClearFilters;
        this.center = center;
        this.emptyCircle = emptyCircle;
        this.emptyCircle2 = emptyCircle2;
        this.emptyCircle3 = emptyCircle3;
        this.emptyText = emptyText;
        this.imageViews = imageViews;
        this.list = list;
        this.locationAvailable = locationAvailable;
        this.locationInfo = locationInfo;
        this.locationPermission = locationPermission;
        this.locationText = locationText;
        this.radar = radar;
        this.seperator = seperator;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * These eight abstract setters are the binding's variable interface, and this class imposes no
     * order in which they must be called.
     */
    public abstract void setRefreshing(boolean refreshing);

    public abstract void setLocationAvailable(boolean locationAvailable);

    public abstract void setRadarShiftValue(int radarShift);

    public abstract void setEmptyVisible(boolean emptyVisible);

    public abstract void setLocationPermission(boolean locationPermission);

    public abstract void setEmptyCircleVisible(boolean emptyCircleVisible);

    public abstract void setRadarVisible(boolean radarVisible);

    /**
     * The bound view model is typed as NearbyFragment, so a fragment instance is the object passed
     * in.
     */
    public abstract void setViewModel(com.galririo.discover.NearbyFragment viewModel);

    public static NearbyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NearbyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast assumes that the binding DataBindingUtil creates for fragment_nearby is a
        // NearbyBinding subclass.
        return (NearbyBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_nearby, root, attachToRoot, bindingComponent);
    }

}
