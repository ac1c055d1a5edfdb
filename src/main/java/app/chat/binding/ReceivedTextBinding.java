/*
 * Binds one received text message to its chat bubble: the message text, a formatted timestamp and
 * the sender's name, whose view is hidden when the name is null. setMessage, or a property change
 * on the observed message, sets a dirty bit and requests a rebind. executeBindings later copies
 * and clears the bits under the lock, and when bit 0x1 or 0x2 is set it reads the message and
 * writes every view. bind() checks the root view's layout tag before building the binding.
 */
package app.chat.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.messenger.lounge.TimeFormatter;
import app.messenger.text.TextMessage;

public class ReceivedTextBinding extends ViewDataBinding {
    /**
     * Both are null: the layout includes no other layouts and maps no view ids, so mapBindings
     * finds every view through its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout llBubble;
    private final TextView messageText;
    public final TextView timeStampText;
    public final TextView tvSenderName;
    // variables
    private TextMessage message;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the message registered in setMessage; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onMessageChanged((TextMessage) object, fieldId);
        }
        return false;
    }
    private boolean onMessageChanged(TextMessage message, int fieldId) {
        // Only property id 0 marks the binding dirty; a change reported under any other id returns
        // false and triggers no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x1 records that the message changed; it lies inside the 0x3 mask
                    // checked in executeBindings(), so the next rebind redraws every view.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Starts with all bits set so a rebind before invalidateAll still counts as dirty.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public ReceivedTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Slot 0 is the root bubble, 1 the sender name, 2 the text and 3 the timestamp; each tag
        // is cleared once its view is captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llBubble = (LinearLayout) bindings[0];
        this.llBubble.setTag(null);
        this.messageText = (TextView) bindings[2];
        this.messageText.setTag(null);
        this.timeStampText = (TextView) bindings[3];
        this.timeStampText.setTag(null);
        this.tvSenderName = (TextView) bindings[1];
        this.tvSenderName.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, so the views are written once even before any message is
        // set.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 forces a full first bind; together with 0x1 it forms the 0x3 mask that executeBindings()
            // tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending work.
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 52 :
                setMessage((TextMessage) variable);
                return true;
        }
        return false;
    }

    public void setMessage(TextMessage Message) {
        // Registration comes before the assignment, so property changes on the new message mark
        // bit 0x1.
        updateRegistration(0, Message);
        this.message = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change that arrives while views are
        // written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence messageSenderName = null;
        long timestampTimestamp = 0;
        java.lang.String messageText1 = null;
        java.lang.String messageFormatedTimestamp = null;
        boolean messageSenderNameIsNull = false;
        int messageSenderNameIsNullViewGONEViewVISIBLE = 0;

        TextMessage message = this.message;

        if ((dirtyFlags & 0x3L) != 0) {



            // With a null message the name and text stay null and timestamp 0 is still formatted,
            // so the bubble shows no text, the formatted zero time and no name row.
            if (message != null) {
                // read message.senderName
                messageSenderName = message.getSenderName();
                // read message.timestamp
                timestampTimestamp = message.getTimestamp();
                // read message.text
                messageText1 = message.getText();
            }
            // read timestampTimestamp, message.formatedTimestamp
            messageFormatedTimestamp = TimeFormatter.formatTimestamp(getRoot().getContext(), timestampTimestamp);


            // read messageSenderName == null
            messageSenderNameIsNull = (messageSenderName) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(messageSenderNameIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read messageSenderName == null ? View.GONE : View.VISIBLE
                messageSenderNameIsNullViewGONEViewVISIBLE = ((messageSenderNameIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All four writes run together, so a change to any one message property redraws the
            // whole bubble.
            TextViewBindingAdapter.setText(this.messageText, messageText1);
            TextViewBindingAdapter.setText(this.timeStampText, messageFormatedTimestamp);
            TextViewBindingAdapter.setText(this.tvSenderName, messageSenderName);
            // Example: a non-null name, even an empty one, gives VISIBLE; null gives GONE, which
            // takes the name view out of the layout.
            this.tvSenderName.setVisibility(messageSenderNameIsNullViewGONEViewVISIBLE);
        }
    }
    public static ReceivedTextBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root inflated from any other layout throws here rather than being cast to the wrong
        // views.
        if (!"layout/bms__item_received_text_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReceivedTextBinding(bindingComponent, view);
    }
}
