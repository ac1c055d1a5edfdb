/*
 * Routes messages between app code, local storage and a bound BMS service through a single shared
 * instance. initialize validates the configuration and builds the instance. Its constructor turns
 * each MessageRegistration into lookup maps keyed by message class, response class and type code,
 * adds the built-in business message type, and starts and binds the service. sendMessage uses
 * those maps to store and broadcast an outgoing message locally, serialize it to JSON and hand it
 * to the service. MessengerService reads the same maps through the getters to decode incoming
 * pushes. Server timestamps seen in callbacks keep the clock offset that each send uses for its
 * timestamp.
 */
package app.messenger.lounge;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.SparseArray;

import app.bms.client.BMSBinder;
import app.bms.client.BMSService;
import app.chat.list.ItemLoader;
import app.chat.model.BusinessMessage;
import app.chat.model.BusinessMessageSerializer;
import app.chat.model.ChatMessage;
import app.chat.store.ChatDatabaseHelper;
import app.chat.store.ChatMessageLoader;
import app.chat.store.MessageFactory;
import app.chat.store.MessageSaver;
import app.chat.store.MessageSerializer;
import app.chat.store.Typed;
import app.message.base.MessageBase;
import app.message.base.MessageParser;
import app.messenger.model.JsonPayload;
import app.messenger.model.MessageEntry;
import app.messenger.model.MessageRecord;
import app.messenger.model.RemoteMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MessengerCore extends app.broadcast.MessageReceiver {

    // offset between the server clock and the local clock, in nanoseconds
    private long timeOffset;
    /**
     * Set only by initialize, so getInstance returns null until then.
     */
    private static MessengerCore instance;
    /**
     * Parser per message class, used by sendMessage to fill the outgoing JSON; a class missing
     * here makes sendMessage return false before anything else happens.
     */
    private final HashMap<Class<? extends MessageBase>, MessageParser> handlersByClass;
    private SparseArray<MessageSerializer> responseTypesByCode;
    /**
     * Parser per wire type code, read by MessengerService through getStateHandler to decode
     * incoming payloads; code -1 is set to the business message serializer after all
     * registrations.
     */
    private final SparseArray<MessageParser> handlersByType;
    private Map<Class<? extends Typed>, MessageSerializer> responseTypesByClass;
    private final Map<Class<? extends MessageBase>, MessageProcessor> handlers;
    private Map<Class<? extends MessageBase>, Integer> typeCodes;
    /**
     * One MessageSaver over the shared database, handed out by getHandlerChain only for registered
     * response classes.
     */
    private MessageFactory handlerChain;
    private LoungeReceiver sender;
    private Map<Class<? extends MessageBase>, StateListener> stateListeners;
    private String userId;
    private final ChatDatabaseHelper storage;
    private BMSBinder service;
    private Context context;
    private final Map<Class<? extends Typed>, MessageProcessor> responseHandlers;

    public MessengerCore(Context context, Class<? extends MessengerService> serviceClass, String bmsUrl, boolean globalMessageStateEnabled, String token, String userId, String domain, String deviceId, long timeout, ItemLoader<ChatMessage> storeFactory, List<MessageRegistration> registrations) {
        super(context);
        this.context = context;
        this.userId = userId;
        storage = new ChatDatabaseHelper(context);
        // A null store factory falls back to a ChatMessageLoader over this database for the
        // current user.
        ItemLoader<ChatMessage> finalStoreFactory = storeFactory == null ? new ChatMessageLoader(storage, userId) : storeFactory;
        sender = new LoungeReceiver(context, finalStoreFactory);
        stateListeners = new HashMap<>();
        handlers = new HashMap<>();
        responseHandlers = new HashMap<>();
        handlersByType = new SparseArray<>();
        handlersByClass = new HashMap<>();
        handlerChain = new MessageSaver<>(storage);
        responseTypesByCode = new SparseArray<>();
        responseTypesByClass = new HashMap<>();
        typeCodes = new HashMap<>();
        // Every map is filled with put, so when two registrations share a class or a type code the
        // later one wins.
        for (MessageRegistration registration : registrations) {
            stateListeners.put(registration.getMessageClass(), registration.getStateListener());
            handlers.put(registration.getMessageClass(), registration.getHandler());
            responseHandlers.put(registration.getResponseClass(), registration.getHandler());
            handlersByType.put(registration.getTypeCode(), registration.getMessageFactory());
            handlersByClass.put(registration.getMessageClass(), registration.getMessageFactory());
            responseTypesByCode.put(registration.getTypeCode(), registration.getResponseFactory());
            responseTypesByClass.put(registration.getResponseClass(), registration.getResponseFactory());
            typeCodes.put(registration.getMessageClass(), registration.getTypeCode());
        }
        // business messages are always handled under type code -1
        BusinessMessageSerializer businessFactory = new BusinessMessageSerializer();
        // Put after the loop, so a registration that used code -1 loses its parser to the business
        // serializer, while the response serializer it stored under -1 stays.
        typeCodes.put(BusinessMessage.class, -1);
        handlersByClass.put(BusinessMessage.class, businessFactory);
        handlersByType.put(-1, businessFactory);
        // Only the seen action is registered here; onReceive hands any other action to the
        // superclass.
        LocalBroadcastManager.getInstance(context).registerReceiver(this, new IntentFilter("tr.com.vlmedia.bms.messenger.core.BMSMessageStateHelper.ACTION_MESSAGE_SEEN"));
        // The service is started before binding, and both calls get the same connection settings.
        BMSService.start(context, serviceClass, bmsUrl, token, userId, domain, deviceId, globalMessageStateEnabled, timeout);
        BMSService.bindToService(context, serviceClass, new ServiceConnection() {

            @Override
            public void onServiceDisconnected(ComponentName arg0) {
            }

            @Override
            public void onServiceConnected(ComponentName arg0, IBinder arg1) {
                // Set asynchronously. Until this callback runs, service is null and sendMessage
                // returns false.
                service = BMSBinder.Stub.asInterface(arg1);
            }

        }, Context.BIND_AUTO_CREATE, bmsUrl, token, userId, domain, deviceId, globalMessageStateEnabled, timeout);
    }

    public static MessengerCore getInstance() {
        return instance;
    }

    /**
     * Only the first call builds the instance; later calls return without checking or using their
     * configuration. Token, user id, domain and device id must be non-empty and the bms url
     * non-null, otherwise a MessengerException is thrown and instance stays null.
     */
    public static void initialize(Context context, MessengerCoreConfiguration messengerCoreConfiguration) {
        if (instance == null) {
            if (TextUtils.isEmpty(messengerCoreConfiguration.getToken())) {
                throw new MessengerException("A valid token should be specified in BMSMessengerCoreConfiguration");
            } else if (TextUtils.isEmpty(messengerCoreConfiguration.getUserId())) {
                throw new MessengerException("A valid user id should be specified in BMSMessengerCoreConfiguration");
            } else if (TextUtils.isEmpty(messengerCoreConfiguration.getDomain())) {
                throw new MessengerException("A valid domain should be specified in BMSMessengerCoreConfiguration");
            } else if (TextUtils.isEmpty(messengerCoreConfiguration.getDeviceId())) {
                throw new MessengerException("A valid device id should be specified in BMSMessengerCoreConfiguration");
            } else if (messengerCoreConfiguration.getBmsUrl() == null) {
                throw new MessengerException("A valid bms url should be specified in BMSMessengerCoreConfiguration");
            }
            instance = new MessengerCore(context, messengerCoreConfiguration.getServiceClass(), messengerCoreConfiguration.getBmsUrl(), messengerCoreConfiguration.isMessageStateEnabled(), messengerCoreConfiguration.getToken(), messengerCoreConfiguration.getUserId(), messengerCoreConfiguration.getDomain(), messengerCoreConfiguration.getDeviceId(), messengerCoreConfiguration.getTimeout(), messengerCoreConfiguration.getStoreFactory(), messengerCoreConfiguration.getListeners());
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (intent.getAction()) {
            case "tr.com.vlmedia.bms.messenger.core.BMSMessageStateHelper.ACTION_MESSAGE_SEEN":
                // A missing extra is passed on as null.
                MessageStateHelper.markSeen(intent.getStringExtra("tr.com.vlmedia.bms.messenger.core.BMSMessageStateHelper.EXTRA_MESASGE_SEEN_LOUNGE_ID"), intent.getStringExtra("tr.com.vlmedia.bms.messenger.core.BMSMessageStateHelper.EXTRA_MESASGE_SEEN_MESSAGE_ID"));
                break;
            default:
                super.onReceive(context, intent);
                break;
        }
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    public BMSBinder getService() {
        return service;
    }

    /**
     * Returns true only when the message class has a registered parser, the service is bound and
     * the service accepted the message. Non-business messages are stored and broadcast locally
     * before the network send, so they appear even if the send then fails.
     */
    public boolean sendMessage(String loungeId, String messageId, MessageBase message, boolean notify, boolean messageStatusRequested, boolean visible) {
        // Taken once so the saved response, the broadcast copy and any state update share one
        // timestamp; it is 0 until a server timestamp has been seen.
        long timestamp = getElapsedNanos();
        MessageParser parser = handlersByClass.get(message.getClass());
        // Unregistered classes are rejected before any listener is called.
        if (parser == null) {
            return false;
        }
        StateListener listener = stateListeners.get(message.getClass());
        if (listener != null) {
            listener.onStateRequested(loungeId, messageId, message);
        }
        // Business messages skip local storage; their state is updated from their own fields after
        // a successful send.
        if (!(message instanceof BusinessMessage)) {
            MessageProcessor processor = handlers.get(message.getClass());
            if (processor != null) {
                // The response is built with status 1 but handed to the saver with status 0, and
                // the processed chat message also uses 0.
                Typed response = processor.createResponse(loungeId, messageId, userId, timestamp, 1, message);
                if (response != null) {
                    // Null when the response class was not registered, in which case the response
                    // is not saved.
                    MessageFactory handler = getHandlerChain(response.getClass());
                    if (handler != null) {
                        handler.handle(loungeId, messageId, userId, timestamp, 0, messageStatusRequested, response);
                    }
                }
                if (handlers.containsKey(message.getClass())) {
                    ChatMessage chatMessage = processor.process(loungeId, messageId, userId, timestamp, 0, message);
                    if (chatMessage != null) {
                        // Outgoing copies are flagged as sent by the owner; the false takes the
                        // place that MessengerService fills with the push's seen flag.
                        chatMessage.setSentByOwner(true);
                        LoungeReceiver.broadcastMessage(context, chatMessage, false);
                    }
                }
            }
        }
        JSONObject parsed = new JSONObject();
        try {
            parsed.put("type", typeCodes.get(message.getClass()));
            // MessengerService reads this flag back as the message's visible flag, with a missing
            // flag counting as true.
            parsed.put("messageStateRequested", messageStatusRequested);
            parser.populate(message, parsed);
        } catch (JSONException e) {
            // JSON errors are rethrown unchecked, so they leave sendMessage after the local store
            // and broadcast already happened.
            throw new RuntimeException(e);
        }
        String jsonMessage = parsed.toString();

        boolean result;
        // A remote failure is logged and treated like a rejected send.
        try {
            result = service != null && service.sendMessage(loungeId, messageId, jsonMessage, notify, visible);
        } catch (RemoteException e) {
            e.printStackTrace();
            result = false;
        }
        if (result && message instanceof BusinessMessage) {
            BusinessMessage msg = (BusinessMessage) message;
            // Uses the lounge id, local id and status held inside the business message rather than
            // the method arguments.
            MessageStateHelper.updateState(context, msg.getLoungeId(), msg.getLocalId(), msg.getStatus(), timestamp);
        } else if (!result && !(message instanceof BusinessMessage)) {
            // A failed non-business send is recorded with state 4 under the given lounge and
            // message id, with the send timestamp.
            MessageStateHelper.updateState(context, loungeId, messageId, 4, timestamp);
        }
        // Runs after the state update with the final result; it is skipped only when building the
        // JSON threw.
        if (listener != null) {
            listener.onStateResult(loungeId, messageId, message, result);
        }
        return result;
    }

    @Override
    public void onOpen() {

    }

    @Override
    public void onClose(int code, String reason) {

    }

    @Override
    public void onError(Exception error) {
    }

    @Override
    public void onPush(RemoteMessage message) {
        // Seen pushes and zero timestamps leave the offset unchanged.
        if (!message.isSeen() && message.getTimestamp() != 0l) {
            timeOffset = System.currentTimeMillis() * 1000000 - message.getTimestamp();
        }
    }

    @Override
    public void onAck(MessageEntry message) {
        // Each ack with a non-zero timestamp resyncs the offset, with no seen check.
        if (message.getTimestamp() != 0l) {
            timeOffset = System.currentTimeMillis() * 1000000 - message.getTimestamp();
        }
    }

    @Override
    public void onServerMessage(JsonPayload payload) {

    }

    @Override
    public void onMessage(MessageRecord message) {
        // Same resync rule as onPush, using the read flag in place of the seen flag.
        if (!message.isRead() && message.getTimestamp() != 0) {
            timeOffset = System.currentTimeMillis() * 1000000 - message.getTimestamp();
        }
    }

    @Override
    public void saveLastActivity(long timestamp) {
    }

    @Override
    public void onAuthenticated(long timestamp) {
        // The server time reported on authentication also resyncs the offset when non-zero.
        if (timestamp != 0l) {
            timeOffset = System.currentTimeMillis() * 1000000 - timestamp;
        }
    }

    public MessageSerializer getResponseTypeByClass(Class<? extends Typed> responseClazz) {
        return responseTypesByClass.get(responseClazz);
    }

    public MessageSerializer getResponseType(int type) {
        return responseTypesByCode.get(type);
    }

    /**
     * Returns the processor registered for the message type whose response class this is.
     */
    public MessageProcessor getResponseHandler(Class<? extends Typed> clazz) {
        return responseHandlers.get(clazz);
    }

    public ChatDatabaseHelper getStorage() {
        return storage;
    }

    /**
     * Estimates server time in nanoseconds. For example, local 2,000 ms is 2,000,000,000 ns, and
     * with an offset of 1,000,000 the result is 1,999,000,000. An offset of exactly 0 counts as
     * not yet synced and yields 0.
     */
    public long getElapsedNanos() {
        return timeOffset != 0l ? System.currentTimeMillis() * 1000000 - timeOffset : 0;
    }

    public MessageFactory getHandlerChain(Class<? extends Typed> clazz) {
        // All registered response classes get the same saver; unregistered classes get null, and
        // callers then skip saving.
        return responseTypesByClass.containsKey(clazz) ? handlerChain : null;
    }

    public LoungeReceiver getSender() {
        return sender;
    }

    public MessageProcessor getHandler(Class<? extends MessageBase> clazz) {
        return handlers.get(clazz);
    }

    /**
     * Parser by wire type code, including -1 for business messages; null for unknown codes.
     */
    public MessageParser getStateHandler(int type) {
        return handlersByType.get(type);
    }

    public StateListener getStateListener(Class<? extends MessageBase> clazz) {
        return stateListeners.get(clazz);
    }

    public String getUserId() {
        return userId;
    }

}
