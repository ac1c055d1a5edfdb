/*
 * Binds one sent text message to its bubble: the text, a formatted timestamp and a state icon
 * drawn at the end of the timestamp. setMessage or a property change on the observed message sets
 * bit 0x1, and invalidateAll sets bit 0x2. executeBindings copies and clears the flags under the
 * lock, then rewrites every view when either bit is set. bind() accepts only a root that carries
 * the sent-message layout tag.
 */
package app.chat.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.messenger.lounge.TimeFormatter;
import app.messenger.text.TextMessage;
import app.chat.state.MessageStateDrawables;

import com.galririo.R;

public class SentTextBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ll_bubble id to slot 3, so mapBindings finds that view by id; it is the only
     * captured view whose tag is not cleared.
     */
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout bubble;
    public final LinearLayout llBubble;
    public final TextView sentTextMessage;
    public final TextView timeStamp;

    private TextMessage message;
    /**
     * -1 sets every bit, so the binding counts as dirty before invalidateAll runs.
     */
    private long dirtyFlags = -1;

    public SentTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llBubble = (LinearLayout) bindings[3];
        // The root FrameLayout fills slot 0, the text slot 1 and the timestamp slot 2.
        this.bubble = (FrameLayout) bindings[0];
        this.bubble.setTag(null);
        this.sentTextMessage = (TextView) bindings[1];
        this.sentTextMessage.setTag(null);
        this.timeStamp = (TextView) bindings[2];
        this.timeStamp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones start value with bit 0x2 alone; 2 & 0x3 is non-zero, so the
            // first pass writes every view.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the message registered in setMessage; other ids report no
                // change.
                return onMessageChanged((TextMessage) object, fieldId);
        }
        return false;
    }
    private boolean onMessageChanged(TextMessage message, int fieldId) {
        switch (fieldId) {
            // Only property id 0 sets the dirty bit; any other id returns false and requests no
            // rebind.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Only variable id 52 is accepted; any other id returns false.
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
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear in one locked step, so a change during the pass re-marks the flags for
        // another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        java.lang.String messageFormatedTimestamp = null;
        long timestampTimestamp = 0;
        java.lang.String messageText = null;
        Drawable iconState = null;
        int messageMessageState = 0;

        TextMessage message = this.message;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null message leaves state 0 and timestamp 0, so the bubble shows no text, the
            // formatted zero time and the sending icon.
            if (message != null) {
                // read message.timestamp
                timestampTimestamp = message.getTimestamp();
                // read message.messageState
                messageMessageState = message.getMessageState();
                // read message.text
                messageText = message.getText();
            }
            // read iconState, timestampTimestamp

            // read message.formatedTimestamp

            messageFormatedTimestamp = TimeFormatter.formatTimestamp(getRoot().getContext(), timestampTimestamp);

            // read iconState, timestampTimestamp

            // read message.messageState

            iconState = MessageStateDrawables.getStateDrawable(getRoot().getContext(), messageMessageState);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.sentTextMessage, messageText);
            // The icon goes into both the end and the right slot; an unknown state yields null,
            // which clears both.
            TextViewBindingAdapter.setDrawableEnd(this.timeStamp, iconState);
            TextViewBindingAdapter.setDrawableRight(this.timeStamp, iconState);
            TextViewBindingAdapter.setText(this.timeStamp, messageFormatedTimestamp);

        }
    }

    public static SentTextBinding bind(View view, DataBindingComponent bindingComponent) {
        // A mismatched tag throws before any view is cast, so a view from the wrong layout never
        // reaches the constructor.
        if (!"layout/bms__item_sent_text_message_0".equals(view.getTag())) {
            throw new RuntimeException(
                    "view tag isn't correct on view:" + view.getTag());
        }
        return new SentTextBinding(bindingComponent, view);
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bubble, 3);
    }

}
