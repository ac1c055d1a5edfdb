/*
 * Binds a TextMessage and a highlighted flag into the text and timestamp views of the
 * fragment_messages_item_self layout. It also shows a status icon derived from the message state
 * beside the timestamp. The message is observed as local slot 0, so its change notifications mark
 * dirty bit 0x1 via onChangeMessage and cause a rebind. The other bits are 0x2 for highlighted and
 * 0x4 for invalidateAll. executeBindings refreshes text, size, icon and timestamp under 0x5, and
 * the timestamp colour under 0x6.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.R;

public class SelfMessageItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout root;
    public final android.widget.TextView text;
    public final android.widget.TextView timeStamp;
    // variables
    private long mDirtyFlags = -1L;
    /**
     * Observed through slot 0 once set, so edits that the message reports refresh the row.
     */
    private app.messenger.text.TextMessage message;
    private boolean highlighted;

    public SelfMessageItemBinding(DataBindingComponent bindingComponent, View root) {
        // One local field slot, used for observing the message.
        super(bindingComponent, root, 1);
        // Three slots from tagged views: 0 root, 1 timeStamp, 2 text. This order differs from the
        // other-message row, which puts text in slot 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        this.text = (android.widget.TextView) bindings[2];
        this.text.setTag(null);
        this.timeStamp = (android.widget.TextView) bindings[1];
        this.timeStamp.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first rebind fills every view and sets the colour.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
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

    /**
     * Id 52 maps to message and 16 to highlighted, and any other id returns false. A null for 16
     * throws NullPointerException on unboxing.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 52 :
                setMessage((app.messenger.text.TextMessage) variable);
                return true;
            case 16 :
                setHighlighted((boolean) variable);
                return true;
        }
        return false;
    }

    public void setMessage(app.messenger.text.TextMessage Message) {
        // Registering first moves the listener from the old message to the new one. A null message
        // leaves nothing observed.
        updateRegistration(0, Message);
        this.message = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setHighlighted(boolean Highlighted) {
        this.highlighted = Highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field.
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((app.messenger.text.TextMessage) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessage(app.messenger.text.TextMessage Message, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the message dirty, and other property ids return false with no
            // rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset under the lock, so bits set by a setter during this pass survive for
        // the next rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int messageMessageState = 0;
        android.graphics.drawable.Drawable messageMessageStateMessageStateToStatusRootDrawableAndroidIcIcon_dummyMessageStateToStatusRootDrawableAndroidIcIc_viewedMessageStateToStatusRootDrawableAndroidIcIcon_done = null;
        float messageTextTextSizeTextSizeEmoticonTextSizeMessage = 0f;
        app.messenger.text.TextMessage message = this.message;
        boolean highlighted = this.highlighted;
        java.lang.String messageText = null;
        long messageTimestamp = 0;
        boolean isEmojiString = false;
        java.lang.String formatTimestampRootContextMessageTimestamp = null;
        int colorFromResourceRootAndroidColorGrey800ColorFromResourceRootAndroidColorBlueColorFromResourceRootAndroidColorBlack_translucentColorFromResourceRootAndroidColorWhite_translucent = 0;

        // Runs when message changed or on full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null message leaves state 0, timestamp 0 and text null. The icon, time and
                // emoji helpers below are still called with those values.
                if (message != null) {
                    // read message.timestamp
                    messageTimestamp = message.getTimestamp();
                    // read message.messageState
                    messageMessageState = message.getMessageState();
                    // read message.text
                    messageText = message.getText();
                }

                // read app.messenger.lounge.TimeFormatter.formatTimestamp(getRoot().getContext(), message.timestamp)
                formatTimestampRootContextMessageTimestamp = app.messenger.lounge.TimeFormatter.formatTimestamp(getRoot().getContext(), messageTimestamp);

                // read com.galririo.common.ImageUtils.getStatusIcon(getRoot().getContext(), message.messageState)
                messageMessageStateMessageStateToStatusRootDrawableAndroidIcIcon_dummyMessageStateToStatusRootDrawableAndroidIcIc_viewedMessageStateToStatusRootDrawableAndroidIcIcon_done = com.galririo.common.ImageUtils.getStatusIcon(getRoot().getContext(), messageMessageState);

                // read StringUtils.isEmojiString(message.text)
                isEmojiString = com.galririo.common.MessageStore.isEmojiString(messageText);
            // Bits 0x10 and 0x8 only record the branch taken. Emoji-only text gets the emoticon
            // dimension, and other text gets the message dimension.
            if((dirtyFlags & 0x5L) != 0) {
                if(isEmojiString) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read StringUtils.isEmojiString(message.text) ? @dimen/text_size_emoticon : @dimen/text_size_message
                messageTextTextSizeTextSizeEmoticonTextSizeMessage = isEmojiString ? text.getResources().getDimension(R.dimen.text_size_emoticon) : text.getResources().getDimension(R.dimen.text_size_message);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Highlighted rows colour the timestamp black_translucent, and others
            // white_translucent.
            if((dirtyFlags & 0x6L) != 0) {
                if(highlighted) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read highlighted ? @color/black_translucent : @color/white_translucent
                colorFromResourceRootAndroidColorGrey800ColorFromResourceRootAndroidColorBlueColorFromResourceRootAndroidColorBlack_translucentColorFromResourceRootAndroidColorWhite_translucent = highlighted ? getColorFromResource(timeStamp, R.color.black_translucent) : getColorFromResource(timeStamp, R.color.white_translucent);
        }
        // All values written here were derived from one message snapshot taken at the start of the
        // pass.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.text, messageText);
            TextViewBindingAdapter.setTextSize(this.text, messageTextTextSizeTextSizeEmoticonTextSizeMessage);
            // The same icon is set through both the absolute left slot and the relative start
            // slot.
            TextViewBindingAdapter.setDrawableLeft(this.timeStamp, messageMessageStateMessageStateToStatusRootDrawableAndroidIcIcon_dummyMessageStateToStatusRootDrawableAndroidIcIc_viewedMessageStateToStatusRootDrawableAndroidIcIcon_done);
            TextViewBindingAdapter.setDrawableStart(this.timeStamp, messageMessageStateMessageStateToStatusRootDrawableAndroidIcIcon_dummyMessageStateToStatusRootDrawableAndroidIcIc_viewedMessageStateToStatusRootDrawableAndroidIcIcon_done);
            TextViewBindingAdapter.setText(this.timeStamp, formatTimestampRootContextMessageTimestamp);
        }
        // Only the colour depends on highlighted, so toggling it does not rewrite the text or
        // icon.
        if ((dirtyFlags & 0x6L) != 0) {

            this.timeStamp.setTextColor(colorFromResourceRootAndroidColorGrey800ColorFromResourceRootAndroidColorBlueColorFromResourceRootAndroidColorBlack_translucentColorFromResourceRootAndroidColorWhite_translucent);
        }
    }

    public static SelfMessageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SelfMessageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SelfMessageItemBinding>inflate(inflater, com.galririo.R.layout.fragment_messages_item_self, root, attachToRoot, bindingComponent);
    }
    public static SelfMessageItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not the one for this layout by throwing RuntimeException.
        if (!"layout/fragment_messages_item_self_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelfMessageItemBinding(bindingComponent, view);
    }
}
