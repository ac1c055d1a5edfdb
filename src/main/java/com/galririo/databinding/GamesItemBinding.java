/*
 * Binds a MiniGame to a game card with the same rules as GamesItemBaseBindingImpl, but as a
 * standalone class with public helpButton and RatioImageView fields and its own item variable.
 * setItem stores the game and schedules a rebind. executeBindings then sets the background, the
 * help button's visibility and the status text, using the coming_soon string in place of the title
 * when the game is disabled or missing. bind only accepts a view tagged with the
 * fragment_games_item layout.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.galririo.R;
import com.galririo.common.MiniGame;
import com.galririo.common.view.RatioImageView;
import com.galririo.common.view.ViewBindings;

public class GamesItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks a new item and 0x2 a full rebind; higher bits are written only during a pass.
     */
    private long mDirtyFlags = -1L;
    // views
    public final ImageButton helpButton;
    public final RatioImageView image;
    private final CardView card;
    private final TextView statusText;
    // variables
    private MiniGame item;

    public GamesItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 card, 1 image, 2 statusText, 3 helpButton. There are no id-only views,
        // since sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.helpButton = (ImageButton) bindings[3];
        this.helpButton.setTag(null);
        this.image = (RatioImageView) bindings[1];
        this.image.setTag(null);
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
     * There is no check for an unchanged or null item; a null item renders as a disabled game on
     * the next pass.
     */
    public void setItem(MiniGame Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MiniGame item = this.item;
        int itemBackgroundRes = 0;
        boolean isEnabled;
        int castedItemHasProgress1;

        // Mask 0x3 covers a new item or a full rebind, and all three view updates depend on it.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemBackgroundRes = item.getBackgroundRes();
                isEnabled = item.isEnabled();
            } else {
                isEnabled = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(isEnabled) {
                        dirtyFlags = dirtyFlags | 0x8L | 0x20L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x4L | 0x10L;
                }
            }
            castedItemHasProgress1 = isEnabled ? View.VISIBLE : View.GONE;
        } else {
            itemBackgroundRes = 0;
            castedItemHasProgress1 = 0;
            isEnabled = false;
        }
        // Example: an enabled game keeps the title from getTitle. A disabled one sets bit 0x4
        // instead of 0x8, skips getTitle, and gets the coming_soon text below.
        String itemTitle = (dirtyFlags & 0x8L) != 0 && item != null ?
                item.getTitle(getRoot().getContext()) : null;
        if ((dirtyFlags & 0x3L) != 0) {
            // disabled games show a placeholder instead of their title
            if (!isEnabled) {
                itemTitle = this.statusText.getResources().getString(R.string.coming_soon);
            }
        } else {
            // Reached only when mask 0x3 is clean, in which case no view is updated anyway.
            itemTitle = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.helpButton.setVisibility(castedItemHasProgress1);
            ViewBindings.setImageRes(this.image, itemBackgroundRes);
            TextViewBindingAdapter.setText(this.statusText, itemTitle);
        }
    }
    /**
     * The tag check rejects any view not inflated from fragment_games_item, throwing a
     * RuntimeException that includes the tag it found.
     */
    public static GamesItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_games_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GamesItemBinding(bindingComponent, view);
    }
}
