/*
 * Binds a person's thumbnail into an ImageView and a selected state onto the FrameLayout around
 * it. The two setters store the person and the selected flag, each sets its own dirty bit and each
 * schedules a rebind. executeBindings then reads both values and writes only the views whose bits
 * are set. Bit 0x4 is the rebind-all bit set by invalidateAll, which the constructor calls, so the
 * first pass writes both views.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.R;

/**
 * Round photo of a person, framed while selected.
 */
public class PartialItemPersonPhotoBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final android.widget.FrameLayout photoLayout;
    public final android.widget.ImageView image;
    // variables
    private com.galririo.profile.User mPerson;
    private boolean mSelected;
    // one bit per variable, then the rebind-all bit
    private long mDirtyFlags = -1L;

    public PartialItemPersonPhotoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the FrameLayout root at 0 and the ImageView at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.photoLayout = (android.widget.FrameLayout) bindings[0];
        this.photoLayout.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both masks that executeBindings tests (0x5 and 0x6). This one bit
            // therefore reruns both the image load and the selected state.
            mDirtyFlags = 0x4L;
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

    public void setPerson(com.galririo.profile.User Person) {
        this.mPerson = Person;
        synchronized (this) {
            // Bit 0x1 is person. The OR keeps any other pending bit, so calling setPerson and
            // setSelected before one pass gives 0x3 and updates both views in it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            // Bit 0x2 is selected.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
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
            // The flags are copied and then cleared under the lock. A setter that runs during the
            // pass therefore marks its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.galririo.profile.User person = mPerson;
        boolean selected = mSelected;
        // 0x5 is person or rebind-all. After only setSelected the flags are 0x2, and 0x2 & 0x5 is
        // 0, so the image is not loaded again. A null person hands a null thumbnail to loadImage,
        // with bg_person_photo as the drawable.
        if ((dirtyFlags & 0x5L) != 0) {
            com.galririo.common.view.ViewBindings.loadImage(this.image, person != null ? person.getMidThumbnail() : null, false, getDrawableFromResource(this.image, R.drawable.bg_person_photo), true, 0, (android.graphics.drawable.ColorDrawable) null);
        }
        // 0x6 is selected or rebind-all. After only setPerson, 0x1 & 0x6 is 0, and the frame keeps
        // its state.
        if ((dirtyFlags & 0x6L) != 0) {
            this.photoLayout.setSelected(selected);
        }
    }

    public static PartialItemPersonPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PartialItemPersonPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PartialItemPersonPhotoBinding>inflate(inflater, R.layout.partial_item_person_photo, root, attachToRoot, bindingComponent);
    }

    public static PartialItemPersonPhotoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A null or different tag throws, because the
        // literal's equals is false for it.
        if (!"layout/partial_item_person_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PartialItemPersonPhotoBinding(bindingComponent, view);
    }
}
