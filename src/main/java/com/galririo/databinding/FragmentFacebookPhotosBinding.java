/*
 * Binds the photo-picking screen: five variables decide which of the swipe layout, bottom bar,
 * selection layout and the select and deselect buttons are shown, and the click handler receives
 * clicks from both buttons. Setter bits run from 0x1 to 0x10. Views that depend on two variables
 * test masks that combine several setter bits; for example, the bottom bar reacts to 0x32, which
 * is selecting plus selected count plus the full-rebind bit. The toolbar, list and choose-photos
 * text are exposed by id but never bound.
 */
package com.galririo.databinding;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galririo.R;
import com.galririo.facebookphotos.FacebookPhotosFragment;

/**
 * Binding for the Facebook photos screen. Each setter sets one dirty bit, and executeBindings() copies and
 * clears those bits and then updates only the views whose bits are set.
 */
public class FragmentFacebookPhotosBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tv_choose_photos, 7);
        sViewsWithIds.put(R.id.list, 8);
    }
    // views
    public final Button deselectAll;
    public final RecyclerView list;
    private final RelativeLayout rootView;
    private final LinearLayout bottomBar;
    public final Button selectAll;
    public final RelativeLayout selectionLayout;
    public final SwipeRefreshLayout swipe;
    public final Toolbar toolbar;
    public final TextView tvChoosePhotos;
    // variables
    private boolean refreshing;
    private boolean selecting;
    private FacebookPhotosFragment clickHandler;
    private boolean selectionMode;
    private int selectedCount;
    private OnClickListenerImpl clickListener;
    // dirty flag
    private  long dirtyFlags = -1;

    public FragmentFacebookPhotosBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are nine slots: the root at 0, five tagged views at 1 to 5, and the three
        // id-mapped views at 6 to 8, whose tags are left as they are.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.deselectAll = (Button) bindings[3];
        this.deselectAll.setTag(null);
        this.list = (RecyclerView) bindings[8];
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.bottomBar = (LinearLayout) bindings[5];
        this.bottomBar.setTag(null);
        this.selectAll = (Button) bindings[2];
        this.selectAll.setTag(null);
        this.selectionLayout = (RelativeLayout) bindings[1];
        this.selectionLayout.setTag(null);
        this.swipe = (SwipeRefreshLayout) bindings[4];
        this.swipe.setTag(null);
        this.toolbar = (Toolbar) bindings[6];
        this.tvChoosePhotos = (TextView) bindings[7];
        setRootTag(root);
        markDirty();
    }
    /**
     * Sets only bit 0x20, which every mask tested in executeBindings() includes, so the next pass recomputes
     * every bound view.
     */
    public void markDirty() {
        synchronized(this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Bit 0x1 reaches only the swipe visibility, through mask 0x21.
     */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    /**
     * Bit 0x2 reaches only the bottom bar, through mask 0x32.
     */
    public void setSelecting(boolean selecting) {
        this.selecting = selecting;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * Bit 0x4 reaches only the two buttons' click listeners, through mask 0x24.
     */
    public void setClickHandler(FacebookPhotosFragment clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Bit 0x8 reaches the visibility of both buttons, through mask 0x28.
     */
    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bit 0x10 reaches both the selection layout, through mask 0x30, and the bottom bar, through
     * mask 0x32.
     */
    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int swipeAndroidVisibility = 0;
        com.galririo.facebookphotos.FacebookPhotosFragment clickHandler = this.clickHandler;
        boolean refreshing = this.refreshing;
        boolean selecting = this.selecting;
        int selectionLayoutAndroidVisibility = 0;
        int deselectAllAndroidVisibility = 0;
        int selectedCount = this.selectedCount;
        boolean selectedCountIntegerZero = false;
        int bottomBarAndroidVisibility = 0;
        com.galririo.databinding.FragmentFacebookPhotosBinding.OnClickListenerImpl clickListenerSetHandlerClickHandler = null;
        int selectAllAndroidVisibility = 0;
        boolean selectionMode = this.selectionMode;


        // The swipe layout is VISIBLE (0) only while refreshing and GONE (8) otherwise.
        if ((dirtyFlags & 0x21L) != 0) {
        if((dirtyFlags & 0x21L) != 0) {
                    if(refreshing) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read refreshing ? View.VISIBLE : View.GONE
                    swipeAndroidVisibility = ((refreshing ? 0 : 8));
            }
        if ((dirtyFlags & 0x32L) != 0) {
        if((dirtyFlags & 0x32L) != 0) {
                    if(selecting) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        // A single listener instance is created on first use and then reused, pointed at the
        // current handler. With a null handler this block is skipped, so the local stays null and
        // both buttons' listeners are cleared when the listeners are applied below.
        if ((dirtyFlags & 0x24L) != 0 && clickHandler != null) {

                    // read clickListener.setHandler(clickHandler)
                    clickListenerSetHandlerClickHandler = (clickListener == null ? (clickListener = new OnClickListenerImpl()) : clickListener).setHandler(clickHandler);
            }
        // The two buttons swap. In selection mode, deselect is VISIBLE (0) and select is INVISIBLE
        // (4); outside it, the reverse holds. INVISIBLE keeps each button's space in the layout,
        // unlike GONE.
        if ((dirtyFlags & 0x28L) != 0) {
        if((dirtyFlags & 0x28L) != 0) {
                    if(selectionMode) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
 // read selectionMode ? View.VISIBLE : View.INVISIBLE
                    deselectAllAndroidVisibility = ((selectionMode ? 0 : 4));
                // read selectionMode ? View.INVISIBLE : View.VISIBLE
                    selectAllAndroidVisibility = ((selectionMode ? 4 : 0));
            }

        // The selection layout is GONE when nothing is selected: selectedCount 0 gives 8, and
        // selectedCount 3 gives 0.
        if ((dirtyFlags & 0x30L) != 0) {
            // read selectedCount == 0
            selectedCountIntegerZero = (selectedCount) == (0);
        if((dirtyFlags & 0x30L) != 0) {
            if(selectedCountIntegerZero) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
                // read selectedCount == 0 ? View.GONE : View.VISIBLE
                selectionLayoutAndroidVisibility = ((selectedCountIntegerZero ? 8 : 0));
            }
        // Bit 0x80 is set above only when selecting is true and mask 0x32 matched. So the zero
        // test is redone here even when only selecting changed and the count block was skipped.
        if((dirtyFlags & 0x80L) != 0) {
            selectedCountIntegerZero = (selectedCount) == (0);
        if((dirtyFlags & 0x30L) != 0) {
            if(selectedCountIntegerZero) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        }
        // The bottom bar shows only while selecting with zero photos selected. Selecting true with
        // count 0 gives VISIBLE (0), while count 2 or selecting false gives GONE (8).
        if ((dirtyFlags & 0x32L) != 0) {
            if (!selecting) {
                selectedCountIntegerZero = false;
            }
        if((dirtyFlags & 0x32L) != 0) {
                    if(selectedCountIntegerZero) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read (selecting && selectedCount == 0) ? View.VISIBLE : View.GONE
                bottomBarAndroidVisibility = ((selectedCountIntegerZero ? 0 : 8));
            }

        // Each computed value is applied only under the same mask that computed it, so a view
        // whose inputs did not change keeps its current state.
        if ((dirtyFlags & 0x24L) != 0) {
            this.deselectAll.setOnClickListener(clickListenerSetHandlerClickHandler);
            this.selectAll.setOnClickListener(clickListenerSetHandlerClickHandler);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.deselectAll.setVisibility(deselectAllAndroidVisibility);
            this.selectAll.setVisibility(selectAllAndroidVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.bottomBar.setVisibility(bottomBarAndroidVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.selectionLayout.setVisibility(selectionLayoutAndroidVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.swipe.setVisibility(swipeAndroidVisibility);
        }
    }
    /**
     * Delegates to the four-argument overload with the default binding component from
     * DataBindingUtil.
     */
    public static FragmentFacebookPhotosBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFacebookPhotosBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentFacebookPhotosBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_facebook_photos, root, attachToRoot, bindingComponent);
    }
    /**
     * Throws unless the root carries this layout's tag, naming the tag it found.
     */
    public static FragmentFacebookPhotosBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_facebook_photos_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFacebookPhotosBinding(bindingComponent, view);
    }
/**
 * Forwards clicks to the fragment; the one instance is installed on both buttons.
 */
public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FacebookPhotosFragment value;
        /**
         * Returns null for a null handler, so the caller installs no listener; otherwise it
         * returns this instance.
         */
        public OnClickListenerImpl setHandler(FacebookPhotosFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view on unchanged to the handler's onClick.
            this.value.onClick(arg0); 
        }
    }
}
