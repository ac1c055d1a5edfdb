/*
 * Connects a BaseUnityActivity to MessengerService through a pair of Messengers and two local
 * broadcast receivers. bind() starts the binding and registers the receivers. Once the service
 * connects, the reply Messenger is registered with what 1, and seen-message broadcasts are then
 * forwarded to the service with what 3. Lounge text messages are passed to the activity only when
 * they come from the current opponent. release() undoes bind(): it unregisters the receivers,
 * sends what 2 to unregister the reply Messenger, and unbinds.
 */
package com.galririo.unity;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import app.messenger.text.TextMessage;
import app.chat.model.ChatMessage;
import com.galririo.common.Logger;

class MessengerServiceConnection implements ServiceConnection {
    /**
     * Broadcast actions routed to messageSeenReceiver, which forwards them to the service. Adding
     * an entry here subscribes that receiver to another action.
     */
    private static final String[] MESSAGE_ACTIONS = new String[] {
            "tr.com.vlmedia.bms.messenger.core.BMSMessageStateHelper.ACTION_MESSAGE_SEEN"
    };

    /**
     * Set as soon as bindService is requested, before the connection exists. This lets release()
     * unbind even if the service never connected. It is cleared again on disconnect.
     */
    private boolean bound;
    private BaseUnityActivity activity;
    /**
     * Null until onServiceConnected runs and again after onServiceDisconnected. Senders check it,
     * or run only after a connection.
     */
    private Messenger serviceMessenger;
    private Messenger replyMessenger;
    private BroadcastReceiver messageSeenReceiver;
    private BroadcastReceiver loungeMessageReceiver;

    MessengerServiceConnection(BaseUnityActivity activity) {
        this.activity = activity;
        // The service sends its replies to this Messenger, and IncomingMessageHandler handles them
        // for the activity.
        replyMessenger =
                new Messenger(new IncomingMessageHandler(activity));

        messageSeenReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                forwardToService(intent);
            }
        };

        loungeMessageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The lounge message is read from the broadcast's parcelable extra. Anything that
                // is not a TextMessage, including a missing extra, is ignored.
                ChatMessage message =
                        intent.getParcelableExtra("tr.com.vlmedia.bms.messenger.core.BMSLoungeManager.EXTRA_LOUNGE_MESSAGE");

                if (message instanceof TextMessage) {
                    String opponentId = MessengerServiceConnection.this.activity.getOpponentUserId();
                    TextMessage textMessage = (TextMessage) message;

                    // A text is shown only if an opponent is set and the sender id equals it. With
                    // no opponent, every lounge message is dropped.
                    if (opponentId != null &&
                            opponentId.equals(textMessage.getSenderId())) {
                        MessengerServiceConnection.this.activity.onPlayerMessage(textMessage.getText());
                    }
                }
            }
        };
    }

    /**
     * Must be paired with release(). The receivers are registered immediately, but seen broadcasts
     * are not forwarded until the service has connected.
     */
    public void bind() {
        activity.bindService(new Intent(activity, MessengerService.class), this, Context.BIND_AUTO_CREATE);
        bound = true;

        registerReceivers();
    }

    /**
     * Receivers are unregistered first, so no broadcast tries to reach the service while it is
     * being unbound.
     */
    public void release() {
        unregisterReceivers();
        unbindFromService();
    }

    private void forwardToService(Intent intent) {
        // Before the service has connected, or after it disconnects, the broadcast is dropped and
        // not queued.
        if (bound &&
                serviceMessenger != null) {
            try {
                Bundle data = new Bundle();

                // The whole broadcast Intent travels to the service inside the message's data
                // Bundle under the key "intent".
                data.putParcelable("intent", intent);

                // 3: forward the received broadcast to the service
                Message message = Message.obtain(null, 3);

                // The sending process id goes in arg1 next to the forwarded intent.
                message.arg1 = android.os.Process.myPid();
                message.setData(data);

                serviceMessenger.send(message);
            } catch (RemoteException e) {
                Logger.warnWithException(e, "Could not be dispatch message to MessengerService");
            }
        }
    }

    private void registerReceivers() {
        android.support.v4.content.LocalBroadcastManager broadcastManager = android.support.v4.content.LocalBroadcastManager.getInstance(activity);
        IntentFilter filter = new IntentFilter();

        for (String action : MESSAGE_ACTIONS) {
            filter.addAction(action);
        }

        broadcastManager.registerReceiver(messageSeenReceiver, filter);
        broadcastManager.registerReceiver(
                loungeMessageReceiver,
                new IntentFilter("tr.com.vlmedia.bms.messenger.core.BMSLoungeManager.ACTION_LOUNGE_MESSAGE"));
    }

    private void unregisterReceivers() {
        android.support.v4.content.LocalBroadcastManager broadcastManager = android.support.v4.content.LocalBroadcastManager.getInstance(activity);

        broadcastManager.unregisterReceiver(messageSeenReceiver);
        broadcastManager.unregisterReceiver(loungeMessageReceiver);
    }

    /**
     * Called only from onServiceConnected, right after serviceMessenger is assigned, so it is
     * non-null here. A failed send is logged, and the service then has no reply Messenger for this
     * activity.
     */
    private void registerWithService() {
        try {
            // 1: register the reply messenger
            Message message =
                    Message.obtain(null, 1);
            message.replyTo = replyMessenger;

            serviceMessenger.send(message);
        } catch (RemoteException e) {
            Logger.warnWithException(e, "Could not be registered on MessengerService");
        }
    }

    private void unbindFromService() {
        // Does nothing when not bound, so calling release() twice does not call unbindService
        // twice.
        if (bound) {
            if (serviceMessenger != null) {
                try {
                    // 2: unregister the reply messenger
                    Message message =
                            Message.obtain(null, 2);
                    message.replyTo = replyMessenger;
                    serviceMessenger.send(message);
                } catch (RemoteException e) {
                    // There is nothing special we need to do if the service has crashed.
                }
            }

            activity.unbindService(this);

            bound = false;
        }
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
        // Called when the connection with the service has been established.
        serviceMessenger = new Messenger(service);
        // The service sees the reply Messenger as soon as the connection is established.
        bound = true;
        registerWithService();
    }

    @Override
    public void onServiceDisconnected(ComponentName className) {
        // Called when the connection with the service has been unexpectedly lost.
        serviceMessenger = null;
        bound = false;
    }
}
