/*
 * Saves each handled message by looking up a serializer for the message's class in MessengerCore,
 * encoding the message, and inserting it with its type id through the helper's DAO.
 */
package app.chat.store;

import app.messenger.lounge.MessengerCore;

import org.json.JSONException;

public class MessageSaver<T extends Typed> implements MessageFactory<T> {

    private ChatDatabaseHelper database;

    public MessageSaver(ChatDatabaseHelper database) {
        this.database = database;
    }

    @Override
    public void handle(String loungeId, String messageId, String senderId, long timestamp, int status, boolean messageStateRequested, T response) {
        MessageSerializer serializer = MessengerCore.getInstance().getResponseTypeByClass(response.getClass());

        // Classes without a registered serializer are dropped silently, so nothing is stored for
        // them.
        if (serializer == null) {
            return;
        }

        try {
            MessageDao dao = database.getDao();
            dao.insertMessage(loungeId, messageId, senderId, timestamp, response.getTypeId(), serializer.serialize(response), status, messageStateRequested);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
