/*
 * Binds one caption from a nullable gender string through the format_gender resource, falling back
 * to the all resource when gender is null. setGender stores the value, sets bit 0x1 and schedules
 * a rebind. invalidateAll sets 0x2. Both bits fall inside the 0x3 mask, which executeBindings
 * tests before it touches the view. The dirty bits in mDirtyFlags are read and cleared under the
 * instance lock.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galririo.R;

@SuppressWarnings("unchecked")
public class FilterTextItemNearbyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The container is found by id at slot 2; slots 0 and 1 are the root and the caption,
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.tv_filters, 2);
    }
    private String gender;
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final TextView genderText;
    public final LinearLayout tvFilters;

    public FilterTextItemNearbyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.genderText = (TextView) bindings[1];
        this.genderText.setTag(null);
        this.tvFilters = (LinearLayout) bindings[2];
        setRootTag(root);
        // The first pass runs with gender still null, so the caption starts with the all wording.
        invalidateAll();
    }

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

    public void setGender(String gender) {
        this.gender = gender;
        synchronized(this) {
            // Bit 0x1 together with the full-invalidate bit 0x2 makes up the 0x3 mask that gates
            // all the work below.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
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
        java.lang.String genderLabel = null;
        boolean genderNotNull = false;
        java.lang.String gender = this.gender;

        if ((dirtyFlags & 0x3L) != 0) {
            // Branch bit 0x8 marks a non-null gender and 0x4 a null one; only 0x8 leads to
            // formatting the value itself.
            genderNotNull = gender != null;
            if ((dirtyFlags & 0x3L) != 0) {
                if (genderNotNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            genderLabel = genderText.getResources().getString(R.string.format_gender, gender);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: with a null gender the label is still null after the step above, so here it
            // is set to format_gender applied to the all string.
            if (!genderNotNull) {
                genderLabel = genderText.getResources().getString(R.string.format_gender, genderText.getResources().getString(R.string.all));
            }
        } else {
            // With nothing dirty the label is null, but the setText below is skipped as well, so
            // the caption keeps its text.
            genderLabel = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.genderText, genderLabel);
        }
    }
    public static FilterTextItemNearbyBinding bindView(View view, DataBindingComponent component) {
        // Any tag other than this layout's marker string, including null, throws before a binding
        // is built.
        if (!"layout/filter_text_item_nearby_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FilterTextItemNearbyBinding(component, view);
    }
}
