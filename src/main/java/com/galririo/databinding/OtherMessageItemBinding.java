/*
 * Binds a TextMessage and a highlighted flag into the message text and timestamp views of the
 * fragment_messages_item_other layout. The message is registered as observed slot 0, so a change
 * notification from it marks dirty bit 0x1 through onChangeMessage and triggers a rebind without a
 * setter call. Bits are 0x1 for message, 0x2 for highlighted and 0x4 for invalidateAll.
 * executeBindings refreshes text, text size and timestamp under 0x5, and the timestamp colour
 * under 0x6.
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

public class OtherMessageItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout root;
    public final android.widget.TextView text;
    public final android.widget.TextView timeStampText;
    // variables
    private long mDirtyFlags = -1L;
    private app.messenger.text.TextMessage message;
    /**
     * Only changes the timestamp colour.
     */
    private boolean highlighted;

    public OtherMessageItemBinding(DataBindingComponent bindingComponent, View root) {
        // One local field slot, used for observing the message.
        super(bindingComponent, root, 1);
        // Three slots from tagged views: 0 root, 1 text, 2 timeStampText.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        this.text = (android.widget.TextView) bindings[1];
        this.text.setTag(null);
        this.timeStampText = (android.widget.TextView) bindings[2];
        this.timeStampText.setTag(null);
        setRootTag(root);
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
     * Id 52 maps to message and 16 to highlighted. The boolean cast unboxes, so a null for 16
     * throws NullPointerException.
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
        // Moves the change listener from the previous message to this one before storing it, so
        // the old message stops triggering rebinds. Passing null only drops the listener.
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
        // Slot 0 is the only observed field, so any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((app.messenger.text.TextMessage) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessage(app.messenger.text.TextMessage Message, int fieldId) {
        switch (fieldId) {
            // Only a notification with field id 0 marks the message dirty. Other property ids
            // return false and schedule nothing.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageText = null;
        long messageTimestamp = 0;
        boolean isEmojiString = false;
        float messageTextTextSizeTextSizeEmoticonTextSizeMessage = 0f;
        app.messenger.text.TextMessage message = this.message;
        boolean highlighted = this.highlighted;
        int colorFromResourceRootAndroidColorGrey800ColorFromResourceRootAndroidColorBlueColorFromResourceRootAndroidColorBlack_translucentColorFromResourceRootAndroidColorWhite_translucent = 0;
        java.lang.String formatTimestampRootContextMessageTimestamp = null;

        // Runs when message changed or on full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null message leaves timestamp 0 and text null, and both helpers below are
                // still called with those values.
                if (message != null) {
                    // read message.timestamp
                    messageTimestamp = message.getTimestamp();
                    // read message.text
                    messageText = message.getText();
                }

                // read app.messenger.lounge.TimeFormatter.formatTimestamp(getRoot().getContext(), message.timestamp)
                formatTimestampRootContextMessageTimestamp = app.messenger.lounge.TimeFormatter.formatTimestamp(getRoot().getContext(), messageTimestamp);

                // read StringUtils.isEmojiString(message.text)
                isEmojiString = com.galririo.common.MessageStore.isEmojiString(messageText);
            // Bits 0x10 and 0x8 only record which branch was taken. The size is the emoticon
            // dimension for emoji-only text and the message dimension otherwise.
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
            // Highlighted rows get the black_translucent colour, others the white_translucent
            // colour.
            if((dirtyFlags & 0x6L) != 0) {
                if(highlighted) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read highlighted ? @color/black_translucent : @color/white_translucent
                colorFromResourceRootAndroidColorGrey800ColorFromResourceRootAndroidColorBlueColorFromResourceRootAndroidColorBlack_translucentColorFromResourceRootAndroidColorWhite_translucent = highlighted ? getColorFromResource(timeStampText, R.color.black_translucent) : getColorFromResource(timeStampText, R.color.white_translucent);
        }
        // Text, size and timestamp always change together because all three come from the same
        // message snapshot.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.text, messageText);
            TextViewBindingAdapter.setTextSize(this.text, messageTextTextSizeTextSizeEmoticonTextSizeMessage);
            TextViewBindingAdapter.setText(this.timeStampText, formatTimestampRootContextMessageTimestamp);
        }
        // The colour is rewritten only when highlighted changed or on full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {

            this.timeStampText.setTextColor(colorFromResourceRootAndroidColorGrey800ColorFromResourceRootAndroidColorBlueColorFromResourceRootAndroidColorBlack_translucentColorFromResourceRootAndroidColorWhite_translucent);
        }
    }

    public static OtherMessageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static OtherMessageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<OtherMessageItemBinding>inflate(inflater, com.galririo.R.layout.fragment_messages_item_other, root, attachToRoot, bindingComponent);
    }
    public static OtherMessageItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout, and otherwise throws RuntimeException.
        if (!"layout/fragment_messages_item_other_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OtherMessageItemBinding(bindingComponent, view);
    }
}
