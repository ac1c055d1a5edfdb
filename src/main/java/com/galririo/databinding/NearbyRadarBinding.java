/*
 * Drives the radar variant of the nearby screen from the same NearbyBinding fields as the fragment
 * layout. Only four setters here mark dirty bits and request rebinds: showRadar, viewModel,
 * showEmpty and radarRunning. The others just store values that executeBindings does not read.
 * executeBindings snapshots and clears mDirtyFlags under the lock, derives visibilities and two
 * click listeners, and writes only the views whose inputs changed. Several views use GONE where
 * the fragment layout uses INVISIBLE, and locationInfo follows the same condition as the texts.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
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
 * Input bits: 0x4 showRadar, 0x8 viewModel, 0x20 showEmpty, 0x80 radarRunning, and 0x100 for all
 * of them. Masks such as 0x1a4 combine these.
 */
public class NearbyRadarBinding extends NearbyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six views are looked up by id into slots 9 to 14: the list, the image group, the three empty
     * circles and the separator.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.list, 9);
        sViewsWithIds.put(R.id.imageViews, 10);
        sViewsWithIds.put(R.id.empty_circle, 11);
        sViewsWithIds.put(R.id.empty_circle2, 12);
        sViewsWithIds.put(R.id.empty_circle3, 13);
        sViewsWithIds.put(R.id.seperator, 14);
    }
    // views
    private final RelativeLayout mEmptyLayout;
    // listener stubs, reused between rebinds
    private ViewModelOnEnableLocationClickAndroidViewViewOnClickListener mViewModelOnEnableLocationClickAndroidViewViewOnClickListener;
    /**
     * Both stubs are created lazily on the first pass with a non-null view model, then re-pointed
     * on later passes.
     */
    private ViewModelNearbyOnPermissionButtonClickAndroidViewViewOnClickListener mViewModelNearbyOnPermissionButtonClickAndroidViewViewOnClickListener;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills 15 slots, built before the base constructor so it can receive the cast
     * views.
     */
    public NearbyRadarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private NearbyRadarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, slot 0, goes to the base class instead of a local field. The leading null
        // fills a position for a view this layout lacks.
        super(bindingComponent, root, 0,
                null,
                (RelativeLayout) bindings[0],
                (ImageView) bindings[11],
                (ImageView) bindings[12],
                (ImageView) bindings[13],
                (TextView) bindings[4],
                (RelativeLayout) bindings[10],
                (RecyclerView) bindings[9],
                (Button) bindings[8],
                (LinearLayout) bindings[5],
                (Button) bindings[7],
                (TextView) bindings[6],
                (ImageView) bindings[3],
                (View) bindings[14],
                (SwipeRefreshLayout) bindings[1]
        );
        // Clears each view's lookup tag after mapping, then attaches the binding to the root and
        // queues the first full pass.
        this.center.setTag(null);
        this.emptyText.setTag(null);
        this.locationAvailable.setTag(null);
        this.locationInfo.setTag(null);
        this.locationPermission.setTag(null);
        this.locationText.setTag(null);
        this.mEmptyLayout = (RelativeLayout) bindings[2];
        this.mEmptyLayout.setTag(null);
        this.radar.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every mask, so replacing the pending bits still makes the next pass
                // write every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock the setters use, so pending work set from another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setRefreshing(boolean variable) {
        // Stores locationEnabled only, with no dirty bit and no rebind. executeBindings here does
        // not read it.
        this.locationEnabled = variable;
    }
    @Override
    public void setLocationAvailable(boolean variable) {
        // Stores permissionGranted only. No view in this binding depends on it.
        this.permissionGranted = variable;
    }
    @Override
    public void setEmptyVisible(boolean variable) {
        // Writes showRadar and marks 0x4, which feeds locationPermission, the texts, locationInfo,
        // the empty layout and swipe refresh.
        this.showRadar = variable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setViewModel(NearbyFragment variable) {
        // Writes the fragment and marks 0x8. A null fragment clears both click listeners on the
        // next pass.
        this.viewModel = variable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setLocationPermission(boolean variable) {
        // Stores emptyState only. This binding sets no text from it.
        this.emptyState = variable;
    }
    @Override
    public void setEmptyCircleVisible(boolean variable) {
        // Writes showEmpty and marks 0x20, which feeds the radar view, the empty layout and swipe
        // refresh.
        this.showEmpty = variable;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setRadarShiftValue(int variable) {
        // Stores radarShift only. No dirty bit is set and no view here reads it.
        this.radarShift = variable;
    }
    @Override
    public void setRadarVisible(boolean variable) {
        // Writes radarRunning and marks 0x80, which feeds locationAvailable, the texts,
        // locationInfo, the empty layout and swipe refresh.
        this.radarRunning = variable;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // A setter that runs during this pass sets its bit again after the clear, so the change
        // reaches a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int notRadarRunning = 0;
        boolean showRadar = this.showRadar;
        NearbyFragment viewModel = this.viewModel;
        boolean radarRunningOrShowRadar = false;
        int idle = 0;
        boolean showEmpty = this.showEmpty;
        int notShowEmpty = 0;
        boolean radarRunning = this.radarRunning;

        // the extra flag bits record which branch each expression took
        int locationPermissionVisibility;
        if ((0x104L & dirtyFlags) != 0L) {
            if ((0x104L & dirtyFlags) != 0L) {
                if (showRadar) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // Unlike the fragment layout, the permission button is GONE, not INVISIBLE, when
            // showRadar is false.
            locationPermissionVisibility = showRadar ? View.VISIBLE : View.GONE;
        } else {
            locationPermissionVisibility = 0;
        }
        ViewModelNearbyOnPermissionButtonClickAndroidViewViewOnClickListener permissionListener;
        ViewModelOnEnableLocationClickAndroidViewViewOnClickListener enableLocationListener;
        // Only a changed, non-null view model yields listeners. A changed null one leaves both
        // null, and the apply step then removes the click handlers.
        if ((0x108L & dirtyFlags) != 0L && viewModel != null) {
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
            enableLocationListener = null;
            permissionListener = null;
        }
        int radarVisibility;
        if ((0x120L & dirtyFlags) != 0L) {
            // The radar view shows only while showEmpty is false. For example, showEmpty true
            // gives notShowEmpty 0 and GONE.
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
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            // notRadarRunning is needed by idle and by the empty-layout logic below, so it is
            // computed for any 0x1a4 change.
            if (!radarRunning) {
                notRadarRunning = 1;
            } else {
                notRadarRunning = 0;
            }
            if ((0x1a4L & dirtyFlags) != 0L) {
                if (notRadarRunning != 0) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((0x180L & dirtyFlags) != 0L) {
                // locationAvailable is GONE while the radar is stopped, and is written only when
                // radarRunning changed.
                locationAvailableVisibility = radarRunning ? View.VISIBLE : View.GONE;
            } else {
                locationAvailableVisibility = 0;
            }
        } else {
            locationAvailableVisibility = 0;
        }
        int notShowRadar;
        // notShowRadar is computed only in the radar-stopped branches, marked by bits 0x10000000
        // or 0x200000. Otherwise it stays 0, and idle would be 0 anyway.
        if ((0x10200000L & dirtyFlags) != 0L) {
            if ((0x104L & dirtyFlags) != 0L) {
                if (showRadar) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((0x10000000L & dirtyFlags) != 0L) {
                notShowRadar = !showRadar ? 1 : 0;
            } else {
                notShowRadar = 0;
            }
        } else {
            notShowRadar = 0;
        }
        int locationInfoVisibility;
        int emptyTextVisibility;
        if ((0x1a4L & dirtyFlags) != 0L) {
            // radarRunningOrShowRadar is radarRunning OR showRadar, and idle is 1 only when both
            // are false. For example, false and false give idle 1.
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
                    dirtyFlags = dirtyFlags | 0x1000000L | 0x4000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x800000L | 0x2000000L;
                }
            }
            if ((0x1a4L & dirtyFlags) != 0L) {
                if (idle != 0) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((0x184L & dirtyFlags) != 0L) {
                // Both values come from one condition but hide differently. With radarRunning and
                // showRadar both false, locationInfo and locationText become GONE while emptyText
                // becomes INVISIBLE.
                locationInfoVisibility = radarRunningOrShowRadar ? View.VISIBLE : View.GONE;
                emptyTextVisibility = radarRunningOrShowRadar ? View.VISIBLE : View.INVISIBLE;
            } else {
                locationInfoVisibility = 0;
                emptyTextVisibility = 0;
            }
        } else {
            locationInfoVisibility = 0;
            emptyTextVisibility = 0;
        }
        // Bit 0x80000 marks the case where neither the radar runs nor showRadar is set, the only
        // case where the empty layout reads showEmpty. That value is read here before the next
        // block overwrites the local.
        if ((0x81000L & dirtyFlags) != 0L && (0x80000L & dirtyFlags) != 0L) {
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
            // layout is VISIBLE if the radar runs, showRadar is set, or showEmpty is false.
            // Example: radarRunning true hides swipe refresh and shows the empty layout.
            if (idle == 0) {
                showEmpty = false;
            }
            if (radarRunningOrShowRadar) {
                notShowEmpty = 1;
            }
            if ((0x1a4L & dirtyFlags) != 0L) {
                if (showEmpty) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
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
        // Views are written only when a bit of their inputs is in the snapshot. locationInfo and
        // locationText receive the same value.
        if ((0x184L & dirtyFlags) != 0L) {
            this.emptyText.setVisibility(emptyTextVisibility);
            this.locationInfo.setVisibility(locationInfoVisibility);
            this.locationText.setVisibility(locationInfoVisibility);
        }
        if ((0x108L & dirtyFlags) != 0L) {
            // Written whenever the view model bit is set, so a null fragment removes both
            // handlers.
            this.locationAvailable.setOnClickListener(enableLocationListener);
            this.locationPermission.setOnClickListener(permissionListener);
        }
        if ((0x180L & dirtyFlags) != 0L) {
            this.locationAvailable.setVisibility(locationAvailableVisibility);
        }
        if ((0x104L & dirtyFlags) != 0L) {
            this.locationPermission.setVisibility(locationPermissionVisibility);
        }
        if ((0x1a4L & dirtyFlags) != 0L) {
            this.mEmptyLayout.setVisibility(emptyLayoutVisibility);
            this.swipeRefresh.setVisibility(swipeRefreshVisibility);
        }
        if ((0x120L & dirtyFlags) != 0L) {
            this.radar.setVisibility(radarVisibility);
        }
    }
    // Listener Stub Implementations
    public static class ViewModelNearbyOnPermissionButtonClickAndroidViewViewOnClickListener implements View.OnClickListener {
        private NearbyFragment value;
        public ViewModelNearbyOnPermissionButtonClickAndroidViewViewOnClickListener setValue(NearbyFragment value) {
            // A null fragment returns null, so no listener that would dereference null is
            // installed.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click and its view to the fragment's onPermissionButtonClick.
            this.value.onPermissionButtonClick(arg0);
        }
    }
    public static class ViewModelOnEnableLocationClickAndroidViewViewOnClickListener implements View.OnClickListener {
        private NearbyFragment value;
        public ViewModelOnEnableLocationClickAndroidViewViewOnClickListener setValue(NearbyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click and its view to the fragment's onEnableLocationClick.
            this.value.onEnableLocationClick(arg0);
        }
    }
}
