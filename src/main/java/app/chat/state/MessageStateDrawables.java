/*
 * Chooses the indicator drawable for a sent message's numeric state, loading it through
 * ContextCompat against the given context; SentTextBinding shows it beside the timestamp.
 */
package app.chat.state;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.galririo.R;

public class MessageStateDrawables {

    // maps a message state (0 sending .. 4 error) to its indicator, null for unknown states
    public static Drawable getStateDrawable(Context context, int state) {
        Drawable drawable = null;
        // Example: state 2 gives the delivered drawable; SentTextBinding passes 0 for a null
        // message, which gives the sending drawable.
        switch (state) {
            case 0:
                drawable = ContextCompat.getDrawable(context, R.drawable.bms__text_message_state_sending);
                break;
            case 1:
                drawable = ContextCompat.getDrawable(context, R.drawable.bms__text_message_state_sent);
                break;
            case 2:
                drawable = ContextCompat.getDrawable(context, R.drawable.bms__text_message_state_delivered);
                break;
            case 3:
                drawable = ContextCompat.getDrawable(context, R.drawable.bms__text_message_state_seen);
                break;
            case 4:
                drawable = ContextCompat.getDrawable(context, R.drawable.bms__text_message_state_error);
                break;
        }

        return drawable;
    }
}
