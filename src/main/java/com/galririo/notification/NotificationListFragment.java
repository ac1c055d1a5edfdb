/*
 * List adapter built on StateAdapter that shows notifications; a two-line placeholder layout, an
 * empty-state layout and the saved state are passed to the base. Each row inflates the
 * notification item layout, binds its Notification into the data binding, and reports clicks to
 * the one listener the adapter holds.
 */
package com.galririo.notification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.R;
import com.galririo.common.view.StateAdapter;
import com.galririo.databinding.FragmentNotificationItemBinding;

public class NotificationListFragment extends StateAdapter<Notification> {

    public interface OnNotificationClickListener {
        void onNotificationClick(FragmentNotificationItemBinding dataBinding, Notification notification);
    }

    private OnNotificationClickListener listener;

    public NotificationListFragment(Bundle savedInstanceState) {
        super(R.layout.fragment_placeholder_two_lines, R.layout.fragment_notification_empty, savedInstanceState);
    }

    /**
     * Stores the click listener that every row reads when clicked; passing null turns click
     * reports off.
     */
    public
    void unbindHolder(NotificationListFragment.OnNotificationClickListener listener) {
        this.listener = listener;
    }

    public void setOnNotificationClickListener(OnNotificationClickListener listener) {
        unbindHolder(listener);
    }

    @Override
    public StateViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_notification_item, parent, false);
        return new NotificationViewHolder(view);
    }

    public class NotificationViewHolder extends StateAdapter.StateViewHolder implements View.OnClickListener {

        public NotificationViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        /**
         * The cast requires that this holder's binding was made from the notification item layout.
         */
        public void bind(Notification notification) {
            ((FragmentNotificationItemBinding)this.binding).setItem(notification);
        }

        @Override
        public void onBind(Object data) {
            bind((Notification) data);
        }

        @Override
        public void onClick(View v) {
            // The listener is read when the click happens, so one set after the rows were created
            // still applies; clicks are ignored when no listener or no item is present.
            OnNotificationClickListener l = listener;
            Notification n = (Notification) getItem();
            if (l != null && n != null) {
                l.onNotificationClick((FragmentNotificationItemBinding) this.binding, n);
            }
        }
    }

}
