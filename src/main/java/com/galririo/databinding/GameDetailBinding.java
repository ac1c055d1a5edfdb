/*
 * Binds a MiniGame to a card layout. setItem stores the item and marks it dirty. executeBindings
 * later reads the item's background resource, enabled state and title into the inherited image and
 * help button and into this class's subtitle view. A single mDirtyFlags word, guarded by the
 * instance lock, records what changed: invalidateAll and setItem set bits and request a rebind,
 * and executeBindings takes and clears them in one step. Whether the item is enabled decides both
 * the help button's visibility and whether the subtitle shows the title or the coming_soon string.
 */
package com.galririo.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.galririo.R;
import com.galririo.common.MiniGame;
import com.galririo.common.view.RatioImageView;
import com.galririo.common.view.ViewBindings;

public class GameDetailBinding extends GamesItemBaseBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final CardView card;
    private final TextView subtitle;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 2. Bit 0x1 means a new item and 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public GameDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The bindings array has four slots, read by the casts in the private constructor: 0 is
        // the CardView root, 1 the image view, 2 the subtitle and 3 the help button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GameDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[3]
            , (View) bindings[1]
            );
        this.helpButton.setTag(null);
        this.image.setTag(null);
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        this.subtitle = (TextView) bindings[2];
        this.subtitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views even if setItem is never
        // called. With a null item the help button is hidden and the subtitle shows coming_soon.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    // true while any binding is still dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void setItem(MiniGame item) {
        this.item = item;
        synchronized(this) {
            // Flags are set under the lock so that a concurrent pass in executeBindings() that reads and clears
            // them does not lose this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    // no observable fields are watched
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // applies the dirty bindings to the views
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen together under the lock. A setItem that arrives during a
            // pass sets fresh bits, and the next pass still sees them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemBackgroundRes = 0;
        com.galririo.common.MiniGame item = this.item;
        java.lang.String itemTitle = null;
        int itemVisibleInt = 0;
        boolean itemEnabled = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.backgroundRes
                    itemBackgroundRes = item.getBackgroundRes();
                    // read item.enabled
                    itemEnabled = item.isEnabled();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // The 0x8 bit, set for an enabled item, gates fetching the title below, so a
                // disabled item never has its title requested.
                if(itemEnabled) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.enabled ? View.VISIBLE : View.GONE
                itemVisibleInt = ((itemEnabled) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x8L) != 0) {



                if (item != null) {
                    // read item.getTitle(getRoot().getContext())
                    itemTitle = item.getTitle(getRoot().getContext());
                }
        }
        // Read binding.subtitle.setText( !item.enabled ? binding.subtitle.getResources().getString(R.string.coming_soon) : item.getTitle(root.getContext()))
        java.lang.String bindingSubtitleJavaLangStringItemEnabledBindingSubtitleGetResourcesGetStringRString;
        if((dirtyFlags & 0x3L) != 0) {
            // Example: an enabled item shows its own title. A disabled or null item shows the
            // coming_soon string from the subtitle's resources, with background resource 0 and
            // help button GONE in the null case.
            bindingSubtitleJavaLangStringItemEnabledBindingSubtitleGetResourcesGetStringRString = itemEnabled ? itemTitle : this.subtitle.getResources().getString(R.string.coming_soon);
        }
        else {
            bindingSubtitleJavaLangStringItemEnabledBindingSubtitleGetResourcesGetStringRString = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.helpButton.setVisibility(itemVisibleInt);
            ViewBindings.setImageRes((RatioImageView) this.image, itemBackgroundRes);
            TextViewBindingAdapter.setText(this.subtitle, bindingSubtitleJavaLangStringItemEnabledBindingSubtitleGetResourcesGetStringRString);
        }
    }

}
