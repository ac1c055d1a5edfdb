/*
 * Binds one notification row. A Notification item supplies the row text, a relative time, a
 * read-state dot and a person photo, which is shown through an included
 * PartialItemPersonPhotoBinding. setItem stores the item and marks it dirty; executeBindings later
 * snapshots and clears the flags, derives each value from the item, pushes them to the views and
 * then runs the included binding. The included binding is observed as local field 0, so its
 * changes reach onFieldChange.
 */
package com.galririo.databinding;

import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galririo.BR;
import com.galririo.R;

public class FragmentNotificationItemBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: root, dot, content, time, and slot 4 for the included photo layout, which is
        // registered under the view at index 0 rather than by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"partial_item_person_photo"}, new int[] {4}, new int[] {R.layout.partial_item_person_photo});
        sViewsWithIds = null;
    };
    private com.galririo.notification.Notification item;
    /**
     * Bits: 0x01 means the photo binding changed, 0x02 means the item was set and 0x04 means
     * invalidate all. Higher bits are set only on the local copy inside executeBindings, to record
     * which branch was taken.
     */
    private long dirtyFlags = -1L;
    public final android.widget.TextView content;
    public final android.widget.ImageView dot;
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView time;
    public final com.galririo.databinding.PartialItemPersonPhotoBinding userPhoto;

    public FragmentNotificationItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.content = (android.widget.TextView) bindings[2];
        this.content.setTag(null);
        this.dot = (android.widget.ImageView) bindings[1];
        this.dot.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.time = (android.widget.TextView) bindings[3];
        this.time.setTag(null);
        this.userPhoto = (com.galririo.databinding.PartialItemPersonPhotoBinding) bindings[4];
        setContainedBinding(this.userPhoto);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x04L;
        }
        // A full invalidation also resets the included binding, so the photo is refreshed when
        // executeBindingsOn runs at the end of executeBindings.
        userPhoto.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Even when this row's own flags are clean, it still reports pending work while the photo
        // binding has some.
        if (userPhoto.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setItem(@Nullable com.galririo.notification.Notification item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x02L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included photo binding; it is the only observed field,
                // given the count of 1 passed to super.
                return onChangeUserPhoto((com.galririo.databinding.PartialItemPersonPhotoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserPhoto(com.galririo.databinding.PartialItemPersonPhotoBinding UserPhoto, int fieldId) {
        switch (fieldId) {
            // Only BR._all is handled. It sets 0x01, which skips the item-derived work but still
            // reaches executeBindingsOn for the photo; any other field id returns false.
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x01L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CharSequence itemGetDisplayTextEContextString = null;
        boolean itemIsLocalReadItemGetRead = false;
        int contentViewGONEContentViewVISIBLEDot = 0;
        java.util.Date itemGetDate = null;
        com.galririo.notification.Notification item = this.item;
        com.galririo.profile.User itemGetProfile = null;
        boolean itemIsRead = false;
        boolean itemIsLocalRead = false;
        boolean itemIsReadOrReadContent = false;
        boolean itemReadContent = false;

        // The mask 0x06 covers an item change or a full invalidate; a change only in the photo
        // binding (0x01) skips this block. With a null item, every getter is skipped and the text,
        // date and profile stay null.
        if ((dirtyFlags & 0x06L) != 0) {


                if (item != null) {
                    // read item.getDate()
                    itemGetDate = item.getDate();
                    // read item.getProfile()
                    itemGetProfile = item.getProfile();
                    // read item.getDisplayText(getRoot().getContext())
                    itemGetDisplayTextEContextString = item.getDisplayText(getRoot().getContext());
                }
            // read item == null
            itemReadContent = item == null;
            // 0x100 marks a null item; 0x80 marks a non-null one and lets the isRead read below
            // run.
            if ((dirtyFlags & 0x06L) != 0) {
                if (itemReadContent) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {


                if (item != null) {
                    // read item.isRead()
                    itemIsRead = item.isRead();
                }
        }
        // The dot rule is evaluated left to right: a null item counts as read, otherwise isRead
        // decides, and only an unread item goes on to isLocalRead through flag 0x08.
        if ((dirtyFlags & 0x06L) != 0) {


                // read item == null ? true : item.isRead()
                itemIsReadOrReadContent = (itemReadContent) ? true : itemIsRead;
            if ((dirtyFlags & 0x06L) != 0) {
                if (itemIsReadOrReadContent) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x08L;
                }
            }
        }
        if ((dirtyFlags & 0x08L) != 0) {


                if (item != null) {
                    // read item.isLocalRead()
                    itemIsLocalRead = item.isLocalRead();
                }
        }
        if ((dirtyFlags & 0x06L) != 0) {


                // read (item == null ? true : item.isRead()) ? true : item.isLocalRead()
                itemIsLocalReadItemGetRead = (itemIsReadOrReadContent) ? true : itemIsLocalRead;
            // Example: a non-null item with isRead false sets 0x80 and then 0x08. If isLocalRead
            // is true, 0x40 is set and the dot gets GONE; if both are false, 0x20 is set and the
            // dot is VISIBLE.
            if ((dirtyFlags & 0x06L) != 0) {
                if (itemIsLocalReadItemGetRead) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read ((item == null ? true : item.isRead()) ? true : item.isLocalRead()) ? View.GONE : View.VISIBLE
                contentViewGONEContentViewVISIBLEDot = (itemIsLocalReadItemGetRead) ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x06L) != 0) {

            // All four views are updated together, so a null item clears the text, hides the dot,
            // and passes a null date and a null profile on.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.content, itemGetDisplayTextEContextString);
            this.dot.setVisibility(contentViewGONEContentViewVISIBLEDot);
            com.galririo.common.view.ViewBindings.setRelativeDateText(this.time, itemGetDate, 1000L, 0);
            this.userPhoto.setPerson(itemGetProfile);
        }
        // This call sits outside the 0x06 check, so a change in the photo binding alone (0x01) is
        // still executed.
        executeBindingsOn(this.userPhoto);
    }

    /**
     * Binds an already inflated view, which must carry the layout's tag.
     */
    public static FragmentNotificationItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_notification_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNotificationItemBinding(bindingComponent, view);
    }
}
