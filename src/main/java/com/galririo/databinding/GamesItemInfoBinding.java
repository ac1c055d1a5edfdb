/*
 * Holds direct references to a card layout's title, description and button views and binds no data
 * into them. mapBindings fills a four-slot array, and the static id table places each view by its
 * id. executeBindings only clears the dirty flags that invalidateAll sets.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galririo.R;

public class GamesItemInfoBinding extends ViewDataBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 are filled by view id. Slot 0, the root card, is not in this table and is
        // cast from bindings[0] in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.desc, 2);
        sViewsWithIds.put(R.id.button, 3);
    }

    public final Button button;
    public final TextView desc;
    private final CardView card;
    public final TextView title;
    private long mDirtyFlags = -1L;

    public GamesItemInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.button = (Button) bindings[3];
        this.desc = (TextView) bindings[2];
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        this.title = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x1 is the only flag this class uses, and setting it here replaces the
                // initial -1 during construction.
                mDirtyFlags = 1L;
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

    // no observable fields are watched
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // only clears the dirty flags; this layout has no bound values
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static GamesItemInfoBinding bind(View root, DataBindingComponent bindingComponent) {
      // check if this is the correct view
      if (!"layout/fragment_games_item_info_0".equals(root.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
      }
      return new GamesItemInfoBinding(bindingComponent, root);
    }

}
