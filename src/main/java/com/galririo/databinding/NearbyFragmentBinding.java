/*
 * Drives the nearby screen's views from seven inputs and a NearbyFragment. Each setter stores its
 * value in a field inherited from NearbyBinding, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later turns the dirty bits into visibility, text and click-listener
 * changes. mDirtyFlags is shared between setters and the binding pass and is guarded by
 * synchronizing on this. Bit 0x100 stands for every input; invalidateAll sets it, so the first
 * pass after construction writes every view. Clicks reach the fragment through three small
 * listener classes that are created once and re-pointed on later passes.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galririo.R;
import com.galririo.discover.NearbyFragment;

/**
 * Input bits: 0x2 permissionGranted, 0x4 showRadar, 0x8 viewModel, 0x10 emptyState, 0x20
 * showEmpty, 0x40 radarShift, 0x80 radarRunning. Each mask tested in executeBindings ORs the bits
 * an expression reads with 0x100. For example, 0x1a4 is 0x100, 0x80, 0x20 and 0x4.
 */
public class NearbyFragmentBinding extends NearbyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by resource id rather than by tag. Each id maps to its slot in the
     * array that mapBindings fills: slot 10 is the list and slots 11 to 13 are the three empty
     * circles.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.list, 10);
        sViewsWithIds.put(R.id.empty_circle, 11);
        sViewsWithIds.put(R.id.empty_circle2, 12);
        sViewsWithIds.put(R.id.empty_circle3, 13);
    }
    // views
    private final RelativeLayout mRootLayout;
    /**
     * Its visibility is derived from radarRunning, showRadar and showEmpty together, in the last
     * derived block of executeBindings.
     */
    private final RelativeLayout mEmptyLayout;
    /**
     * Shown only when permissionGranted is true and radarShift is exactly 0.
     */
    private final LinearLayout mLocationLayout;
    // listener stubs, reused between rebinds
    private ViewModelClearFiltersAndroidViewViewOnClickListener mViewModelClearFiltersAndroidViewViewOnClickListener;
    private ViewModelOnEnableLocationClickAndroidViewViewOnClickListener mViewModelOnEnableLocationClickAndroidViewViewOnClickListener;
    private ViewModelNearbyOnPermissionButtonClickAndroidViewViewOnClickListener mViewModelNearbyOnPermissionButtonClickAndroidViewViewOnClickListener;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the layout's views into a 14-slot array. The array is built in this
     * delegating call so that it exists before the base constructor runs.
     */
    public NearbyFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NearbyFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The null arguments fill base-class positions for views this layout does not contain;
        // every other argument is cast from its slot in the array.
        super(bindingComponent, root, 0,
                (Button) bindings[9],
                null,
                (ImageView) bindings[11],
                (ImageView) bindings[12],
                (ImageView) bindings[13],
                (TextView) bindings[4],
                null,
                (RecyclerView) bindings[10],
                (Button) bindings[7],
                null,
                (Button) bindings[6],
                (TextView) bindings[5],
                (ImageView) bindings[3],
                null,
                (SwipeRefreshLayout) bindings[1]
        );
        // Each setTag(null) clears the lookup tag the view carried for mapBindings, freeing the
        // tag once the binding holds the view.
        this.buttonClearFilters.setTag(null);
        this.emptyText.setTag(null);
        this.locationAvailable.setTag(null);
        this.locationPermission.setTag(null);
        this.locationText.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mEmptyLayout = (RelativeLayout) bindings[2];
        this.mEmptyLayout.setTag(null);
        this.mLocationLayout = (LinearLayout) bindings[8];
        this.mLocationLayout.setTag(null);
        this.radar.setTag(null);
        this.swipeRefresh.setTag(null);
        // setRootTag attaches this binding to the root view. invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping any other pending bits. That is harmless
                // because 0x100 is part of every mask, so the pass recomputes and writes every
                // view anyway.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setRefreshing(boolean variable) {
        this.locationEnabled = variable;
    }
    @Override
    public void setLocationAvailable(boolean variable) {
        // Writes permissionGranted and marks 0x2. This only feeds mLocationLayout's visibility,
        // together with radarShift.
        this.permissionGranted = variable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setEmptyVisible(boolean variable) {
        // Writes showRadar and marks 0x4. This feeds locationPermission's visibility, the empty
        // and location texts, and the empty layout and swipe-refresh visibility.
        this.showRadar = variable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setViewModel(NearbyFragment variable) {
        // Writes the fragment and marks 0x8. A null fragment makes the next pass remove all three
        // click listeners.
        this.viewModel = variable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setLocationPermission(boolean variable) {
        // Writes emptyState and marks 0x10, which picks which string resource locationPermission
        // shows.
        this.emptyState = variable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setEmptyCircleVisible(boolean variable) {
        // Writes showEmpty and marks 0x20, which feeds the radar view, the empty layout and the
        // swipe-refresh visibility.
        this.showEmpty = variable;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setRadarShiftValue(int variable) {
        // Writes radarShift and marks 0x40. Only whether it equals zero matters, and only while
        // permissionGranted is true.
        this.radarShift = variable;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setRadarVisible(boolean variable) {
        // Writes radarRunning and marks 0x80. It feeds locationAvailable, the texts, the empty
        // layout and swipe refresh.
        this.radarRunning = variable;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so only the setters and invalidateAll ever trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen under one lock. A setter racing with this pass sets its bit
        // again for a later pass instead of having it wiped mid-pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean permissionGranted = this.permissionGranted;
        int notRadarRunning = 0;
        boolean showRadar = this.showRadar;
        int noRadarShift = 0;
        NearbyFragment viewModel = this.viewModel;
        boolean emptyState = this.emptyState;
        boolean radarRunningOrShowRadar = false;
        int idle = 0;
        boolean showEmpty = this.showEmpty;
        int radarShift = this.radarShift;
        int notShowEmpty = 0;
        boolean radarRunning = this.radarRunning;
        int notShowRadar = 0;

        // the extra flag bits record which branch each expression took
        if ((0x142L & dirtyFlags) != 0L && (0x142L & dirtyFlags) != 0L) {
            if (permissionGranted) {
                dirtyFlags |= 0x10000000L;
            } else {
                dirtyFlags |= 0x8000000L;
            }
        }
        int locationPermissionVisibility;
        if ((0x104L & dirtyFlags) != 0L) {
            if ((0x104L & dirtyFlags) != 0L) {
                if (showRadar) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            // INVISIBLE rather than GONE, so the permission button keeps its space in the layout
            // when showRadar is false.
            locationPermissionVisibility = showRadar ? View.VISIBLE : View.INVISIBLE;
        } else {
            locationPermissionVisibility = 0;
        }
        ViewModelOnEnableLocationClickAndroidViewViewOnClickListener enableLocationListener;
        ViewModelClearFiltersAndroidViewViewOnClickListener clearFiltersListener;
        ViewModelNearbyOnPermissionButtonClickAndroidViewViewOnClickListener permissionListener;
        // Listeners are built only when the view model changed and is non-null. A changed but null
        // view model leaves all three null, and the apply step then clears the buttons' click
        // listeners.
        if ((0x108L & dirtyFlags) != 0L && viewModel != null) {
            ViewModelClearFiltersAndroidViewViewOnClickListener clearFiltersStub;
            if (mViewModelClearFiltersAndroidViewViewOnClickListener == null) {
                clearFiltersStub = new ViewModelClearFiltersAndroidViewViewOnClickListener();
                mViewModelClearFiltersAndroidViewViewOnClickListener = clearFiltersStub;
            } else {
                clearFiltersStub = mViewModelClearFiltersAndroidViewViewOnClickListener;
            }
            // setValue returns the stub itself here because viewModel is non-null, so the stub
            // becomes the listener to install.
            clearFiltersListener = clearFiltersStub.setValue(viewModel);
            ViewModelOnEnableLocationClickAndroidViewViewOnClickListener enableLocationStub;
            if (mViewModelOnEnableLocationClickAndroidViewViewOnClickListener == null) {
                enableLocationStub = new ViewModelOnEnableLocationClickAndroidViewViewOnClickListener();
                mViewModelOnEnableLocationClickAndroidViewViewOnClickListener = enableLocationStub;
            } else {
                enableLocationStub = mViewModelOnEnableLocationClickAndroidViewViewOnClickListener;
            }
            enableLocationListener = enableLocationStub.setValue(viewModel);
            ViewModelNearbyOnPermissionButtonClickAndroidViewViewOnClickListener permissionStub;
            if (mViewModelNearbyOnPermissionButtonClickAndroidViewViewOnClickListener == null) {
                permissionStub = new ViewModelNearbyOnPermissionButtonClickAndroidViewViewOnClickListener();
                mViewModelNearbyOnPermissionButtonClickAndroidViewViewOnClickListener = permissionStub;
            } else {
                permissionStub = mViewModelNearbyOnPermissionButtonClickAndroidViewViewOnClickListener;
            }
            permissionListener = permissionStub.setValue(viewModel);
        } else {
            clearFiltersListener = null;
            enableLocationListener = null;
            permissionListener = null;
        }
        String locationPermissionText;
        if ((0x110L & dirtyFlags) != 0L) {
            if ((0x110L & dirtyFlags) != 0L) {
                if (emptyState) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // emptyState true gives the use_my_location string; false gives app_settings.
            locationPermissionText = emptyState ? locationPermission.getResources().getString(R.string.use_my_location)
                    : locationPermission.getResources().getString(R.string.app_settings);
        } else {
            locationPermissionText = null;
        }
        int radarVisibility;
        if ((0x120L & dirtyFlags) != 0L) {
            // The radar view is VISIBLE only when showEmpty is false. For example, showEmpty true
            // gives notShowEmpty 0 and the radar is GONE.
            if (!showEmpty) {
                notShowEmpty = 1;
            } else {
                notShowEmpty = 0;
            }
            if ((0x120L & dirtyFlags) != 0L) {
                if (notShowEmpty != 0) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            radarVisibility = notShowEmpty != 0 ? View.VISIBLE : View.GONE;
        } else {
            radarVisibility = 0;
        }
        int locationAvailableVisibility;
        if ((0x1a4L & dirtyFlags) != 0L) {
            if ((0x1a4L & dirtyFlags) != 0L) {
                if (radarRunning) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((0x180L & dirtyFlags) != 0L) {
                if (radarRunning) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            // notRadarRunning is computed whenever any of the 0x1a4 inputs changed, because idle
            // and both final layout visibilities below depend on it.
            if (!radarRunning) {
                notRadarRunning = 1;
            } else {
                notRadarRunning = 0;
            }
            if ((0x1a4L & dirtyFlags) != 0L) {
                if (notRadarRunning != 0) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            if ((0x180L & dirtyFlags) != 0L) {
                // locationAvailable uses INVISIBLE when the radar is not running, and is only
                // recomputed when radarRunning changed.
                locationAvailableVisibility = radarRunning ? View.VISIBLE : View.INVISIBLE;
            } else {
                locationAvailableVisibility = 0;
            }
        } else {
            locationAvailableVisibility = 0;
        }
        // notShowRadar is needed only in the radar-not-running branches, marked by bits 0x40000000
        // or 0x200000. Otherwise it stays 0, which idle ignores because idle is 0 whenever the
        // radar runs.
        if ((0x40200000L & dirtyFlags) != 0L) {
            if ((0x104L & dirtyFlags) != 0L) {
                if (showRadar) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            if ((0x40000000L & dirtyFlags) != 0L) {
                notShowRadar = !showRadar ? 1 : 0;
            }
        }
        if ((0x10000000L & dirtyFlags) != 0L) {
            // noRadarShift is 1 only for radarShift 0. For example, radarShift 3 gives 0.
            noRadarShift = radarShift == 0 ? 1 : 0;
        }
        int emptyTextVisibility;
        if ((0x1a4L & dirtyFlags) != 0L) {
            // radarRunningOrShowRadar is radarRunning OR showRadar, and idle ends up 1 only when
            // both are false. For example, radarRunning false and showRadar false give 0 OR 0 =
            // false and idle 1.
            if (radarRunning) {
                radarRunningOrShowRadar = true;
            } else {
                radarRunningOrShowRadar = showRadar;
            }
            if (notRadarRunning != 0) {
                idle = notShowRadar;
            } else {
                idle = 0;
            }
            if ((0x1a4L & dirtyFlags) != 0L) {
                if (radarRunningOrShowRadar) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((0x184L & dirtyFlags) != 0L) {
                if (radarRunningOrShowRadar) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((0x1a4L & dirtyFlags) != 0L) {
                if (idle != 0) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((0x184L & dirtyFlags) != 0L) {
                // emptyText and locationText share this value: INVISIBLE when neither the radar
                // runs nor showRadar is set.
                emptyTextVisibility = radarRunningOrShowRadar ? View.VISIBLE : View.INVISIBLE;
            } else {
                emptyTextVisibility = 0;
            }
        } else {
            emptyTextVisibility = 0;
        }
        int locationLayoutVisibility;
        if ((0x142L & dirtyFlags) != 0L) {
            // A false permissionGranted forces noRadarShift to 0. Worked cases: permissionGranted
            // true with radarShift 0 is VISIBLE; radarShift 5 is GONE; permissionGranted false is
            // GONE regardless of radarShift.
            if (!permissionGranted) {
                noRadarShift = 0;
            }
            if ((0x142L & dirtyFlags) != 0L) {
                if (noRadarShift != 0) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            locationLayoutVisibility = noRadarShift != 0 ? View.VISIBLE : View.GONE;
        } else {
            locationLayoutVisibility = 0;
        }
        // Bit 0x80000 is set when radarRunningOrShowRadar is false, the only case where the empty
        // layout depends on showEmpty. notShowEmpty is taken here from the original showEmpty,
        // before the next block overwrites that local.
        if ((0x80400L & dirtyFlags) != 0L && (0x80000L & dirtyFlags) != 0L) {
            if (!showEmpty) {
                notShowEmpty = 1;
            } else {
                notShowEmpty = 0;
            }
            if ((0x120L & dirtyFlags) != 0L) {
                if (notShowEmpty != 0) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }
        int swipeRefreshVisibility;
        int emptyLayoutVisibility;
        if ((0x1a4L & dirtyFlags) != 0L) {
            // Swipe refresh is VISIBLE only when idle and showEmpty are both true. The empty
            // layout is VISIBLE when the radar runs, showRadar is set, or showEmpty is false.
            // Example: both false with showEmpty true shows swipe refresh and hides the empty
            // layout.
            if (idle == 0) {
                showEmpty = false;
            }
            if (radarRunningOrShowRadar) {
                notShowEmpty = 1;
            }
            if ((0x1a4L & dirtyFlags) != 0L) {
                if (showEmpty) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((0x1a4L & dirtyFlags) != 0L) {
                if (notShowEmpty != 0) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            swipeRefreshVisibility = showEmpty ? View.VISIBLE : View.GONE;
            emptyLayoutVisibility = notShowEmpty != 0 ? View.VISIBLE : View.GONE;
        } else {
            emptyLayoutVisibility = 0;
            swipeRefreshVisibility = 0;
        }
        // The listeners are applied whenever the view model bit is set, including null values,
        // which removes earlier click handlers.
        if ((0x108L & dirtyFlags) != 0L) {
            this.buttonClearFilters.setOnClickListener(clearFiltersListener);
            this.locationAvailable.setOnClickListener(enableLocationListener);
            this.locationPermission.setOnClickListener(permissionListener);
        }
        // Each view below is written only when one of its inputs' bits is in the snapshot, so
        // unchanged views are left alone.
        if ((0x184L & dirtyFlags) != 0L) {
            this.emptyText.setVisibility(emptyTextVisibility);
            this.locationText.setVisibility(emptyTextVisibility);
        }
        if ((0x180L & dirtyFlags) != 0L) {
            this.locationAvailable.setVisibility(locationAvailableVisibility);
        }
        if ((0x110L & dirtyFlags) != 0L) {
            // The adapter writes locationPermission's text, which is either of the two strings
            // chosen above.
            TextViewBindingAdapter.setText(this.locationPermission, locationPermissionText);
        }
        if ((0x104L & dirtyFlags) != 0L) {
            this.locationPermission.setVisibility(locationPermissionVisibility);
        }
        if ((0x1a4L & dirtyFlags) != 0L) {
            this.mEmptyLayout.setVisibility(emptyLayoutVisibility);
            this.swipeRefresh.setVisibility(swipeRefreshVisibility);
        }
        if ((0x142L & dirtyFlags) != 0L) {
            this.mLocationLayout.setVisibility(locationLayoutVisibility);
        }
        if ((0x120L & dirtyFlags) != 0L) {
            this.radar.setVisibility(radarVisibility);
        }
    }
    // Listener Stub Implementations
    public static class ViewModelOnEnableLocationClickAndroidViewViewOnClickListener implements View.OnClickListener {
        /**
         * The fragment that clicks are forwarded to. It is re-pointed on each pass that sees a
         * changed, non-null view model.
         */
        private NearbyFragment value;
        /**
         * Returning null for a null fragment makes the caller install no listener rather than one
         * that would dereference null.
         */
        public ViewModelOnEnableLocationClickAndroidViewViewOnClickListener setValue(NearbyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click, with its view, to the fragment's onEnableLocationClick.
            this.value.onEnableLocationClick(arg0);
        }
    }
    /**
     * Installed on buttonClearFilters; forwards clicks to the fragment's onClick(View).
     */
    public static class ViewModelClearFiltersAndroidViewViewOnClickListener implements View.OnClickListener {
        private NearbyFragment value;
        public ViewModelClearFiltersAndroidViewViewOnClickListener setValue(NearbyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
    /**
     * Installed on locationPermission; forwards clicks to the fragment's onPermissionButtonClick.
     */
    public static class ViewModelNearbyOnPermissionButtonClickAndroidViewViewOnClickListener implements View.OnClickListener {
        private NearbyFragment value;
        public ViewModelNearbyOnPermissionButtonClickAndroidViewViewOnClickListener setValue(NearbyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onPermissionButtonClick(arg0);
        }
    }
}
