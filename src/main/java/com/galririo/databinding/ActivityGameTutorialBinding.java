/*
 * Data binding for the game tutorial screen. The constructor resolves five views, and one
 * variable, letsPlay, drives the text of the next button. setLetsPlay stores the value, raises bit
 * 1, notifies observers and schedules a rebind. invalidateAll forces a full pass. executeBindings
 * copies and clears the flags under the object's lock and only then reads letsPlay. The lock
 * guards mDirtyFlags only; letsPlay is written outside it.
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

/**
 * Binds the game tutorial layout. Its only bound value is letsPlay, which picks the label of the
 * next button.
 */
public class ActivityGameTutorialBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout content;
    /**
     * Read once into a local at the start of executeBindings. A set that lands after the flags
     * were cleared raises its bit again, so the next pass applies it.
     */
    private boolean letsPlay;
    public final CirclePageIndicator indicator;
    /**
     * Dirty bits: 1 marks a letsPlay change and 2 a full rebind. Mask 3 in executeBindings reacts
     * to either.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout root;
    public final Button next;
    public final ViewPager pager;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.pager, 3);
        // These indices must match the casts in the constructor: 2 is content, 3 is pager and 4 is
        // indicator.
        sViewsWithIds.put(R.id.indicator, 4);
    }

    public ActivityGameTutorialBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        Object[] bindings;
        // Five slots. Slot 0 (root) and slot 1 (next) are found by their binding tags, which are
        // then cleared. Slots 2 to 4 come from the id table above.
        bindings = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        this.content = (LinearLayout) bindings[2];
        this.indicator = (CirclePageIndicator) bindings[4];
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.next = (Button) bindings[1];
        this.next.setTag(null);
        this.pager = (ViewPager) bindings[3];
        // Attaches this binding to the root view once the binding tags have been cleared.
        setRootTag(view);
        // Starts with bit 2, so the first pass sets the button text even if setLetsPlay is never
        // called. letsPlay then defaults to false, so the label is R.string.next.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 2 alone already makes every binding run.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // setLetsPlay.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public void setLetsPlay(boolean letsPlay) {
        this.letsPlay = letsPlay;
        synchronized (this) {
            // OR keeps a pending full-rebind bit 2 if one is already set.
            mDirtyFlags |= 1L;
        }
        // The id passed here must stay matched to the letsPlay property.
        notifyPropertyChanged(47);
        // Only schedules a pass; the button text changes when executeBindings later runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered no observable fields (count 0), so there is never a field
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and cleared under the lock, so a setter running meanwhile leaves its bit for
            // the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String nextLetsPlayJavaLangString = null;
        boolean letsPlay = this.letsPlay;
        // With flags 0, for example from a pass requested when nothing changed, this block is
        // skipped and the button keeps its current text.
        if ((dirtyFlags & 3L) != 0) {
            if ((dirtyFlags & 3L) != 0) {
                if (letsPlay) {
                    // Bits 8 and 4 only record which branch was taken. They are set in the local
                    // copy and never reach mDirtyFlags.
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            if (letsPlay) {
                // True shows R.string.lets_play and false shows R.string.next, looked up through
                // the button's own resources.
                nextLetsPlayJavaLangString = this.next.getResources().getString(R.string.lets_play);
            } else {
                nextLetsPlayJavaLangString = this.next.getResources().getString(R.string.next);
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            // Runs only when the block above has produced a string from getString, so a pass with
            // no dirty bits never writes null to the button.
            TextViewBindingAdapter.setText(this.next, nextLetsPlayJavaLangString);
        }
    }

    /**
     * Wraps a view already inflated from activity_game_tutorial; the constructor maps that view's
     * children in place and inflates nothing.
     */
    public static ActivityGameTutorialBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or different tag falls through to the exception, whose message includes that tag.
        if ("layout/activity_game_tutorial_0".equals(view.getTag())) {
            return new ActivityGameTutorialBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
