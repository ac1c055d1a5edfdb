/*
 * Binds a filter panel rooted in a GridLayout, exposing its buttons, spinner and captions and
 * showing or hiding two of its views from one boolean. The constructor collects the views into
 * slots and then invalidates, so a first rebind runs. setShowFilters stores the value, sets dirty
 * bit 0x2 and schedules a rebind. executeBindings later takes the dirty bits under the instance
 * lock and applies the visibility. mDirtyFlags is the state shared between the setters and the
 * rebind pass, which is why every read and write of it is synchronized.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.galririo.R;
import com.galririo.common.view.ClearableAutoCompleteTextView;

@SuppressWarnings("unchecked")
public class DiscoverFilterLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps five view ids to their slots in the bindings array; slots 0, 1 and 2 are not listed
     * here, and the constructor clears the tags of exactly those three views after mapping.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_filters, 3);
        sViewsWithIds.put(R.id.tv_gender, 4);
        sViewsWithIds.put(R.id.gender_spinner, 5);
        sViewsWithIds.put(R.id.cancel_button, 6);
        sViewsWithIds.put(R.id.accept_button, 7);
    }
    public final Button acceptButton;
    public final TextView cancelButton;
    public final Spinner genderSpinner;
    private boolean showFilters;
    private long mDirtyFlags = -1L;
    private final GridLayout rootLayout;
    public final ClearableAutoCompleteTextView tvAutoComplete;
    public final TextView tvCountry;
    public final TextView tvFilters;
    public final TextView tvGender;

    public DiscoverFilterLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 8 covers slots 0 to 7, so adding a view to the layout means updating this
        // count, the id table and the casts below together, or a cast fails at construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.acceptButton = (Button) bindings[7];
        this.cancelButton = (TextView) bindings[6];
        this.genderSpinner = (Spinner) bindings[5];
        this.rootLayout = (GridLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAutoComplete = (ClearableAutoCompleteTextView) bindings[2];
        this.tvAutoComplete.setTag(null);
        this.tvCountry = (TextView) bindings[1];
        this.tvCountry.setTag(null);
        this.tvFilters = (TextView) bindings[3];
        this.tvGender = (TextView) bindings[4];
        setRootTag(root);
        // The first pass applies the initial showFilters of false, so the autocomplete field and
        // the country caption start hidden.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside the 0x6 mask tested in executeBindings, so a full
                // invalidation redraws visibility even if showFilters was never set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the bit set by the constructor's
            // invalidateAll before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setShowFilters(boolean showFilters) {
        this.showFilters = showFilters;
        synchronized(this) {
            // OR keeps any bits set by earlier calls until executeBindings clears them, so two
            // quick setter calls still lead to one pass that sees both.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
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
            // Copying and zeroing under the same lock means a setter running during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int filtersVisibility = 0;
        boolean showFilters = this.showFilters;

        if ((dirtyFlags & 0x6L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (showFilters) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Example: showFilters true gives VISIBLE; false gives GONE, so the hidden views take
            // no space in the grid.
            filtersVisibility = showFilters ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both views get the same value, so they always appear or disappear together.
            this.tvAutoComplete.setVisibility(filtersVisibility);
            this.tvCountry.setVisibility(filtersVisibility);
        }
    }
    public static DiscoverFilterLayoutBinding bindView(View view, DataBindingComponent component) {
        // Only a root whose tag equals this layout's marker string is accepted; any other tag,
        // including null, throws before a binding is built.
        if (!"layout/discover_filter_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DiscoverFilterLayoutBinding(component, view);
    }
}
