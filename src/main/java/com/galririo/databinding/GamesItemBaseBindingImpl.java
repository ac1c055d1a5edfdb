/*
 * Shows one MiniGame as a card. setItem stores the game, marks bit 0x1 and requests a rebind;
 * executeBindings then reads the game to set the background image, the help button's visibility
 * and the status text. An enabled game shows its own title and the help button. A disabled or
 * absent game shows the coming_soon string, and the help button is gone.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.galririo.R;
import com.galririo.common.MiniGame;
import com.galririo.common.view.AspectRatioImageView;
import com.galririo.common.view.ViewBindings;

public class GamesItemBaseBindingImpl extends GamesItemBaseBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks a new item and 0x2 a full rebind; 0x4 to 0x20 are set during a pass to record
     * whether the item was enabled.
     */
    private long mDirtyFlags = -1L;
    // views
    private final CardView card;
    private final TextView statusText;

    public GamesItemBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slots: 0 card, 1 image, 2 statusText, 3 helpButton.
     */
    private GamesItemBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[3]
            , (View) bindings[1]
            );
        this.helpButton.setTag(null);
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

    @Override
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
        String itemTitle = null;
        int itemBackgroundRes = 0;
        boolean isEnabled;
        int castedItemHasProgress1;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item counts as disabled, with background resource 0.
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
            // Example: an enabled game gives VISIBLE; a disabled or null one gives GONE.
            castedItemHasProgress1 = isEnabled ? View.VISIBLE : View.GONE;
        } else {
            // These defaults are never applied, because the view updates below share mask 0x3.
            itemBackgroundRes = 0;
            castedItemHasProgress1 = 0;
            isEnabled = false;
        }
        // Bit 0x8 is set only for an enabled item, so getTitle is called only when the title will
        // be shown; it receives the root view's context.
        String enabledTitle = (dirtyFlags & 0x8L) != 0 && item != null ?
                item.getTitle(getRoot().getContext()) : null;
        if ((dirtyFlags & 0x3L) != 0) {
            // disabled games show a placeholder instead of their title
            itemTitle = !isEnabled ? this.statusText.getResources().getString(R.string.coming_soon) : enabledTitle;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.helpButton.setVisibility(castedItemHasProgress1);
            // image is held as a plain View in the base class, hence the cast to
            // AspectRatioImageView for ViewBindings.setImageRes.
            ViewBindings.setImageRes((AspectRatioImageView) this.image, itemBackgroundRes);
            TextViewBindingAdapter.setText(this.statusText, itemTitle);
        }
    }
}
