/*
 * Binds the head-to-head statistics screen. Each setter stores its value, sets a dirty bit under
 * the instance lock and asks for a rebind. executeBindings later reads and clears those bits and
 * updates only the views that depend on them. The empty message is built from the user's full
 * name, and the play button forwards clicks to the fragment. Whenever visibility is refreshed, the
 * list and the center panel get opposite visibilities.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.R;

public class StatisticsBetweenBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all five views come from layout tags, with the root at slot
        // 0.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout center;
    public final android.support.v7.widget.RecyclerView list;
    public final android.widget.Button playButton;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView emptyText;
    // variables
    private boolean showEmpty;
    private com.galririo.statistics.StatisticsFragment clickHandler;
    private com.galririo.profile.User user;
    private boolean allowPlay;
    private int position;
    // listeners
    private StatisticsBetweenBinding.PlayClickListener playListener;
    
    public StatisticsBetweenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.center = (android.widget.LinearLayout) bindings[2];
        this.center.setTag(null);
        this.list = (android.support.v7.widget.RecyclerView) bindings[1];
        this.list.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[3];
        this.emptyText.setTag(null);
        this.playButton = (android.widget.Button) bindings[4];
        this.playButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the all-changed bit. Each update mask below (0x31, 0x22, 0x24) includes
                // it, so a full invalidate refreshes every bound view.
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
    
    public void setShowEmpty(boolean showEmpty) {
        this.showEmpty = showEmpty;
        synchronized(this) {
            // Bit 0x1 feeds the visibility mask 0x31. notifyPropertyChanged informs this binding's
            // observers, and requestRebind schedules executeBindings instead of running it now.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setClickHandler(com.galririo.statistics.StatisticsFragment clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            // Bit 0x2 selects only the play button listener update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setUser(com.galririo.profile.User user) {
        this.user = user;
        synchronized(this) {
            // Bit 0x4 selects only the empty-text update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public void setAllowPlay(boolean allowPlay) {
        this.allowPlay = allowPlay;
    }
    public void setPosition(int position) {
        this.position = position;
        synchronized(this) {
            // Bit 0x10 is part of the visibility mask, so changing only the position also
            // recomputes which panel shows.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(82);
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
            // Copying and clearing under the lock means a setter called while this pass runs sets
            // fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean showEmpty = this.showEmpty;
        com.galririo.statistics.StatisticsFragment clickHandler = this.clickHandler;
        com.galririo.profile.User user = this.user;
        int position = this.position;
        java.lang.String emptyTextGetStringR2StringYou_dont_have_any_game_with_personUserGetFullName = null;
        
        if ((dirtyFlags & 0x31L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // Records the showEmpty branch in the local flags; of the two bits, only 0x200 is
                // read later, to decide whether position is tested.
                if(showEmpty) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        StatisticsBetweenBinding.PlayClickListener clickHandlerPlayClickListener;
        // A null handler leaves the listener null, and setting a null listener later removes any
        // click listener from the button.
        if ((dirtyFlags & 0x22L) != 0 && clickHandler != null) {
            if (playListener == null) {
                playListener = new StatisticsBetweenBinding.PlayClickListener();
            }
            // setValue returns the reused listener, now pointing at the new handler.
            clickHandlerPlayClickListener = playListener.setValue(clickHandler);
        }
        else {
            clickHandlerPlayClickListener = null;
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // read user.fullName
            java.lang.String userGetFullName = user != null ? user.getFullName() : null;
            // With no user, the name argument is null and the string is still formatted with it.
            emptyTextGetStringR2StringYou_dont_have_any_game_with_personUserGetFullName = emptyText.getResources().getString(R.string.you_dont_have_any_game_with_person, userGetFullName);
        }
        boolean showCenter;
        if ((dirtyFlags & 0x200L) != 0) {
            // Worked case: showEmpty true with position 0 gives showCenter true; showEmpty true
            // with position 2 gives false.
            showCenter = position == 0;
        }
        else {
            showCenter = false;
        }
        int listVisibility;
        int centerVisibility;
        if ((dirtyFlags & 0x31L) != 0) {
            // the empty view is shown only for showEmpty && position == 0
            if (!showEmpty) {
                showCenter = false;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if(showCenter) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                }
            }
            // showCenter true gives center VISIBLE and list GONE; otherwise the list shows and the
            // center is hidden.
            listVisibility = showCenter ? View.GONE : View.VISIBLE;
            centerVisibility = showCenter ? View.VISIBLE : View.GONE;
        }
        else {
            // These zeros are never applied, because the views are updated only under the same
            // 0x31 mask, which is off on this path.
            centerVisibility = 0;
            listVisibility = 0;
        }
        
        if ((dirtyFlags & 0x31L) != 0) {
            this.center.setVisibility(centerVisibility);
            this.list.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The text is set only when the user bit or the all-changed bit is present.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, emptyTextGetStringR2StringYou_dont_have_any_game_with_personUserGetFullName);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.playButton.setOnClickListener(clickHandlerPlayClickListener);
        }
    }
    public static StatisticsBetweenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static StatisticsBetweenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<StatisticsBetweenBinding>inflate(inflater, com.galririo.R.layout.fragment_statistics_between, root, attachToRoot, bindingComponent);
    }
    public static StatisticsBetweenBinding bind(View view, DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        // Only a root carrying exactly this tag is accepted; anything else, including null,
        // throws.
        if (!"layout/fragment_statistics_between_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new StatisticsBetweenBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Forwards each click to the fragment's onClick. setValue returns null for a null fragment, so
     * no listener holding a null target gets installed.
     */
    public static class PlayClickListener implements android.view.View.OnClickListener{
        private com.galririo.statistics.StatisticsFragment value;
        public PlayClickListener setValue(com.galririo.statistics.StatisticsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
