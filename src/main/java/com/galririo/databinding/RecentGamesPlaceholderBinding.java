/*
 * Binds the recent-games placeholder layout, which has no variables. Its only work is to load the
 * image view with null arguments whenever it is invalidated. The constructor maps ten slots and
 * exposes the id-mapped views as finals, and bind() accepts only a view tagged for
 * fragment_recent_games_placeholder.
 */
package com.galririo.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

public class RecentGamesPlaceholderBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Slots 2 to 9 are found by view id. Slots 0 (root) and 1 (image) are the remaining views, and
     * their tags are reset after mapping.
     */
    private static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        VIEW_IDS.put(com.galririo.R.id.dot, 2);
        VIEW_IDS.put(com.galririo.R.id.name, 3);
        VIEW_IDS.put(com.galririo.R.id.turn, 4);
        VIEW_IDS.put(com.galririo.R.id.remaining_time, 5);
        VIEW_IDS.put(com.galririo.R.id.game, 6);
        VIEW_IDS.put(com.galririo.R.id.game_text, 7);
        VIEW_IDS.put(com.galririo.R.id.game_image, 8);
        VIEW_IDS.put(com.galririo.R.id.game_view, 9);
    }
    // views
    public final android.widget.ImageView dot;
    public final android.widget.LinearLayout game;
    public final android.widget.ImageView gameImage;
    public final android.widget.TextView gameText;
    public final android.view.View gameView;
    public final android.widget.ImageView image;
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView name;
    public final android.widget.TextView remainingTime;
    public final android.widget.TextView turn;

    public RecentGamesPlaceholderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero local fields means nothing is observed. The views are mapped after super() because
        // the final fields belong to this class.
        super(bindingComponent, root, 0
            );
        // Ten slots: the root, the image, and the eight views in VIEW_IDS.
        Object[] bindings = mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS);
        this.dot = (android.widget.ImageView) bindings[2];
        this.game = (android.widget.LinearLayout) bindings[6];
        this.gameImage = (android.widget.ImageView) bindings[8];
        this.gameText = (android.widget.TextView) bindings[7];
        this.gameView = (android.view.View) bindings[9];
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name = (android.widget.TextView) bindings[3];
        this.remainingTime = (android.widget.TextView) bindings[5];
        this.turn = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the only bit executeBindings() reads, so invalidation always reloads the image.
                this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so every change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is copied and cleared under the lock before any view work.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the flag is set, the image is reset through ViewBindings.loadImage with a null
        // string and null drawables.
        if ((dirtyFlags & 0x2L) != 0) {
            com.galririo.common.view.ViewBindings.loadImage(this.image, (java.lang.String) null, false, (Drawable) null, true, 0f, (ColorDrawable) null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Static entry point for an already inflated view; the tag check below runs before any
     * mapping.
     */
    public static RecentGamesPlaceholderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this exact string; otherwise a RuntimeException naming the
        // actual tag is thrown.
        if (!"layout/fragment_recent_games_placeholder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecentGamesPlaceholderBinding(bindingComponent, view);
    }
}
