/*
 * Callback that receives one typed message plus its storage fields.
 */
package app.chat.store;

public interface MessageFactory<T extends Typed> {

    void handle(String loungeId, String messageId, String senderId, long timeStamp, int status, boolean messageStateRequested, T messageResponse);

}
