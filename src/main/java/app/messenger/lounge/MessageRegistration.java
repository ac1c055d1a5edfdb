/*
 * Holds what MessengerCore needs to handle one message type: its wire type code, the message and
 * response classes, the parser and serializer, an optional state listener and the processor. Each
 * setter returns the same instance, so calls can be chained as the configuration builder does.
 * MessengerCore then copies every field into its lookup maps.
 */
package app.messenger.lounge;

import app.chat.store.MessageSerializer;
import app.chat.store.Typed;
import app.message.base.MessageBase;
import app.message.base.MessageParser;

public class MessageRegistration<T extends MessageBase, Y extends Typed> {

    public int getTypeCode() {
        return typeCode;
    }

    public MessageRegistration setTypeCode(int typeCode) {
        this.typeCode = typeCode;
        return this;
    }

    public Class<T> getMessageClass() {
        return messageClass;
    }

    public MessageRegistration setMessageClass(Class<T> messageClass) {
        this.messageClass = messageClass;
        return this;
    }

    public Class<Y> getResponseClass() {
        return responseClass;
    }

    public MessageRegistration setResponseClass(Class<Y> responseClass) {
        this.responseClass = responseClass;
        return this;
    }

    public MessageParser<T> getMessageFactory() {
        return messageFactory;
    }

    public MessageRegistration setMessageFactory(MessageParser<T> messageFactory) {
        this.messageFactory = messageFactory;
        return this;
    }

    public MessageSerializer<Y> getResponseFactory() {
        return responseFactory;
    }

    public MessageRegistration setResponseFactory(MessageSerializer<Y> responseFactory) {
        this.responseFactory = responseFactory;
        return this;
    }

    public StateListener getStateListener() {
        return stateListener;
    }

    public MessageRegistration setStateListener(StateListener stateListener) {
        this.stateListener = stateListener;
        return this;
    }

    public MessageProcessor<T, Y, ?> getHandler() {
        return handler;
    }

    public MessageRegistration setHandler(MessageProcessor<T, Y, ?> handler) {
        this.handler = handler;
        return this;
    }

    /**
     * Written into the JSON "type" field on send and used to pick the parser and response
     * serializer for incoming payloads; a later registration reusing a code replaces the earlier
     * one.
     */
    private int typeCode;
    private Class<T> messageClass;
    private Class<Y> responseClass;
    private MessageParser<T> messageFactory;
    private MessageSerializer<Y> responseFactory;
    private StateListener stateListener;
    /**
     * The same processor is stored in MessengerCore under both messageClass and responseClass.
     */
    private MessageProcessor<T, Y, ?> handler;

}
