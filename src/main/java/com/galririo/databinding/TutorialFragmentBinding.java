/*
 * Shows one tutorial page whose title, body text and icon each come from an int resource id set
 * through its setter. Each setter records its own dirty bit (title 0x1, text 0x2, icon 0x4) and
 * requests a rebind. invalidateAll sets 0x8. executeBindings updates a view only when its own bit
 * or 0x8 is set, so a single setter touches only one view. The inflate overloads build the binding
 * from the fragment_tutorial layout, and bind wraps a view that is already inflated.
 */
package com.galririo.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galririo.R;

public class TutorialFragmentBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // iconBg is found by id into slot 4; icon, title and text fill slots 1 to 3 and the root
        // slot 0.
        sViewsWithIds.put(R.id.icon_bg, 4);
    }

    public final ImageView icon;

    public final ImageView iconBg;

    // views
    private final RelativeLayout rootLayout;

    public final TextView text;

    public final TextView title;

    private long dirtyFlags = -1;

    @SuppressWarnings("unused")
    public TutorialFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.iconBg = (ImageView) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.text = (TextView) bindings[3];
        this.text.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        // Sets 0x8, so the first pass applies all three views with whatever ids the setters have
        // stored by then.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    public void setTextRes(int textRes) {
        this.textRes = textRes;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
        synchronized(this) {
            dirtyFlags |= 0x4L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The resource ids are copied after the flags are taken, so a setter running mid-pass sets
        // a fresh bit and gets its own later pass.
        int titleRes = this.titleRes;
        int iconRes = this.iconRes;
        int textRes = this.textRes;
        // 0xc is icon (0x4) or full (0x8). For example, after only setIconRes the flags are 0x4:
        // this test passes, while 0x4 & 0xa and 0x4 & 0x9 are 0, so text and title are left alone.
        if ((dirtyFlags & 0xcL) != 0) {

            com.galririo.common.view.ViewBindings.setImageRes(this.icon, iconRes);
        }
        // 0xa is text (0x2) or full (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

            // The int overload of setText treats the value as a string resource id, not as a
            // number to show.
            this.text.setText(textRes);
        }
        // 0x9 is title (0x1) or full (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

            this.title.setText(titleRes);
        }
    }
    /* flag mapping
        flag 0 (0x1L): titleRes
        flag 1 (0x2L): textRes
        flag 2 (0x4L): iconRes
        flag 3 (0x8L): null
    flag mapping end*/
    private int titleRes;
    private int textRes;
    private int iconRes;

    public static TutorialFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, if any.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TutorialFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only if the library maps fragment_tutorial to this class.
        return (TutorialFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_tutorial, root, attachToRoot, bindingComponent);
    }
    public static TutorialFragmentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view's tag must be "layout/fragment_tutorial_0"; otherwise a RuntimeException shows
        // the tag found.
        if (!"layout/fragment_tutorial_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TutorialFragmentBinding(bindingComponent, view);
    }
}
