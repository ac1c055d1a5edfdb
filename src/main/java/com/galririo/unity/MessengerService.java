/*
 * Relays a fixed set of local broadcasts between this process and other processes that bind to the
 * service through a Messenger. Each matching local broadcast is wrapped in a Bundle and sent as
 * MSG_BMS_ACTION to every registered client, tagged with this process id. MSG_BMS_ACTION messages
 * that arrive from other processes are unwrapped and sent again as local broadcasts. Clients join
 * by sending MSG_REGISTER_CLIENT and leave with MSG_UNREGISTER_CLIENT, passing their own Messenger
 * in replyTo. The receiver is registered in onCreate and removed in onDestroy, so relaying only
 * happens while the service exists.
 */
package com.galririo.unity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.support.v4.content.LocalBroadcastManager;

import com.galririo.message.MessageReceivedEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessengerService extends com.galririo.common.BaseService {

    public static final int MSG_REGISTER_CLIENT = 1;
    public static final int MSG_UNREGISTER_CLIENT = 2;
    public static final int MSG_BMS_ACTION = 3;

    public static final String EXTRA_INTENT = "intent";

    /**
     * The receiver listens only for these action strings, so a local broadcast with any other
     * action is never relayed to clients.
     */
    private static final String[] actions = {
        "tr.com.vlmedia.bms.client.broadcasts.BMSBroadcastManager.ACTION_CONNECTED",
        "tr.com.vlmedia.bms.client.broadcasts.BMSBroadcastManager.ACTION_DISCONNECTED",
        "tr.com.vlmedia.bms.client.broadcasts.BMSBroadcastManager.ACTION_ERROR",
        "tr.com.vlmedia.bms.client.broadcasts.BMSBroadcastManager.ACTION_TRANSMIT_MESSAGE_RECEIVED",
        "tr.com.vlmedia.bms.client.broadcasts.BMSBroadcastManager.ACTION_ACK_MESSAGE_RECEIVED",
        "tr.com.vlmedia.bms.client.broadcasts.BMSBroadcastManager.ACTION_SYSTEM_MESSAGE_RECEIVED",
        "tr.com.vlmedia.bms.client.broadcasts.BMSBroadcastManager.ACTION_DOMAIN_MESSAGE_RECEIVED",
        "tr.com.vlmedia.bms.client.broadcasts.BMSBroadcastManager.ACTION_BMS_CLIENT_READY",
        "tr.com.vlmedia.bms.client.broadcasts.BMSBroadcastManager.ACTION_LAST_ACTIVITY_TIME_UPDATED",
        "tr.com.vlmedia.bms.messenger.core.BMSLoungeManager.ACTION_LOUNGE_MESSAGE",
        "tr.com.vlmedia.bms.messenger.core.BMSLoungeManager.ACTION_STATE_MESSAGE"
    };

    @Inject
    EventBus eventBus;

    /**
     * The handler is built while the service object is constructed, so it uses the constructing
     * thread's looper. Register, unregister and inbound relay messages are then handled there one
     * at a time.
     */
    private Messenger messenger = new Messenger(new IncomingHandler(this));

    /**
     * Holds the remote client messengers taken from replyTo. A client whose send fails is dropped
     * in sendToClients and must register again to receive anything more. Duplicate registrations
     * stay as separate entries, and each one gets its own copy of every message.
     */
    private List<Messenger> clients = new ArrayList<>();

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The whole Intent, extras included, travels as one parcelable under EXTRA_INTENT, so
            // the receiving side can rebroadcast it unchanged.
            Bundle bundle = new Bundle();
            bundle.putParcelable(EXTRA_INTENT, intent);
            sendToClients(MSG_BMS_ACTION, bundle);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must come before register, because eventBus is null until the component fills
        // it in.
        getComponent().inject(this);
        eventBus.register(this);
        registerActions();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
        // Pairs with registerActions in onCreate. Without it, the local broadcast manager would
        // keep a reference to the receiver after the service is destroyed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }

    private void registerActions() {
        IntentFilter filter = new IntentFilter();

        for(String action : actions) {
            filter.addAction(action);
        }

        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }

    /**
     * Returns how many clients accepted the message. For example, with three clients where the
     * middle one's send throws, it returns 2 and the list shrinks to two entries.
     */
    private int sendToClients(int what, Bundle bundle) {
        int count = 0;

        for(int i = clients.size() - 1; i >= 0; i--) {
            try {
                // A fresh Message is obtained for each client rather than reusing one across
                // sends, while all copies share the same bundle.
                Message message = Message.obtain(null, what);
                // This is the sender's process id. The receiving handler compares it with its own
                // process id to skip a relay that started in its own process.
                message.arg1 = android.os.Process.myPid();
                message.setData(bundle);

                clients.get(i).send(message);
                ++count;
            } catch(RemoteException e) {
                // The client is dead.  Remove it from the list;
                // we are going through the list from back to front
                // so this is safe to do inside the loop.
                clients.remove(i);
            }
        }

        return count;
    }

    private void broadcastIntent(Intent intent) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Runs on an EventBus background thread with priority 20, ahead of lower-priority subscribers
     * to the same event. While at least one client is registered, the event is marked done.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND, priority = 20)
    public void onMessageReceived(MessageReceivedEvent event) {
        if(!clients.isEmpty()) {
            event.markDone();
        }
    }

    private static class IncomingHandler extends Handler {

        /**
         * A weak reference means a message still queued after the service is gone does not keep
         * the service in memory; handleMessage then ignores it.
         */
        private WeakReference<MessengerService> serviceRef;

        public IncomingHandler(MessengerService service) {
            this.serviceRef = new WeakReference<>(service);
        }

        @Override
        public void handleMessage(Message msg) {
            MessengerService service = serviceRef.get();

            if(service == null) {
                return;
            }

            switch(msg.what) {
                case MSG_REGISTER_CLIENT:
                    service.clients.add(msg.replyTo);
                    break;

                case MSG_UNREGISTER_CLIENT:
                    service.clients.remove(msg.replyTo);
                    break;

                case MSG_BMS_ACTION:
                    // arg1 is the client's process: within this process the broadcast was
                    // already delivered, and sending it again would echo it back.
                    if(msg.arg1 == android.os.Process.myPid()) {
                        break;
                    }
                    Bundle bundle = msg.getData();
                    Intent intent = bundle.getParcelable(EXTRA_INTENT);
                    // The unparcelled intent's extras need a class loader that knows this app's
                    // parcelable classes before any receiver reads them; the handler class's
                    // loader is used.
                    intent.setExtrasClassLoader(getClass().getClassLoader());
                    service.broadcastIntent(intent);
                    break;

                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    }
}
