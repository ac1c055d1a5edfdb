/*
 * Carries a chat id, the peer id and the unknown-conversation flag, all fixed at construction and
 * only read through getters. Because a null peerId signals a removed lounge, callers check it
 * before using it as a user id.
 */
package com.galririo.message;

import com.galririo.common.OneTimeFlag;

/**
 * Posted when a lounge's details have been loaded; peerId is null when the lounge is gone, and an
 * unknown conversation is one first seen through an incoming message.
 */
public class LoungeInfoLoadedEvent extends OneTimeFlag {

    private String chatId;
    private String peerId;
    private boolean unknownConversation;

    public LoungeInfoLoadedEvent(String chatId, String peerId, boolean unknownConversation) {
        this.chatId = chatId;
        this.peerId = peerId;
        this.unknownConversation = unknownConversation;
    }

    public String getChatId() {
        return chatId;
    }

    public String getPeerId() {
        return peerId;
    }

    public boolean isUnknownConversation() {
        return unknownConversation;
    }
}
