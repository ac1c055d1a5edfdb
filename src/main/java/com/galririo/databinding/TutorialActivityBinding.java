/*
 * Binds the tutorial screen's two navigation buttons to the current page position and a last-page
 * flag. setPosition sets bit 1 and setLastPage sets bit 2 of mDirtyFlags, invalidateAll sets bit
 * 4, and each of them requests a rebind. executeBindings takes and clears the flags, then
 * recomputes the back label under mask 5 and the next label under mask 6, so changing one input
 * relabels only its own button. The pager, indicator and navigation layout receive no bound values
 * and are exposed as fields.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.galririo.R;
import com.viewpagerindicator.CirclePageIndicator;

public class TutorialActivityBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button back;
    public final CirclePageIndicator indicator;
    /**
     * Defaults to false, and position defaults to 0, so the first rebind labels the buttons skip
     * and next until the setters change them.
     */
    private boolean lastPage;
    private long mDirtyFlags = -1L;
    private final RelativeLayout root;
    public final LinearLayout navigationLayout;
    public final Button next;
    private int position;
    public final ViewPager pager;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The pager, navigation layout and indicator sit at slots 3 to 5 by id; slots 0 to 2 are
        // the root and both buttons, found by tag and then cleared of it.
        sViewsWithIds.put(R.id.pager, 3);
        sViewsWithIds.put(R.id.navigation_layout, 4);
        sViewsWithIds.put(R.id.indicator, 5);
    }

    public TutorialActivityBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        Object[] bindings;
        bindings = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
        this.back = (Button) bindings[1];
        this.back.setTag(null);
        this.indicator = (CirclePageIndicator) bindings[5];
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.navigationLayout = (LinearLayout) bindings[4];
        this.next = (Button) bindings[2];
        this.next.setTag(null);
        this.pager = (ViewPager) bindings[3];
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in both masks 5 and 6, so a full refresh relabels both buttons.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only position 0 is treated specially; any other value, negatives included, labels the back
     * button back.
     */
    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            // The value is stored before the dirty bit is set, so a rebind that sees bit 1 also
            // reads the new position.
            mDirtyFlags |= 1L;
        }
        // The numbers passed to notifyPropertyChanged are property ids for listeners, not dirty
        // bits.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean position0 = false;
        String positionBackBackJavaLangStringNextDoneNext = null;
        int position = this.position;
        boolean lastPage = this.lastPage;
        // Mask 5 is bit 1 from setPosition or bit 4; example: position 0 gives the skip string and
        // position 2 gives the back string.
        if ((dirtyFlags & 5L) != 0) {
            if (position == 0) {
                position0 = true;
            }
            if ((dirtyFlags & 5L) != 0) {
                if (position0) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
            if (position0) {
                positionBackBackJavaLangStringNextDoneNext = this.back.getResources().getString(R.string.skip);
            } else {
                positionBackBackJavaLangStringNextDoneNext = this.back.getResources().getString(R.string.back);
            }
        }
        String lastPageNextDoneNextBooleanFalseJavaLangObjectIntegerZero01JavaLangStringNextDone = null;
        // Mask 6 is bit 2 from setLastPage or bit 4; lastPage true gives the done string and false
        // gives the next string.
        if ((dirtyFlags & 6L) != 0) {
            if ((dirtyFlags & 6L) != 0) {
                if (lastPage) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            if (lastPage) {
                lastPageNextDoneNextBooleanFalseJavaLangObjectIntegerZero01JavaLangStringNextDone = this.next.getResources().getString(R.string.done);
            } else {
                lastPageNextDoneNextBooleanFalseJavaLangObjectIntegerZero01JavaLangStringNextDone = this.next.getResources().getString(R.string.next);
            }
        }
        // A label is written only when its mask is dirty; otherwise the button keeps its previous
        // text.
        if ((dirtyFlags & 5L) != 0) {
            TextViewBindingAdapter.setText(this.back, positionBackBackJavaLangStringNextDoneNext);
        }
        if ((dirtyFlags & 6L) != 0) {
            TextViewBindingAdapter.setText(this.next, lastPageNextDoneNextBooleanFalseJavaLangObjectIntegerZero01JavaLangStringNextDone);
        }
    }

    public static TutorialActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than the activity_tutorial one, including null, ends in a RuntimeException
        // that names the tag found.
        if ("layout/activity_tutorial_0".equals(view.getTag())) {
            return new TutorialActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
