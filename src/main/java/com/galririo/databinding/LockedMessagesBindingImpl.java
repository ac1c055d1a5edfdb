/*
 * Keeps the fragment_messages_locked views in step with four values. Each setter stores its value,
 * ORs one bit into mDirtyFlags (messages 0x1, lastMessageId 0x2, user 0x4, userId 0x8), notifies
 * listeners and requests a rebind, while invalidateAll sets 0x10. executeBindings takes and clears
 * the flags under the lock. It then recomputes only the view groups whose inputs changed: interest
 * count text and visibility, first-message text visibility, cost text, and photo plus cost
 * visibility. The lock on this is shared between the setters and the rebind pass.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import com.galririo.R;

public class LockedMessagesBindingImpl extends LockedMessagesBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is located by resource id; every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout root;
    private final android.widget.TextView interestsText;
    private final android.widget.TextView firstMessageText;
    // variables
    private long mDirtyFlags = -1L;

    public LockedMessagesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots are filled from the tagged views: 0 root, 1 emptyPhoto, 2 interestsText, 3
        // firstMessageText, 4 firstMessageCost.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LockedMessagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange never has work to do. center is passed as
        // null because no slot holds it.
        super(bindingComponent, root, 0, null, (android.widget.ImageView) bindings[1], (com.galririo.common.view.ImageSpannedTextView) bindings[4]);
        // Clears the binding tags after mapping so the views no longer carry them.
        this.emptyPhoto.setTag(null);
        this.firstMessageCost.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.interestsText = (android.widget.TextView) bindings[2];
        this.interestsText.setTag(null);
        this.firstMessageText = (android.widget.TextView) bindings[3];
        this.firstMessageText.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every view even if no setter is ever called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // 0x10 is part of every group mask checked in executeBindings (0x11, 0x1a, 0x14,
                // 0x18), so a full invalidation runs every group.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, Object variable) {
        // Ids 43, 18, 95 and 13 map to messages, lastMessageId, user and userId; any other id
        // returns false. The long casts unbox, so a null for 18 or 13 throws NullPointerException.
        switch(variableId) {
            case 43 :
                setMessages((java.util.List<com.galririo.interests.Interest>) variable);
                return true;
            case 18 :
                setLastMessageId((long) variable);
                return true;
            case 95 :
                setUser((com.galririo.profile.User) variable);
                return true;
            case 13 :
                setUserId((long) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setMessages(java.util.List<com.galririo.interests.Interest> Messages) {
        this.messages = Messages;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLastMessageId(long LastMessageId) {
        this.lastMessageId = LastMessageId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setUser(com.galririo.profile.User User) {
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setUserId(long UserId) {
        this.userId = UserId;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear in one locked step. A setter that runs during the rest of the pass
        // sets fresh bits for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.galririo.interests.Interest> messages = this.messages;
        boolean messagesNull = false;
        java.lang.String interestsTextTextCommon_interestsMessagesMessagesSizeNullCommon_interestsInterestsInterests = null;
        int messagesSize = 0;
        boolean messagesEmpty = false;
        long lastMessageId = this.lastMessageId;
        boolean lastMessageIdUserId = false;
        com.galririo.profile.User user = this.user;
        boolean userIsMessageFree = false;
        java.lang.String userPicUrl = null;
        long userId = this.userId;
        int userMessageFree = 0;
        java.lang.String firstMessageCostTextMesssageFirstMessageInfoUserId = null;
        int interestsTextVisibilityMessagesNullGoneVISIBLE = 0;
        int firstMessageTextVisibilityLastMessageIdEqualsUserIdVISIBLEGONE = 0;

        // Runs when messages changed (0x1) or on full invalidation (0x10).
        if ((dirtyFlags & 0x11L) != 0) {

                if (messages != null) {
                    // read messages.size()
                    messagesSize = messages.size();
                }


                // read messages == null
                messagesNull = (messages) == (null);
            // Records null (0x1000) or non-null (0x800) on the local flags. Only 0x800 is read
            // again, to decide whether isEmpty() is called. The count string then gets the size,
            // or 0 for a null list.
            if((dirtyFlags & 0x11L) != 0) {
                if(messagesNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read @string/common_interests with messages == null ? 0 : messages.size()
                interestsTextTextCommon_interestsMessagesMessagesSizeNullCommon_interestsInterestsInterests = interestsText.getResources().getString(R.string.common_interests, Integer.valueOf(messagesSize));
        }

        // Runs when lastMessageId (0x2), userId (0x8) or full invalidation changed.
        if ((dirtyFlags & 0x1aL) != 0) {

                // The cost text depends only on userId, so it is rebuilt only under 0x18.
                if ((dirtyFlags & 0x18L) != 0) {

                        // read @string/messsage_first_message_info with userId
                        firstMessageCostTextMesssageFirstMessageInfoUserId = firstMessageCost.getResources().getString(R.string.messsage_first_message_info, Long.valueOf(userId));
                }

                // read userId == lastMessageId
                lastMessageIdUserId = (userId) == (lastMessageId);
            // firstMessageText is VISIBLE only when the ids match. For example, userId 7 and
            // lastMessageId 7 give VISIBLE, while 7 and 8 give GONE. With neither set, both
            // default to 0 and it is VISIBLE.
            if((dirtyFlags & 0x1aL) != 0) {
                if(lastMessageIdUserId) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read userId == lastMessageId ? View.VISIBLE : View.GONE
                firstMessageTextVisibilityLastMessageIdEqualsUserIdVISIBLEGONE = lastMessageIdUserId ? View.VISIBLE : View.GONE;
        }

        // Runs when user changed (0x4) or on full invalidation.
        if ((dirtyFlags & 0x14L) != 0) {

                // With a null user, picUrl stays null and isMessageFree stays false. After the
                // negation below, the cost view is therefore VISIBLE.
                if (user != null) {
                    // read user.picUrl
                    userPicUrl = user.getPicUrl();
                    // read user.isMessageFree
                    userIsMessageFree = user.isMessageFree();
                }


                // read !user.isMessageFree
                userIsMessageFree = !userIsMessageFree;
            if((dirtyFlags & 0x14L) != 0) {
                if(userIsMessageFree) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read !user.isMessageFree ? View.VISIBLE : View.GONE
                userMessageFree = (userIsMessageFree) ? View.VISIBLE : View.GONE;
        }

        // isEmpty() is only called when the list was seen as non-null in this pass.
        if ((dirtyFlags & 0x800L) != 0) {

                if (messages != null) {
                    // read messages.isEmpty()
                    messagesEmpty = messages.isEmpty();
                }
        }

        // A null or empty list hides interestsText. For example, a list of 3 interests shows it
        // with count 3.
        if ((dirtyFlags & 0x11L) != 0) {

                // read messages == null ? true : messages.isEmpty()
                messagesEmpty = (messagesNull) ? true : messagesEmpty;

                // read messages == null || messages.isEmpty() ? View.GONE : View.VISIBLE
                interestsTextVisibilityMessagesNullGoneVISIBLE = messagesEmpty ? View.GONE : View.VISIBLE;
            if((dirtyFlags & 0x11L) != 0) {
                if(messagesEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Photo and cost visibility change together because both depend only on user.
        if ((dirtyFlags & 0x14L) != 0) {

            com.galririo.common.view.ViewBindings.loadImage(this.emptyPhoto, userPicUrl, false, (Drawable) null, true, 0f, (ColorDrawable) null);
            this.firstMessageCost.setVisibility(userMessageFree);
        }
        // The cost text is rewritten only when userId changed or on full invalidation.
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.firstMessageCost, firstMessageCostTextMesssageFirstMessageInfoUserId);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.interestsText, interestsTextTextCommon_interestsMessagesMessagesSizeNullCommon_interestsInterestsInterests);
            this.interestsText.setVisibility(interestsTextVisibilityMessagesNullGoneVISIBLE);
        }
        // Visibility was computed above from the userId == lastMessageId comparison.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.firstMessageText.setVisibility(firstMessageTextVisibilityLastMessageIdEqualsUserIdVISIBLEGONE);
        }
    }
}
