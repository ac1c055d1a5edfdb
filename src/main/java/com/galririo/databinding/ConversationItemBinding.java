/*
 * Binds one conversation row. setItem and setSelected store their inputs, set a bit in dirtyFlags
 * and request a rebind, and executeBindings later copies the values into the row's text views, its
 * background and an included person-photo binding. Bits 0x4 (item) and 0x8 (full refresh) drive
 * the name, message, count, time and photo person. Bits 0x2 (selected) and 0x8 drive the
 * background and the photo's selected state. The included userPhoto binding has its own
 * invalidation and pending state, both checked together with this binding's, and it is executed at
 * the end of each pass.
 */
package com.galririo.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ConversationItemBinding extends ViewDataBinding {

    /**
     * Slot 5 of the seven-slot bindings array holds the partial_item_person_photo binding,
     * included under the root view in slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * center_block is the only view located by resource id, and it is stored in slot 6.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0
            ,new String[] {"partial_item_person_photo"}
            ,new int[] {5}
            ,new int[] {com.galririo.R.layout.partial_item_person_photo});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galririo.R.id.center_block, 6);
    }

    // views
    public final android.widget.RelativeLayout centerBlock;
    public final android.widget.TextView count;
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView message;
    public final android.widget.TextView name;
    public final android.widget.TextView timeRelative;
    public final com.galririo.databinding.PartialItemPersonPhotoBinding userPhoto;

    private boolean selected;
    private com.galririo.message.Conversation item;
    /**
     * Bits: 0x1 userPhoto changed, 0x2 selected, 0x4 item, 0x8 full refresh. Higher bits are set
     * only on the local copy inside executeBindings. The field starts at -1, and the constructor's
     * invalidateAll replaces that with 0x8.
     */
    private long dirtyFlags = -1;

    public ConversationItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields. Slot 0 is the included userPhoto binding,
        // which onFieldChange routes to onUserPhotoChanged.
        super(bindingComponent, root, 1);
        // Fills a seven-slot array with the row's views, indexed as described by includes and
        // sViewsWithIds. The casts below depend on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, sViewsWithIds);
        this.centerBlock = (android.widget.RelativeLayout) bindings[6];
        this.count = (android.widget.TextView) bindings[4];
        // Each view that receives bound values has its tag reset to null after mapping.
        // centerBlock, found by id, keeps its tag.
        this.count.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.message = (android.widget.TextView) bindings[2];
        this.message.setTag(null);
        this.name = (android.widget.TextView) bindings[1];
        this.name.setTag(null);
        this.timeRelative = (android.widget.TextView) bindings[3];
        this.timeRelative.setTag(null);
        this.userPhoto = (com.galririo.databinding.PartialItemPersonPhotoBinding) bindings[5];
        // Links the included binding to this one as its container, so its rebind requests are
        // handled through this binding.
        setContainedBinding(this.userPhoto);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x8 matches both the 0xa mask and the 0xc mask in executeBindings, so the next pass
            // rewrites every bound view. It replaces any earlier bits rather than adding to them.
            dirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, because this binding's flags do not cover
        // its views.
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
        // Pending work in the included photo binding also counts, so the row reports settled only
        // when both bindings are clear.
        if (userPhoto.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the userPhoto binding, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onUserPhotoChanged((com.galririo.databinding.PartialItemPersonPhotoBinding) object, fieldId);
        }
        return false;
    }

    private boolean onUserPhotoChanged(com.galririo.databinding.PartialItemPersonPhotoBinding UserPhoto, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true to report the change. Other field ids are
            // ignored.
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Stores the flag, sets bit 0x2 and schedules a rebind. Only the background and the photo's
     * selected state read it.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    public boolean isSelected() {
        return selected;
    }
    /**
     * Stores the conversation, sets bit 0x4 and schedules a rebind. Null is accepted: the next
     * pass then binds null texts, a hidden count of 0 and a null person.
     */
    public void setItem(com.galririo.message.Conversation item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public com.galririo.message.Conversation getItem() {
        return item;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter called during this pass
        // marks the next pass instead of being lost. The local variable shadows the field for the
        // rest of the method.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.util.Date itemLastActionTime = null;
        boolean selected = this.selected;
        com.galririo.message.Conversation item = this.item;
        com.galririo.profile.User itemProfile = null;
        int rootLayoutBgSelectedColorBgHoverColorWhite;

        // 0xa covers selected (0x2) and full refresh (0x8). Example: after only setSelected the
        // flags are 0x2, so this branch runs, while 0x2 & 0xc is 0 and the text views are left
        // alone.
        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if(selected) {
                     dirtyFlags |= 0x200L;
                } else {
                     dirtyFlags |= 0x100L;
                }
            }
            rootLayoutBgSelectedColorBgHoverColorWhite = ((selected) ? (getColorFromResource(rootLayout, com.galririo.R.color.bg_selected_color)) : (getColorFromResource(rootLayout, com.galririo.R.color.white)));
        } else {
            // Fallback values in the else branches never reach a view, because the writes below
            // are guarded by the same masks.
            rootLayoutBgSelectedColorBgHoverColorWhite = 0;
        }
        java.lang.String itemLastMessage;
        java.lang.String itemProfileFullName;
        int itemNewMessageCountCountVisibleCountGone;
        java.lang.String itemNewMessageCountCountBlank;
        int timeRelativeTextColorBittersweetTimeRelativeTextColorWhite;
        if ((dirtyFlags & 0xcL) != 0) {
            int itemNewMessageCountInt;
            // A null item leaves the message, time and profile null and the count at 0.
            if(item != null) {
                itemNewMessageCountInt = item.getNewMessageCount();
                itemLastMessage = item.getLastMessage();
                itemLastActionTime = item.getLastActionTime();
                itemProfile = item.getProfile();
            } else {
                itemLastMessage = null;
                itemNewMessageCountInt = 0;
            }
            // unread messages show the counter and highlight the time
            boolean itemNewMessageCountInt0 = itemNewMessageCountInt > 0;
            itemNewMessageCountCountBlank = String.valueOf(itemNewMessageCountInt);

            if ((dirtyFlags & 0xcL) != 0) {
                if(itemNewMessageCountInt0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            itemProfileFullName = itemProfile != null ? itemProfile.getFullName() : null;
            // 0 is View.VISIBLE and 8 is View.GONE. Example: 3 new messages give the count text
            // "3" shown in the bittersweet time color, while 0 new messages give the text "0" with
            // the count view hidden.
            itemNewMessageCountCountVisibleCountGone = itemNewMessageCountInt0 ? 0 : 8;
            timeRelativeTextColorBittersweetTimeRelativeTextColorWhite = itemNewMessageCountInt0 ? getColorFromResource(timeRelative, com.galririo.R.color.bittersweet) : getColorFromResource(timeRelative, com.galririo.R.color.text_content);
        } else {
            itemProfile = null;
            itemNewMessageCountCountBlank = null;
            itemLastActionTime = null;
            timeRelativeTextColorBittersweetTimeRelativeTextColorWhite = 0;
            itemNewMessageCountCountVisibleCountGone = 0;
            itemLastMessage = null;
            itemProfileFullName = null;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.count, itemNewMessageCountCountBlank);
            this.count.setVisibility(itemNewMessageCountCountVisibleCountGone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.message, itemLastMessage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemProfileFullName);
            this.timeRelative.setTextColor(timeRelativeTextColorBittersweetTimeRelativeTextColorWhite);
            com.galririo.common.view.ViewBindings.setRelativeDateText(this.timeRelative, itemLastActionTime, 0, 1);
            // Hands the profile, possibly null, to the included binding. Its views change only
            // when that binding executes at the end of this method.
            this.userPhoto.setPerson(itemProfile);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, android.databinding.adapters.Converters.convertColorToDrawable(rootLayoutBgSelectedColorBgHoverColorWhite));
            this.userPhoto.setSelected(selected);
        }
        // Runs the included binding's pending work now, so the person and selected state set above
        // reach its views in the same pass.
        executeBindingsOn(userPhoto);
    }
    public static ConversationItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root view tagged for this layout. Any other tag, including no tag,
        // throws.
        if (!"layout/fragment_conversations_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConversationItemBinding(bindingComponent, view);
    }
}
