/*
 * Binds a row of two captions built from nullable country and gender strings, each one formatted
 * through its own string resource. setCountry and setGender store the value, set their own dirty
 * bit (0x1 or 0x2) and schedule a rebind, while invalidateAll sets 0x4, which falls inside both
 * masks. executeBindings takes the dirty bits under the lock and decides for each caption whether
 * its value is null. It then formats either the value or the all resource into that caption's
 * format string. Only captions whose mask is dirty are rewritten.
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
public class FilterTextItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the tv_filters container is found by id, at slot 3; slots 0 to 2 are the root and
        // the two captions, whose tags the constructor clears.
        sViewsWithIds.put(R.id.tv_filters, 3);
    }
    private String country;
    private String gender;
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final TextView countryText;
    private final TextView genderText;
    public final LinearLayout tvFilters;

    public FilterTextItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 4 matches slots 0 to 3 used by the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countryText = (TextView) bindings[1];
        this.countryText.setTag(null);
        this.genderText = (TextView) bindings[2];
        this.genderText.setTag(null);
        this.tvFilters = (LinearLayout) bindings[3];
        setRootTag(root);
        // The first pass runs while country and gender are still null, so both captions start with
        // the all wording.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    public void setCountry(String country) {
        this.country = country;
        synchronized(this) {
            // Bit 0x1 belongs only to the 0x5 mask, so a country change redraws the country
            // caption and leaves the gender caption alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public void setGender(String gender) {
        this.gender = gender;
        synchronized(this) {
            // Bit 0x2 belongs only to the 0x6 mask, so a gender change touches the gender caption
            // alone.
            mDirtyFlags |= 0x2L;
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
            // The dirty bits are swapped out under the lock so that a setter racing with this pass
            // marks work for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countryLabel = null;
        java.lang.String genderFormatted = null;
        java.lang.String countryFormatted = null;
        boolean countryNotNull = false;
        boolean genderNotNull = false;
        java.lang.String country = this.country;
        java.lang.String gender = this.gender;

        // Mask 0x5 is the country bit plus the full-invalidate bit; branch bits 0x10 and 0x8
        // record the non-null and null cases, so only the needed format call runs.
        if ((dirtyFlags & 0x5L) != 0) {
            countryNotNull = country != null;
            if ((dirtyFlags & 0x5L) != 0) {
                if (countryNotNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            genderNotNull = gender != null;
            if ((dirtyFlags & 0x6L) != 0) {
                if (genderNotNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        // The gender value is formatted only on the non-null branch (bit 0x40); on the null branch
        // genderFormatted stays null and is not used.
        if ((dirtyFlags & 0x40L) != 0) {
            genderFormatted = genderText.getResources().getString(R.string.format_gender, gender);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            countryFormatted = countryText.getResources().getString(R.string.format_country, country);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: a country of "Peru" is formatted into format_country; a null country
            // formats the all string into the same format instead, so a null country still gets a
            // caption.
            countryLabel = countryNotNull ? countryFormatted
                    : countryText.getResources().getString(R.string.format_country, countryText.getResources().getString(R.string.all));
        }
        // The label is null when gender is not dirty, but the setText for gender is skipped in
        // that case, so the old caption stays.
        java.lang.String genderLabel = (dirtyFlags & 0x6L) != 0
                ? genderNotNull ? genderFormatted
                : genderText.getResources().getString(R.string.format_gender, genderText.getResources().getString(R.string.all))
                : null;
        // Each caption is written only when its own mask is dirty; calling only setCountry leaves
        // the gender text unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.countryText, countryLabel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.genderText, genderLabel);
        }
    }
    public static FilterTextItemBinding bindView(View view, DataBindingComponent component) {
        // Any tag other than this layout's marker string, including null, throws before a binding
        // is built.
        if (!"layout/filter_text_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FilterTextItemBinding(component, view);
    }
}
