/*
 * Binds three resource ids to a tutorial page: an icon, a title and a subtitle. Each setter stores
 * its id, sets one dirty bit and requests a rebind. executeBindings then pushes only the changed
 * ids into their views, and the constructor's invalidateAll makes the first pass push all three.
 * bind accepts a view only if its tag names the fragment_game_tutorial layout.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galririo.R;
import com.galririo.common.view.ViewBindings;

public class GameTutorialBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so every slot of the bindings array comes from a bound view.
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 titleRes, 0x2 subtitleRes, 0x4 iconRes, 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;
    private final ImageView iconView;
    private final TextView titleView;
    private final TextView subtitleView;
    // variables
    private int titleRes;
    private int subtitleRes;
    private int iconRes;

    public GameTutorialBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root LinearLayout, 1 the icon, 2 the title and 3 the subtitle.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough, since 0x8 is part of all three masks in executeBindings.
            mDirtyFlags = 0x8L;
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

    public void setTitleRes(int TitleRes) {
        this.titleRes = TitleRes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    public void setSubtitleRes(int SubtitleRes) {
        this.subtitleRes = SubtitleRes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public void setIconRes(int IconRes) {
        this.iconRes = IconRes;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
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
        int titleRes = this.titleRes;
        int subtitleRes = this.subtitleRes;
        int iconRes = this.iconRes;

        // Each mask pairs a variable's bit with 0x8: 0xc for the icon, 0x9 for the title, 0xa for
        // the subtitle. Example: after only setTitleRes, the flags are 0x1, so only titleView is
        // updated.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindings.setImageRes(this.iconView, iconRes);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // titleRes and subtitleRes go to TextView.setText(int), so they are read as string
            // resource ids, not as text.
            this.titleView.setText(titleRes);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.subtitleView.setText(subtitleRes);
        }
    }
    /**
     * Uses the library's default binding component.
     */
    public static GameTutorialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static GameTutorialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<GameTutorialBinding>inflate(inflater, R.layout.fragment_game_tutorial, root, attachToRoot, bindingComponent);
    }
    /**
     * The tag check rejects a view inflated from a different layout; any mismatch, including a
     * null tag, throws a RuntimeException.
     */
    public static GameTutorialBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_game_tutorial_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GameTutorialBinding(bindingComponent, view);
    }
}
