/*
 * Binds a page-switcher header: a formatted counter with its visibility, an indicator view shown
 * or hidden by a flag, and one click listener shared by four tab views. Each setter sets its own
 * dirty bit and requests a rebind. `executeBindings` snapshots and clears the bits, then updates
 * only the view groups whose mask intersects them. Bit 0x10, set by `invalidateAll`, belongs to
 * every mask, so the constructor's first pass writes everything. The click listener is a single
 * cached object that forwards clicks to the current `DiscoverPagesFragment`.
 */
package com.galririo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.galririo.R;

public class DiscoverPagesBinding extends android.databinding.ViewDataBinding  {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indexes 7 to 11 are found by id and keep their tags. The bound views at indexes 0 to 6 have
     * their tags cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galririo.R.id.app_bar_layout, 7);
        sViewsWithIds.put(com.galririo.R.id.horizontal_scroolView, 8);
        sViewsWithIds.put(com.galririo.R.id.buttons, 9);
        sViewsWithIds.put(com.galririo.R.id.container, 10);
        sViewsWithIds.put(com.galririo.R.id.dummy_transition, 11);
    }
    
    // views
    public final android.support.design.widget.AppBarLayout appBarLayout;
    public final android.widget.LinearLayout buttons;
    public final android.widget.FrameLayout container;
    public final android.widget.RadioButton discover;
    public final android.widget.RelativeLayout dummyTransition;
    public final android.widget.RadioButton friends;
    public final android.widget.HorizontalScrollView horizontalScroolView;
    private final android.support.design.widget.CoordinatorLayout coordinator;
    private final android.widget.TextView countText;
    private final android.view.View indicator;
    public final android.widget.RadioButton nearby;
    public final android.widget.LinearLayout suggestion;
    // variables
    private boolean showTabs;
    private boolean showBackground;
    private com.galririo.discover.DiscoverPagesFragment pageHandler;
    /**
     * The count defaults to 0, so until `setCount` is called the first pass hides the counter
     * text.
     */
    private long count;
    // listeners
    private PagesClickListenerImpl pagesClickListener;
    /**
     * Bit layout: 0x2 is `showBackground`, 0x4 is `pageHandler`, 0x8 is `count`, and 0x10 is
     * `invalidateAll`. `showTabs` has no bit.
     */
    private long mDirtyFlags = -1L;

    public DiscoverPagesBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array holds twelve slots, indexes 0 to 11, with the coordinator as the root at index
        // 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[7];
        this.buttons = (android.widget.LinearLayout) bindings[9];
        this.container = (android.widget.FrameLayout) bindings[10];
        this.discover = (android.widget.RadioButton) bindings[1];
        this.discover.setTag(null);
        this.dummyTransition = (android.widget.RelativeLayout) bindings[11];
        this.friends = (android.widget.RadioButton) bindings[5];
        this.friends.setTag(null);
        this.horizontalScroolView = (android.widget.HorizontalScrollView) bindings[8];
        this.coordinator = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.countText = (android.widget.TextView) bindings[3];
        this.countText.setTag(null);
        this.indicator = (android.view.View) bindings[6];
        this.indicator.setTag(null);
        this.nearby = (android.widget.RadioButton) bindings[4];
        this.nearby.setTag(null);
        this.suggestion = (android.widget.LinearLayout) bindings[2];
        this.suggestion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x10, which appears in all three masks (0x18, 0x14, 0x12), so the next pass rewrites
     * every bound view.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Sets no dirty bit and requests no rebind, and executeBindings() never reads showTabs, so calling this has
     * no visible effect.
     */
    public void setShowTabs(boolean ShowTabsId) {
        this.showTabs = ShowTabsId;
    }

    /**
     * Marks bit 0x2, so only the indicator's visibility is recomputed on the next pass.
     */
    public void setShowBackground(boolean ShowBackgroundId) {
        this.showBackground = ShowBackgroundId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Marks bit 0x4, so only the four click listeners are reassigned on the next pass.
     */
    public void setPageHandler(com.galririo.discover.DiscoverPagesFragment PageHandlerId) {
        this.pageHandler = PageHandlerId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Marks bit 0x8, so only the counter text and its visibility are recomputed on the next pass.
     */
    public void setCount(long CountId) {
        this.count = CountId;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showBackground = this.showBackground;
        java.lang.String countTextAndroidStringFormatNumberString = null;
        com.galririo.discover.DiscoverPagesFragment pageHandler = this.pageHandler;
        com.galririo.databinding.DiscoverPagesBinding.PagesClickListenerImpl pagesClickListener = null;
        int countVisibility = 0;
        int indicatorVisibility = 0;
        long count = this.count;

        // Example: after `setCount(0)` the flags are 0x8, and 0x18 & 0x8 is nonzero. The text is
        // still formatted with 0, but `countText` becomes GONE. With `setCount(12)` it is
        // formatted and VISIBLE.
        if ((dirtyFlags & 0x18L) != 0) {

                // read countText.getResources().getString(R.string.format_number, count)
                countTextAndroidStringFormatNumberString = countText.getResources().getString(R.string.format_number, count);

                // read count == 0
                boolean countCount0 = (count) == (0);

                if((dirtyFlags & 0x18L) != 0) {
                    if(countCount0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read count == 0 ? View.GONE : View.VISIBLE
                countVisibility = ((countCount0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // When the handler is null this block is skipped, the local listener stays null,
                // and the four views below receive a null listener, which clears any earlier one.
                if (pageHandler != null) {
                    // reuse the cached listener, creating it on first use
                    pagesClickListener = (this.pagesClickListener == null) ? (this.pagesClickListener = new PagesClickListenerImpl()) : this.pagesClickListener;
                    // read pageHandler::onClick
                    pagesClickListener = pagesClickListener.setValue(pageHandler);
                }
        }
        // A true `showBackground` makes the indicator VISIBLE; false makes it GONE.
        if ((dirtyFlags & 0x12L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                if(showBackground) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read showBackground ? View.VISIBLE : View.GONE
                indicatorVisibility = showBackground ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The same listener instance goes to all four views. The handler's `onClick` receives the
        // clicked view.
        if ((dirtyFlags & 0x14L) != 0) {

            this.discover.setOnClickListener(pagesClickListener);
            this.friends.setOnClickListener(pagesClickListener);
            this.nearby.setOnClickListener(pagesClickListener);
            this.suggestion.setOnClickListener(pagesClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countTextAndroidStringFormatNumberString);
            this.countText.setVisibility(countVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.indicator.setVisibility(indicatorVisibility);
        }
    }

    /**
     * Uses the process-wide default binding component.
     */
    public static DiscoverPagesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DiscoverPagesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (DiscoverPagesBinding)android.databinding.DataBindingUtil.inflate(inflater, com.galririo.R.layout.fragment_discover_pages, root, attachToRoot, bindingComponent);
    }
    public static DiscoverPagesBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_discover_pages_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DiscoverPagesBinding(bindingComponent, view);
    }
    /**
     * Holds the current handler and forwards each click to it. One instance is reused across
     * rebinds by replacing its target.
     */
    public static class PagesClickListenerImpl implements android.view.View.OnClickListener{
        private com.galririo.discover.DiscoverPagesFragment value;
        public PagesClickListenerImpl setValue(com.galririo.discover.DiscoverPagesFragment value) {
            this.value = value;
            // Returns null for a null handler, so the caller installs no listener in that case
            // instead of one with an empty target.
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
        }
    }

}
