/*
 * Holds the chat id, the sender id and the message text, each set once by the constructor and
 * never changed afterwards.
 */
package com.galririo.message;

import com.galririo.common.OneTimeFlag;

/**
 * Posted when a text from another user arrives in a known conversation; a visible screen marks it
 * done so no notification follows.
 */
public class MessageReceivedEvent extends OneTimeFlag {

    private String chatId;
    private String peerId;
    private String text;

    public MessageReceivedEvent(String chatId, String peerId, String text) {
        this.chatId = chatId;
        this.peerId = peerId;
        this.text = text;
    }

    public String getChatId() {
        return chatId;
    }

    public String getPeerId() {
        return peerId;
    }
}
