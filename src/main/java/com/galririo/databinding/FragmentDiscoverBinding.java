/*
 * Drives the discover screen's visibility from five inputs: refreshing, hasFilters, filterCount,
 * noResults and a DiscoverFragment listener. Each setter stores its value, sets its own dirty bit
 * (0x1, 0x2, 0x4, 0x8, 0x10 in that order) and requests a rebind; invalidateAll sets 0x20.
 * executeBindings combines the inputs as follows. The empty layout follows noResults. The
 * swipe-refresh view shows only while refreshing with results. The filters layout shows only when
 * filters are on, filterCount is zero and results exist. Both buttons forward clicks to the
 * listener through one reused ClickListener.
 */
package com.galririo.databinding;

import android.view.View;

import com.galririo.R;

public class FragmentDiscoverBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // The list is located by id and lands in slot 6.
        viewsWithIds.put(R.id.list, 6);
    }
    // views
    public final android.widget.Button buttonClearFilters;
    public final android.support.v7.widget.RecyclerView list;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.LinearLayout filtersLayout;
    private final android.widget.LinearLayout emptyLayout;
    public final android.widget.Button openSettings;
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
    // variables
    private boolean mRefreshing;
    private boolean mHasFilters;
    private com.galririo.discover.DiscoverFragment mListener;
    private int mFilterCount;
    private boolean mNoResults;
    // listeners
    private ClickListener clickHandler;

    public FragmentDiscoverBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slots are 0 root, 1 swipeRefresh, 2 filtersLayout, 3 buttonClearFilters, 4
        // emptyLayout, 5 openSettings and 6 list.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.buttonClearFilters = (android.widget.Button) bindings[3];
        this.buttonClearFilters.setTag(null);
        this.list = (android.support.v7.widget.RecyclerView) bindings[6];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.filtersLayout = (android.widget.LinearLayout) bindings[2];
        this.filtersLayout.setTag(null);
        this.emptyLayout = (android.widget.LinearLayout) bindings[4];
        this.emptyLayout.setTag(null);
        this.openSettings = (android.widget.Button) bindings[5];
        this.openSettings.setTag(null);
        this.swipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[1];
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside every mask tested in executeBindings (0x31, 0x3a, 0x24, 0x30),
                // so a full invalidation recomputes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean refreshing = mRefreshing;
        boolean hasFilters = mHasFilters;
        com.galririo.discover.DiscoverFragment listener = mListener;
        int filterCount = mFilterCount;
        boolean noResults = mNoResults;
        int emptyLayoutVisibilityEmptyLayoutGONEEmptyLayoutVISIBLE = 0;
        ClickListener listenerJavaLangObjectNullNullClickHandlerSetListenerListener = null;
        boolean filterCountZero = false;
        boolean notNoResults = false;
        boolean swipeRefreshVisible = false;
        boolean filtersLayoutVisible = false;
        int refreshingInt8Int0 = 0;
        int filtersLayoutVisibilityFiltersLayoutGoneFiltersLayoutVis = 0;

        // 0x31 covers refreshing, noResults and the full bit. The 0x8000 bit set when refreshing
        // is true later gates computing notNoResults.
        if ((dirtyFlags & 0x31L) != 0) {
            if((dirtyFlags & 0x31L) != 0) {
                if(refreshing) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // 0x3a covers hasFilters, filterCount, noResults and the full bit; 0x2000 is set only when
        // hasFilters is true, and it gates reading filterCount.
        if ((dirtyFlags & 0x3aL) != 0) {
            if((dirtyFlags & 0x3aL) != 0) {
                if(hasFilters) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // 0x24 covers the listener bit and the full bit. The handler is created once and reused.
        // With a null listener the local stays null, so both buttons get a null click listener.
        if ((dirtyFlags & 0x24L) != 0) {

            if (listener != null) {
                listenerJavaLangObjectNullNullClickHandlerSetListenerListener = (clickHandler != null ? clickHandler : (clickHandler = new ClickListener())).setListener(listener);
            }
        }
        // 0x30 covers noResults and the full bit: for example, noResults true makes the empty
        // layout VISIBLE, and false makes it GONE.
        if ((dirtyFlags & 0x30L) != 0) {
            if((dirtyFlags & 0x30L) != 0) {
                if(noResults) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read noResults ? View.VISIBLE : View.GONE
                emptyLayoutVisibilityEmptyLayoutGONEEmptyLayoutVISIBLE = noResults ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // filterCount is compared only when hasFilters is true; otherwise filterCountZero is
        // forced to false further down.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read filterCount == 0
                filterCountZero = filterCount == 0;
        }
        // notNoResults is only needed when refreshing is true, because swipeRefreshVisible ignores
        // it otherwise.
        if ((dirtyFlags & 0x8000L) != 0) {
            if((dirtyFlags & 0x30L) != 0) {
                if(noResults) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read !noResults
                notNoResults = !noResults;
        }
        // Example: hasFilters false with filterCount 0 still gives false, so the filters layout
        // will stay hidden.
        if ((dirtyFlags & 0x3aL) != 0) {

                // read hasFilters ? filterCount == 0 : false
                filterCountZero = hasFilters ? filterCountZero : false;
            if((dirtyFlags & 0x3aL) != 0) {
                if(filterCountZero) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        else {
                filterCountZero = false;
        }
        // Examples: refreshing true with noResults false gives VISIBLE; refreshing true with
        // noResults true gives GONE; refreshing false always gives GONE.
        if ((dirtyFlags & 0x31L) != 0) {

                // read refreshing ? !noResults : false
                swipeRefreshVisible = refreshing ? notNoResults : false;
            if((dirtyFlags & 0x31L) != 0) {
                if(swipeRefreshVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read (refreshing ? !noResults : false) ? View.VISIBLE : View.GONE
                refreshingInt8Int0 = swipeRefreshVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Reached when filterCountZero is true; it computes the same !noResults value as the
        // refreshing path, so either path leaves it correct.
        if ((dirtyFlags & 0x800L) != 0) {
            if((dirtyFlags & 0x30L) != 0) {
                if(noResults) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read !noResults
                notNoResults = !noResults;
        }
        // Example: hasFilters true, filterCount 0 and noResults false gives VISIBLE, while
        // filterCount 3, or noResults true, gives GONE.
        if ((dirtyFlags & 0x3aL) != 0) {

                // read (hasFilters ? filterCount == 0 : false) ? !noResults : false
                filtersLayoutVisible = filterCountZero ? notNoResults : false;
            if((dirtyFlags & 0x3aL) != 0) {
                if(filtersLayoutVisible) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                filtersLayoutVisibilityFiltersLayoutGoneFiltersLayoutVis = filtersLayoutVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Both buttons share one handler, so a single fragment method receives clicks from each.
        if ((dirtyFlags & 0x24L) != 0) {

            this.buttonClearFilters.setOnClickListener(listenerJavaLangObjectNullNullClickHandlerSetListenerListener);
            this.openSettings.setOnClickListener(listenerJavaLangObjectNullNullClickHandlerSetListenerListener);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            this.filtersLayout.setVisibility(filtersLayoutVisibilityFiltersLayoutGoneFiltersLayoutVis);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.emptyLayout.setVisibility(emptyLayoutVisibilityEmptyLayoutGONEEmptyLayoutVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The visibility computed from refreshing and noResults is applied to the whole
            // swipe-refresh container.
            this.swipeRefresh.setVisibility(refreshingInt8Int0);
        }
    }

    // forwards clicks to the bound listener
    public static class ClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the fragment that receives clicks; it is replaced on each listener rebind rather
         * than by creating a new handler.
         */
        private com.galririo.discover.DiscoverFragment value;
        /**
         * Returns null for a null fragment, so a caller setting the result directly would clear
         * the view's click listener instead of installing one that forwards to nothing.
         */
        public ClickListener setListener(com.galririo.discover.DiscoverFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The clicked view is passed through unchanged, which lets the fragment tell the two
            // buttons apart.
            this.value.onClick(view);
        }
    }

    /**
     * Each setter stores its field before setting its dirty bit, so the rebind it requests sees
     * the new value.
     */
    public void setRefreshing(boolean Refreshing) {
        this.mRefreshing = Refreshing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public void setHasFilters(boolean HasFilters) {
        this.mHasFilters = HasFilters;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * Only the binding's own bit 0x4 is set here; the shared ClickListener is updated during the
     * next executeBindings.
     */
    public void setListener(com.galririo.discover.DiscoverFragment Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * filterCount only affects the output while hasFilters is true.
     */
    public void setFilterCount(int FilterCount) {
        this.mFilterCount = FilterCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    /**
     * noResults feeds all three visibility groups, which is why its bit 0x10 appears in masks
     * 0x31, 0x3a and 0x30.
     */
    public void setNoResults(boolean NoResults) {
        this.mNoResults = NoResults;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component.
     */
    public static FragmentDiscoverBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDiscoverBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentDiscoverBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_discover, root, attachToRoot, bindingComponent);
    }

    public static FragmentDiscoverBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or mismatched tag makes this throw rather than wrap a view of another layout.
        if (!"layout/fragment_discover_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDiscoverBinding(bindingComponent, view);
    }
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
