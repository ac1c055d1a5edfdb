/*
 * Checks MessageParser on JSON frames. A pushed frame's target, message, time and source must
 * become the sender name, text, timestamp and lounge id. An ack's localId and target must become
 * the entry's sender and token. A push without a message field must throw JSONException.
 */
package app.bms.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.messenger.model.MessageEntry;
import app.messenger.model.RemoteMessage;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageParserTest {

    @Test
    public void receivedFrameBecomesAMessageOfItsLounge() throws JSONException {
        JSONObject frame = new JSONObject()
                .put("target", "ayse").put("message", "hi").put("time", 42L).put("source", "lounge-1");

        RemoteMessage message = MessageParser.parsePush(frame, true);

        assertEquals("ayse", message.getSenderName());
        assertEquals("hi", message.getText());
        assertEquals(42L, message.getTimestamp());
        assertEquals("lounge-1", message.getLoungeId());
        assertEquals("", message.getMessageId());
        assertTrue(message.isSeen());
    }

    @Test
    public void ackCarriesTheLocalIdOfTheSentMessage() throws JSONException {
        MessageEntry ack = MessageParser.parseAck(
                new JSONObject().put("localId", "m-7").put("target", "lounge-1").put("time", 5L));

        assertEquals("m-7", ack.getSender());
        assertEquals("lounge-1", ack.getToken());
    }

    @Test(expected = JSONException.class)
    public void frameWithoutTextIsRefused() throws JSONException {
        // This frame differs from a valid one only by lacking message, so that absence alone must
        // raise the exception.
        MessageParser.parsePush(new JSONObject().put("target", "a").put("time", 1L).put("source", "l"), false);
    }
}
