/*
 * Holds chat lines as plain strings for a RecyclerView and shows each one in a white TextView with
 * a black shadow, built in code. Lines are appended at the end and dropped from the front, so the
 * list works as a queue. Each change is announced with the matching single-item notification, so
 * the view updates just that row.
 */
package com.galririo.unity;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The opponent's latest chat lines over the game, oldest first.
 */
class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {

    private final List<String> messages = new ArrayList<>();

    void addMessage(String message) {
        messages.add(message);
        // The new line is always the last one, so the third line added is reported at position 2.
        notifyItemInserted(messages.size() - 1);
    }

    /**
     * Drops the oldest line; false when there was none.
     */
    boolean removeOldest() {
        if (messages.isEmpty()) {
            return false;
        }
        messages.remove(0);
        notifyItemRemoved(0);
        return true;
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setTextColor(Color.WHITE);
        view.setShadowLayer(2, 1, 1, Color.BLACK);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(messages.get(position));
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    static class MessageViewHolder extends RecyclerView.ViewHolder {
        MessageViewHolder(TextView view) {
            super(view);
        }
    }
}
