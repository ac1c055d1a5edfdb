package com.galririo.push.notification;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.galririo.R;
import com.galririo.main.MainActivity;
import com.galririo.message.Conversation;
import com.galririo.profile.User;
import app.messenger.text.TextMessage;
import app.messenger.lounge.MessengerCore;
import app.chat.model.ChatMessage;
import app.chat.store.MessageDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds one message notification that switches between three layouts: several unread chats,
 * several messages in one chat, or a single message.
 */
public class MessageNotification extends BaseNotification {
    private String chatId;
    private String peerId;
    private long newMessageCount;
    private String senderName;
    private String imageUrl;
    private long unreadChatCount;

    public MessageNotification(String chatId, String peerId, String senderName, String imageUrl) {
        this.chatId = chatId;
        this.peerId = peerId;
        this.senderName = senderName;
        this.imageUrl = imageUrl;
        // Both counts are read once here, so the notification reflects the state at construction
        // time, not at posting time.
        newMessageCount = Conversation.countAll();
        unreadChatCount = Conversation.countUnread();
    }

    @Override public int getType() {
        return 2;
    }

    @Override public String getPreferenceKey() {
        return "notif_message";
    }

    @Override public NotificationCompat.Style buildNotification(Context context) {
        NotificationCompat.InboxStyle bigText = new NotificationCompat.InboxStyle();
        MessageDao messages = MessengerCore.getInstance().getStorage().getDao();
        // Multi-chat mode: gathers up to 6 recent messages per unread conversation, merges them
        // and keeps the newest 6 overall.
        if (unreadChatCount > 1) {
            List<ChatMessage> messageList = new ArrayList<>();
            Map<String, User> senders = new HashMap<>();
            for (Conversation item: Conversation.getUnreadConversations()) {
                messageList.addAll(messages.getMessagesBySender(item.getLoungeId(), item.getProfile().getUserId(),
                        Math.min(item.getNewMessageCount(), 6)));
                // Keyed by user id so each merged message can be labelled with its sender's full
                // name; a sender id missing from this map would throw on getFullName.
                senders.put(item.getProfile().getUserId(), item.getProfile());
            }
            Collections.sort(messageList, new MessageTimeComparator());
            // After the ascending time sort the newest messages are at the end; with 9 messages
            // this keeps indices 3..8.
            List<ChatMessage> newMessages = messageList.size() <= 6 ? messageList :
                                            messageList.subList(messageList.size() - 6, messageList.size());
            for (ChatMessage item: newMessages) {
                // Only text messages produce a line, so fewer than 6 lines may appear.
                if (item instanceof TextMessage) {
                    String text = String.format("%s: %s", senders.get(item.getSenderId()).getFullName(),
                            ((TextMessage) item).getText());
                    bigText.addLine(text);
                }
            }
            bigText.setSummaryText(getText(context));
        } else if (newMessageCount > 1) {
            List<ChatMessage> newMessages = messages.getMessagesBySender(chatId, peerId,
                    Math.min((int) newMessageCount, 6));
            // The fetched list is reversed before the lines are added, so the lines come out in
            // the opposite order to the fetch.
            Collections.reverse(newMessages);
            for (ChatMessage item: newMessages) {
                if (item instanceof TextMessage) {
                    bigText.addLine(((TextMessage) item).getText());
                }
            }
            bigText.setSummaryText(getText(context));
        } else {
            bigText.addLine(getText(context));
        }
        return bigText;
    }

    @Override public CharSequence getTitle(Context context) {
        return unreadChatCount > 1 ? context.getString(R.string.app_name) : senderName;
    }

    @Override public CharSequence getText(Context context) {
        CharSequence text;
        if (unreadChatCount > 1) {
            text = context.getString(R.string.format_messages_from_chats, newMessageCount, unreadChatCount);
        } else if (newMessageCount > 1) {
            text = context.getString(R.string.format_new_messages, newMessageCount);
        } else {
            List<ChatMessage> newMessages = MessengerCore.getInstance().getStorage().getDao().
                    getMessagesBySender(chatId, peerId, 1);
            // An empty result gives an empty text; a non-text newest message would fail the cast.
            text = newMessages.isEmpty() ? "" : ((TextMessage) newMessages.get(0)).getText();
        }
        return text;
    }

    @Override public int getIconRes() {
        return R.drawable.ic_notif_small;
    }

    @Override public String getImageUrl() {
        // The sender avatar only makes sense for one chat; returning null here makes the poster
        // skip the image load.
        return unreadChatCount > 1 ? null : imageUrl;
    }

    @Override public int getPriority() {
        return Notification.PRIORITY_HIGH;
    }

    @Override public String getCategory() {
        return Notification.CATEGORY_MESSAGE;
    }

    @Override public Intent getIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // Several chats open the conversation list; one chat opens that chat by id.
        if (unreadChatCount > 1) {
            intent.putExtra("com.galririo.intent.extra.action", "conversations");
        } else {
            intent.putExtra("com.galririo.intent.extra.action", "messages");
            intent.putExtra("com.galririo.intent.extra.id", chatId);
        }
        return intent;
    }

    /**
     * Orders messages oldest first by timestamp.
     */
    private static class MessageTimeComparator implements Comparator<ChatMessage> {
        @Override public int compare(ChatMessage o1, ChatMessage o2) {
            return compareTimestamps(o1, o2);
        }

        public int compareTimestamps(ChatMessage o1, ChatMessage o2) {
            return Long.compare(o1.getTimestamp(), o2.getTimestamp());
        }
    }
}
