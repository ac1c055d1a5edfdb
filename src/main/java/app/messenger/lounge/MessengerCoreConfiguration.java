/*
 * Collects the settings that MessengerCore.initialize needs, through a fluent Builder, since the
 * constructor is private. Each addRegistration wraps one message type's classes, parser,
 * serializer, state listener and processor in a MessageRegistration. build copies every builder
 * field into a new configuration. initialize then checks the string settings and passes the
 * registrations to the MessengerCore constructor, which turns them into its lookup maps.
 */
package app.messenger.lounge;

import app.chat.list.ItemLoader;
import app.chat.model.ChatMessage;
import app.chat.store.MessageSerializer;
import app.chat.store.Typed;
import app.data.warehouse.ItemListener;
import app.message.base.MessageBase;
import app.message.base.MessageParser;

import java.util.ArrayList;
import java.util.List;

public class MessengerCoreConfiguration {

    private MessengerCoreConfiguration() {
    }

    /**
     * Fields start at Java defaults except the two lists, and no value is checked here; checks
     * happen later in MessengerCore.initialize.
     */
    public static class Builder {

        private boolean globalMessageStateEnabled;
        private List<ItemListener<ChatMessage>> listeners;
        private List<MessageRegistration> registrations;
        private String bmsUrl;
        private Class<? extends MessengerService> serviceClass;
        private String token;
        private String userId;
        private String domain;
        private String deviceId;
        /**
         * build copies timeout and storeFactory as they stand; with storeFactory null,
         * MessengerCore falls back to a ChatMessageLoader over its own database.
         */
        private long timeout;
        private ItemLoader<ChatMessage> storeFactory;

        public Builder() {
            listeners = new ArrayList<>();
            registrations = new ArrayList<>();
        }

        /**
         * Passed to the service start and bind calls as the global message-state setting.
         */
        public MessengerCoreConfiguration.Builder setMessageStateEnabled(boolean globalMessageStateEnabled) {
            this.globalMessageStateEnabled = globalMessageStateEnabled;
            return this;
        }

        /**
         * initialize requires it to be non-null but, unlike the token, user id, domain and device
         * id, it may be empty.
         */
        public MessengerCoreConfiguration.Builder setBmsUrl(String bmsUrl) {
            this.bmsUrl = bmsUrl;
            return this;
        }

        public MessengerCoreConfiguration.Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public MessengerCoreConfiguration.Builder setDomain(String domain) {
            this.domain = domain;
            return this;
        }

        public MessengerCoreConfiguration.Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public MessengerCoreConfiguration.Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        /**
         * May be called once per message type; the generics tie the parser, serializer and
         * processor to the same message and response classes. A repeated code or class is kept in
         * the list, but the later entry overrides the earlier one when MessengerCore builds its
         * maps.
         */
        public <T extends MessageBase, Y extends Typed> MessengerCoreConfiguration.Builder addRegistration(int code, Class<T> messageClass, Class<Y> responseClass, MessageParser<T> messageParser, MessageSerializer<Y> responseSerializer, StateListener stateListener, MessageProcessor<T, Y, ?> messageHandler) {
            MessageRegistration registration = new MessageRegistration<>();
            registration.setTypeCode(code);
            registration.setMessageClass(messageClass);
            registration.setResponseClass(responseClass);
            registration.setMessageFactory(messageParser);
            registration.setResponseFactory(responseSerializer);
            registration.setStateListener(stateListener);
            registration.setHandler(messageHandler);
            registrations.add(registration);
            return this;
        }

        public MessengerCoreConfiguration.Builder setServiceClass(Class<? extends MessengerService> serviceClass) {
            this.serviceClass = serviceClass;
            return this;
        }

        /**
         * Can be called more than once; the registration and listener lists are shared by
         * reference, so registrations added after build also appear in configurations already
         * built.
         */
        public MessengerCoreConfiguration build() {
            MessengerCoreConfiguration messengerCoreConfiguration = new MessengerCoreConfiguration();
            messengerCoreConfiguration.token = token;
            messengerCoreConfiguration.userId = userId;
            messengerCoreConfiguration.domain = domain;
            messengerCoreConfiguration.deviceId = deviceId;
            messengerCoreConfiguration.storeFactory = storeFactory;
            messengerCoreConfiguration.registrations = registrations;
            messengerCoreConfiguration.listeners = listeners;
            messengerCoreConfiguration.bmsUrl = bmsUrl;
            messengerCoreConfiguration.globalMessageStateEnabled = globalMessageStateEnabled;
            messengerCoreConfiguration.timeout = timeout;
            // A null service class falls back to the base MessengerService.
            if (serviceClass == null) {
                messengerCoreConfiguration.serviceClass = MessengerService.class;
            } else {
                messengerCoreConfiguration.serviceClass = serviceClass;
            }
            return messengerCoreConfiguration;
        }
    }

    public ItemLoader<ChatMessage> getStoreFactory() {
        return storeFactory;
    }

    /**
     * Returns the registration list, not the item listeners; initialize passes it to the
     * constructor as its registrations.
     */
    public List<MessageRegistration> getListeners() {
        return registrations;
    }

    public String getBmsUrl() {
        return bmsUrl;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getDomain() {
        return domain;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public boolean isMessageStateEnabled() {
        return globalMessageStateEnabled;
    }

    public long getTimeout() {
        return timeout;
    }

    public Class<? extends MessengerService> getServiceClass() {
        return serviceClass;
    }

    private boolean globalMessageStateEnabled;
    private Class<? extends MessengerService> serviceClass;
    private String token;
    private String userId;
    private String domain;
    private String deviceId;
    private String bmsUrl;
    private long timeout;
    private ItemLoader<ChatMessage> storeFactory;
    private List<ItemListener<ChatMessage>> listeners;
    private List<MessageRegistration> registrations;

}
