/*
 * Binds a message-info layout to four variables (an interest list, a last message id, a user and a
 * user id), refreshing only the views those changes affect. Each setter stores its value in a
 * field inherited from LockedMessagesBinding, sets its own bit (0x1, 0x2, 0x4 or 0x8), notifies
 * its property id and requests a rebind. invalidateAll sets bit 0x10, which every mask tested in
 * executeBindings contains. executeBindings takes a snapshot of the bits and clears them under the
 * object lock, computes the derived values, then writes to each view group whose mask matches.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galririo.R;
import com.galririo.common.view.ImageSpannedTextView;
import com.galririo.common.view.ViewBindings;
import com.galririo.interests.Interest;
import com.galririo.profile.User;

import java.util.List;

public class MessageInfoBinding extends LockedMessagesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the center view's id to slot 5 of the array built by mapBindings, and that slot is
     * handed to the superclass as its first view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.center, 5);
    }

    // views
    private final TextView commonInterestsText;
    private final RelativeLayout containerLayout;
    private final TextView firstMessageText;
    // one bit per bound variable, plus one bit that requests a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MessageInfoBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into a 6-slot array: slots 0 to 4 hold the tagged views
        // and slot 5 holds the view found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MessageInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[5]
                , (ImageView) bindings[1]
                , (ImageSpannedTextView) bindings[4]
        );
        // Each mapped view's tag is cleared once it has been located, leaving the root alone to
        // carry the binding through setRootTag.
        this.emptyPhoto.setTag(null);
        this.firstMessageCost.setTag(null);
        this.containerLayout = (RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.commonInterestsText = (TextView) bindings[2];
        this.commonInterestsText.setTag(null);
        this.firstMessageText = (TextView) bindings[3];
        this.firstMessageText.setTag(null);
        setRootTag(root);
        // Schedules the first bind so every view is filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing, because 0x10 alone matches all four masks (0x11,
            // 0x1a, 0x14, 0x18) and so refreshes every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one from a setter whose bind has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids leave the binding untouched and return false, so the caller can tell that
        // this layout does not declare the variable.
        boolean variableSet = true;
        switch (variableId) {
            case 43:
                setMessages((List<Interest>) variable);
                break;
            case 18:
                // The cast unboxes a Long, so a null value here throws a NullPointerException.
                setLastMessageId((long) variable);
                break;
            case 95:
                setUser((User) variable);
                break;
            case 13:
                setUserId((long) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessages(List<Interest> messages) {
        this.messages = messages;
        synchronized (this) {
            // Bit 0x1 marks the interest list, and executeBindings reacts to it through mask 0x11.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLastMessageId(long lastMessageId) {
        this.lastMessageId = lastMessageId;
        synchronized (this) {
            // Bit 0x2 feeds only the first-message visibility check under mask 0x1a, not the cost
            // text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setUser(User user) {
        this.user = user;
        synchronized (this) {
            // Bit 0x4 drives the photo and the cost visibility under mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setUserId(long userId) {
        this.userId = userId;
        synchronized (this) {
            // Bit 0x8 affects both the cost text (mask 0x18) and the first-message check (mask
            // 0x1a).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observable fields exist and
        // nothing is handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter that runs while binding is in
            // progress sets a fresh bit, and that bit is applied on the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field Variables
        List<Interest> interests = messages;
        long lastId = lastMessageId;
        User user = this.user;
        long userId = this.userId;

        // Int Variables
        int firstMessageVisibility = 0;
        int photoCostVisibility = 0;
        int interestCount = 0;
        int commonInterestVisibility = 0;
        // Boolean Variables
        boolean isFirstMessage = false;
        boolean messageFree = false;
        boolean interestsEmpty = false;
        // String Variables
        String commonInterests = null;
        String firstMessageCost = null;
        String photoUrl = null;

        if ((0x11L & dirtyFlags) != 0) {
            // A null list leaves the count at 0 and interestsEmpty false, so the text shows 0 and
            // stays visible. An empty list also gives 0 but hides the text with GONE.
            if (interests != null) {
                interestCount = interests.size();
                interestsEmpty = interests.isEmpty();
            }
            if ((0x11L & dirtyFlags) != 0) {
                if (interestsEmpty) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            // The count is formatted into the common_interests string; for example, a three-item
            // list passes 3.
            commonInterests = this.commonInterestsText.getResources().getString(R.string.common_interests, interestCount);
            if (interestsEmpty) {
                commonInterestVisibility = View.GONE;
            } else {
                commonInterestVisibility = View.VISIBLE;
            }
        }
        if ((0x1aL & dirtyFlags) != 0) {
            // The cost text depends only on userId, so a change to lastMessageId alone does not
            // rebuild it.
            if ((0x18L & dirtyFlags) != 0) {
                firstMessageCost = this.firstMessageCost.getResources().getString(R.string.messsage_first_message_info, userId);
            }
            // read lastMessageId == userId
            isFirstMessage = lastId == userId;
            if ((0x1aL & dirtyFlags) != 0) {
                if (isFirstMessage) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // For example, lastMessageId 7 with userId 7 shows firstMessageText, while 7 with 8
            // hides it with GONE.
            if (isFirstMessage) {
                firstMessageVisibility = View.VISIBLE;
            } else {
                firstMessageVisibility = View.GONE;
            }
        }
        if ((0x14L & dirtyFlags) != 0) {
            // A null user leaves photoUrl null and messageFree false, so the cost view is shown
            // and loadImage receives a null url.
            if (user != null) {
                // read user.isMessageFree()
                messageFree = user.isMessageFree();
                photoUrl = user.getThumbnail();
            }
            if ((0x14L & dirtyFlags) != 0) {
                if (messageFree) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            if (messageFree) {
                // INVISIBLE keeps the cost view's space in the layout, unlike GONE.
                photoCostVisibility = View.INVISIBLE;
            } else {
                photoCostVisibility = View.VISIBLE;
            }
        }

        // Each view is written only when its own mask matches, so a change to one variable leaves
        // the unrelated views untouched.
        if ((0x1aL & dirtyFlags) != 0) {
            this.firstMessageText.setVisibility(firstMessageVisibility);
        }
        if ((0x14L & dirtyFlags) != 0) {

            // Passes the current user's thumbnail url (null when there is no user) to
            // ViewBindings.loadImage, with every other argument a constant.
            ViewBindings.loadImage(this.emptyPhoto, photoUrl, false, null, true, 0.0f, null);
            this.firstMessageCost.setVisibility(photoCostVisibility);
        }
        if ((0x18L & dirtyFlags) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text.
            TextViewBindingAdapter.setText(this.firstMessageCost, firstMessageCost);
        }
        if ((0x11L & dirtyFlags) != 0) {

            TextViewBindingAdapter.setText(this.commonInterestsText, commonInterests);
            this.commonInterestsText.setVisibility(commonInterestVisibility);
        }
    }

}
