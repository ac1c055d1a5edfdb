/*
 * Shows one Interest's text in a single TextView that is also the layout root, and hides the view
 * when no interest is set. setInterest stores the value and flags it. executeBindings takes and
 * clears the flags under the instance lock, then sets the text and visibility together.
 */
package com.galririo.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.galririo.interests.Interest;

public class InterestsItemBinding extends ViewDataBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView text;
    private Interest interest;
    /**
     * Bits: 0x1 marks a new interest and 0x2 a full refresh from invalidateAll; both fall within
     * the 0x3 mask checked in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public InterestsItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.text = (TextView) bindings[0];
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 2L;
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
    public void setInterest(Interest Interest) {
        this.interest = Interest;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under property id 42, then asks for a rebind so the new interest
        // reaches the view.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    // no observable fields are watched
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // applies the dirty bindings to the views
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Interest interest = this.interest;
        boolean interestNull = false;
        int interestNullViewGONEViewVISIBLE = 0;
        java.lang.String interestInterest = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // read interest == null
                interestNull = (interest) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(interestNull) {
                        // Bit 0x4 is set only for a non-null interest and gates the getInterest
                        // read below.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read interest == null ? View.GONE : View.VISIBLE
                interestNullViewGONEViewVISIBLE = ((interestNull) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

                if (interest != null) {
                    // read interest.getInterest()
                    interestInterest = interest.getInterest();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a null interest sets null text and GONE, and a non-null one sets its
            // getInterest value and VISIBLE. Both are written on every dirty pass, so the view
            // never keeps the previous interest's text.
            TextViewBindingAdapter.setText(this.text, interestInterest);
            this.text.setVisibility(interestNullViewGONEViewVISIBLE);
        }
    }

    public static InterestsItemBinding bind(View root, DataBindingComponent bindingComponent) {
      // check if this is the correct view
      if (!"layout/fragment_interests_item_0".equals(root.getTag())) {
        // A root tagged with any other layout string, or untagged, throws with the tag in the
        // message.
        throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
      }
      return new InterestsItemBinding(bindingComponent, root);
    }

}
