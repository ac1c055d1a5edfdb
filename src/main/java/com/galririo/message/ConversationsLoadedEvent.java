/*
 * Event carrying a success flag, and ConversationsFragment reloads only when getSucceeded returns
 * true.
 */
package com.galririo.message;

public class ConversationsLoadedEvent {

    private boolean succeeded;

    public boolean getSucceeded() {
        return succeeded;
    }
}
