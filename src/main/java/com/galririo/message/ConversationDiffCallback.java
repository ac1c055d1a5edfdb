package com.galririo.message;

import java.util.List;

/**
 * Callback for calculating diffs between two lists of Conversations.
 */
public class ConversationDiffCallback extends android.support.v7.util.DiffUtil.Callback {
    private final List<Conversation> oldList;
    private final List<Conversation> newList;

    /**
     * Create an instance of the ConversationDiffCallback. The callbacks are notified
     * of diffs based on comparisons of the oldList and newList arguments.
     *
     * @param oldList The old list of Conversations.
     * @param newList The new list of Conversations.
     */
    public ConversationDiffCallback(List<Conversation> oldList, List<Conversation> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Items are the same conversation when lounge ids match; getLoungeId must be non-null or
        // this throws.
        return oldList.get(oldItemPosition).getLoungeId().equals(
                newList.get(newItemPosition).getLoungeId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Conversation newConversation = newList.get(newItemPosition);
        Conversation oldConversation = oldList.get(oldItemPosition);

        // Contents count as unchanged only if the last action time is equal to the millisecond; a
        // null lastActionTime on either side throws.
        return  oldConversation.getLoungeId().equals(newConversation.getLoungeId()) &&
                oldConversation.getNewMessageCount() == newConversation.getNewMessageCount() &&
                oldConversation.getLastActionTime().getTime() == newConversation.getLastActionTime().getTime();
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // No change payload is produced, so changed rows are rebound in full.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
