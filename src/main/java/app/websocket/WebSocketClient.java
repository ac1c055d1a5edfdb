/*
 * Wraps the library client behind a small listener interface. Every library callback is forwarded
 * unless disconnect() has set the closed flag. Text frames arrive as a String and binary frames as
 * a byte[], and a pong payload is decoded as UTF-8 before it reaches the listener.
 */
package app.websocket;

import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.java_websocket.WebSocket;
import org.java_websocket.framing.Framedata;
import org.java_websocket.handshake.ServerHandshake;

/**
 * One websocket connection over org.java-websocket. Callbacks arrive on the library's thread; an
 * empty binary frame is sent as a ping, whose pong reaches Listener.onPong. After disconnect() the
 * closing socket reports nothing more, so a newer socket's state is left alone.
 */
public class WebSocketClient {

    public interface Listener {
        void onConnect();

        void onMessage(String message);

        void onMessage(byte[] data);

        void onDisconnect(int code, String reason);

        void onError(Exception error);

        void onPong(String payload);
    }

    private final org.java_websocket.client.WebSocketClient socket;
    /**
     * Volatile because disconnect() writes it on the caller's thread while the callbacks read it
     * on the library's thread; once set it is never cleared, so every later callback of this
     * instance is dropped.
     */
    private volatile boolean closed;

    public WebSocketClient(URI uri, final Listener listener, Map<String, String> extraHeaders) {
        socket = new org.java_websocket.client.WebSocketClient(uri, extraHeaders) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                if (!closed) {
                    listener.onConnect();
                }
            }

            @Override
            public void onMessage(String message) {
                if (!closed) {
                    listener.onMessage(message);
                }
            }

            @Override
            public void onMessage(ByteBuffer bytes) {
                // The remaining bytes are copied out before the closed check, so the buffer is
                // consumed even when the frame is dropped.
                byte[] data = new byte[bytes.remaining()];
                bytes.get(data);
                if (!closed) {
                    listener.onMessage(data);
                }
            }

            @Override
            public void onWebsocketPong(WebSocket conn, Framedata frame) {
                if (!closed) {
                    listener.onPong(StandardCharsets.UTF_8.decode(frame.getPayloadData()).toString());
                }
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                if (!closed) {
                    listener.onDisconnect(code, reason);
                }
            }

            @Override
            public void onError(Exception ex) {
                if (!closed) {
                    listener.onError(ex);
                }
            }
        };
    }

    public void connect() {
        socket.connect();
    }

    public void disconnect() {
        // Set before close() so that the onClose caused by this close is already suppressed.
        closed = true;
        socket.close();
    }

    public void send(String message) {
        socket.send(message);
    }

    public void send(byte[] data) {
        // An empty array is the only input that takes the ping path; data of any length above zero
        // goes out as a binary frame.
        if (data.length == 0) {
            socket.sendPing();
        } else {
            socket.send(data);
        }
    }
}
