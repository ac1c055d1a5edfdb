/*
 * Runs the messenger core and its socket service end to end for user u1. Each test seeds an
 * ApiServer from data/server.json, starts a BmsServer over it, connects a Peer socket as u2, then
 * starts MessengerService for u1 and waits until it is authenticated. Texts go out through
 * TextMessageSender and reach the peer as frames. The peer answers with receipts and texts, and
 * the tests poll the sender's store for each message's state. The galririo.server property, the
 * MessengerCore singleton and its local broadcast receivers are shared static state, so stop
 * resets all of them before the next test.
 */
package app.messenger.lounge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import app.chat.binding.SentTextBinding;
import app.chat.model.ChatMessage;
import app.messenger.text.TextBytesSerializer;
import app.messenger.text.TextJsonSerializer;
import app.messenger.text.TextMessage;
import app.messenger.text.TextMessageFactory;
import app.messenger.text.TextMessageSender;
import app.messenger.text.TextPayload;

import com.galririo.R;
import com.galririo.common.Constants;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileReader;
import java.net.URI;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import server.ApiServer;
import server.bms.BmsServer;

/** The messenger core and its socket service against the BMS stand-in, with u2 as a second socket client. */
@RunWith(RobolectricTestRunner.class)
public class ChatSocketTest {
    private ApiServer api;
    private BmsServer bms;
    private Peer peer;
    /**
     * Lounge id that the BMS server gives to the u1 and u2 pair; every send, receipt and store
     * lookup below is addressed to it.
     */
    private String lounge;
    private MessengerCore core;

    /** The other party: a plain socket client that keeps the frames it gets. */
    static class Peer extends WebSocketClient {
        /**
         * Filled on the socket's receiving thread and drained by next on the test thread, so a
         * blocking queue hands frames across the two threads.
         */
        final BlockingQueue<String> frames = new LinkedBlockingQueue<>();

        Peer(String url) { super(URI.create(url)); }
        /**
         * Open, close and error are ignored; connectBlocking's result and the frames reaching the
         * queue are what the tests check.
         */
        @Override public void onOpen(ServerHandshake handshake) { }
        @Override public void onMessage(String message) { frames.add(message); }
        @Override public void onClose(int code, String reason, boolean remote) { }
        @Override public void onError(Exception ex) { }

        /**
         * Frames of any other type are taken off the queue and dropped. Each poll waits up to five
         * seconds, so the AssertionError comes only after five seconds with no frame at all, not
         * after five seconds in total.
         */
        JSONObject next(String type) throws Exception {
            for (String frame; (frame = frames.poll(5, TimeUnit.SECONDS)) != null; ) {
                if (new JSONObject(frame).getString("type").equals(type)) return new JSONObject(frame);
            }
            throw new AssertionError("no " + type + " frame");
        }

        /**
         * The inner JSON travels as a string in the "message" field of a type "T" envelope aimed
         * at the lounge, with confirmReceive and persist set; the relayed frame in the first test
         * is unpacked the same way.
         */
        void send(String lounge, String id, JSONObject inner) throws Exception {
            send(new JSONObject().put("type", "T").put("localId", id).put("confirmReceive", true).put("target", lounge)
                    .put("message", inner.toString()).put("persist", true).toString());
        }
    }

    @Before
    public void connect() throws Exception {
        // The reader is closed once the server has taken its seed data.
        try (FileReader data = new FileReader("data/server.json")) {
            api = ApiServer.start(data, 0);
        }
        bms = BmsServer.start(api);
        // Set before the socket URLs below are built, and cleared in stop so it doesn't carry into
        // other tests.
        System.setProperty("galririo.server", api.url());
        lounge = bms.lounge("u1", "u2");
        String ws = Constants.serverUrl("ws://messaging.example:80/ws");
        // The peer joins with the same domain and device as u1's configuration, but as u2 with
        // token t2.
        peer = new Peer(ws + "/YOUR_APP_ID/0/u2?token=t2");
        // connectBlocking returns false when the handshake fails, so the test stops here instead
        // of waiting on frames that never come.
        assertTrue(peer.connectBlocking());

        Application app = RuntimeEnvironment.getApplication();
        // Cleared so that getNextStartedService below returns the start request queued by
        // initialize, not one left from earlier.
        shadowOf(app).clearStartedServices();
        MessengerService service = Robolectric.buildService(MessengerService.class).create().get();
        // Must be registered before initialize, so the core's bindService for MessengerService
        // reaches this service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MessengerService.class), service.onBind(null));
        initialize();
        service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 1);
        // Both the binding and the login have to finish before a test runs; isAuthenticated is
        // only called once getService is non-null, because of the short-circuit.
        await(() -> core.getService() != null && isAuthenticated());
    }

    /**
     * Registers text as payload type 0, the type the peer puts in its inner messages. With message
     * state enabled, sends and receipts are tracked per message.
     */
    private void initialize() {
        MessengerCore.initialize(RuntimeEnvironment.getApplication(), new MessengerCoreConfiguration.Builder()
                .setBmsUrl(Constants.serverUrl("ws://messaging.example:80/ws")).setUserId("u1").setDeviceId("0")
                .setDomain("YOUR_APP_ID").setToken("t1").setMessageStateEnabled(true)
                .addRegistration(0, TextPayload.class, TextMessage.class, new TextJsonSerializer(), new TextBytesSerializer(), null, new TextMessageFactory())
                .build());
        core = MessengerCore.getInstance();
    }

    /**
     * Unregisters the core and its sender from local broadcasts, then clears the static instance
     * field by reflection so the next initialize builds a new core. Without this, receivers from
     * an old core would still get broadcasts.
     */
    private void release() throws Exception {
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).unregisterReceiver(core);
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).unregisterReceiver(core.getSender());
        java.lang.reflect.Field instance = MessengerCore.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void stop() throws Exception {
        // getService is null when the core never connected, as in the test that calls release and
        // initialize again.
        if (core.getService() != null) core.getService().stop();
        release();
        peer.closeBlocking();
        bms.stop(1000);
        api.stop();
        System.clearProperty("galririo.server");
    }

    /**
     * Wraps the checked exception so the lambdas given to await can call this.
     */
    private boolean isAuthenticated() {
        try {
            return core.getService().isAuthenticated();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Up to 250 rounds of 20 ms, about five seconds. Each round runs the main looper's pending
     * tasks first, so callbacks posted there can change the state being awaited. The final assert
     * reports a timeout.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private int state(String messageId) {
        ChatMessage message = core.getSender().getStore(lounge).findByLabel(messageId);
        // -1 stands for no message with that label in the lounge's store.
        return message == null ? -1 : message.getMessageState();
    }

    private static JSONObject receipt(String lounge, String messageId, int status) throws Exception {
        return new JSONObject().put("type", -1).put("loungeId", lounge).put("localId", messageId).put("status", status);
    }

    @Test
    public void sentTextGoesSentDeliveredSeenAndTheReplyArrivesWithADeliveredReceipt() throws Exception {
        core.getSender().getStore(lounge);
        // true means the text was handed to the open socket; state 1 is its first tracked state.
        assertTrue(TextMessageSender.sendText(lounge, "m1", "hello", true, true, true));
        await(() -> state("m1") == 1);

        JSONObject relayed = peer.next("T");
        // The server fills in the sender as source; the text is inside the stringified inner
        // message.
        assertEquals("u1", relayed.getString("source"));
        assertEquals("hello", new JSONObject(relayed.getString("message")).getString("text"));
        // The status 2 receipt is awaited before the status 3 one is sent, so each step of the
        // state change is checked in order.
        peer.send(lounge, "r1", receipt(lounge, "m1", 2));
        await(() -> state("m1") == 2);
        peer.send(lounge, "r2", receipt(lounge, "m1", 3));
        await(() -> state("m1") == 3);

        // messageStateRequested asks for a receipt, which u1 sends back below as a status 2 "T"
        // frame for p1.
        peer.send(lounge, "p1", new JSONObject().put("type", 0).put("messageStateRequested", true).put("text", "hi back"));
        await(() -> state("p1") == 2);
        TextMessage reply = (TextMessage) core.getSender().getStore(lounge).findByLabel("p1");
        assertEquals("hi back", reply.getText());
        assertEquals("u2", reply.getSenderId());
        JSONObject delivered = new JSONObject(peer.next("T").getString("message"));
        assertEquals("p1", delivered.getString("localId"));
        assertEquals(2, delivered.getInt("status"));

        List<ChatMessage> stored = core.getStorage().getDao().getMessages(lounge);
        // Exactly m1 and p1 are stored. Only m1 reached state 3, so index 1 of the returned list
        // holds m1.
        assertEquals(2, stored.size());
        assertEquals(3, stored.get(1).getMessageState());
    }

    @Test
    public void afterTheServerDropsTheSocketAPingReconnectsAndGetsWhatWasSentMeanwhile() throws Exception {
        // The server closes u1's socket, and the service then reports that it is not
        // authenticated.
        bms.drop("u1");
        await(() -> !isAuthenticated());
        peer.send(lounge, "p2", new JSONObject().put("type", 0).put("messageStateRequested", true).put("text", "while away"));
        // Waits for the server's "R" frame in reply, so the message has reached the server before
        // u1 comes back.
        peer.next("R");

        core.getService().ping();
        // The reconnect counts as done only once the message sent while u1 was away has been
        // stored.
        await(() -> isAuthenticated() && core.getStorage().getDao().getMessages(lounge).size() == 1);
        assertEquals("while away", ((TextMessage) core.getStorage().getDao().getMessages(lounge).get(0)).getText());
    }

    @Test
    public void aTextSentWhileTheSocketIsDownIsMarkedFailed() throws Exception {
        core.getSender().getStore(lounge);
        bms.drop("u1");
        await(() -> !isAuthenticated());
        // With the socket down, sendText returns false and the message goes to state 4.
        assertFalse(TextMessageSender.sendText(lounge, "m2", "lost", true, true, true));
        await(() -> state("m2") == 4);
    }

    @Test
    public void aTextSentBeforeTheServiceIsConnectedIsMarkedFailed() throws Exception {
        // Rebuilds the core without starting MessengerService again, so it has no connected
        // service when the text is sent.
        release();
        initialize();
        core.getSender().getStore(lounge);
        assertFalse(TextMessageSender.sendText(lounge, "m3", "early", true, true, true));
        await(() -> state("m3") == 4);
    }

    @Test
    public void textBubblesShowTheMessageTheyAreGiven() {
        TextMessage message = new TextMessage();
        message.setText("hello");
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ViewDataBinding received = DataBindingUtil.inflate(inflater, R.layout.bms__item_received_text_message, null, false);
        SentTextBinding sent = DataBindingUtil.inflate(inflater, R.layout.bms__item_sent_text_message, null, false);
        // setVariable returns true only when the layout declares a variable with that binding id,
        // so this checks that both layouts accept the message.
        assertTrue(received.setVariable(52, message) && sent.setVariable(52, message));
        received.executePendingBindings();
        sent.executePendingBindings();
        // In the received layout, the text view is the root's second child.
        assertEquals("hello", ((TextView) ((ViewGroup) received.getRoot()).getChildAt(1)).getText().toString());
        assertEquals("hello", sent.sentTextMessage.getText().toString());
    }
}
