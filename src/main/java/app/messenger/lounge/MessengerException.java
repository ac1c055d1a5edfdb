/*
 * Unchecked error thrown by MessengerCore.initialize when a required setting is missing.
 */
package app.messenger.lounge;

public class MessengerException extends RuntimeException {

    public MessengerException() {
        super();
    }

    public MessengerException(String message) {
        super(message);
    }

}
