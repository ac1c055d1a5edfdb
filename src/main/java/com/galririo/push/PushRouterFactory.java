/*
 * Fills a PushRouter's fields from nine providers when injectMembers runs. It writes the fields
 * directly, so PushRouter's fields must stay non-private and in this package. The five eager
 * providers are called during injection, which is why PushRouter's constructor must inject before
 * it uses eventBus.
 */
package com.galririo.push;

import android.content.SharedPreferences;

import com.birbit.android.jobqueue.JobManager;
import com.galririo.activity.ActivityRecorder;
import com.galririo.game.GameJobManager;
import com.galririo.main.RatingDialogManager;
import com.galririo.message.MessageManager;
import com.galririo.push.notification.NotificationPoster;

/**
 * Members injector for PushRouter: eager fields get instances at injection, the dagger.Lazy fields get
 * lazy wrappers.
 */
public final class PushRouterFactory implements dagger.MembersInjector<PushRouter> {
    /**
     * One provider per PushRouter field, held for the injector's lifetime; each injectMembers call
     * asks them again, so whether two routers share instances depends on the providers' scopes.
     */
    private final javax.inject.Provider<JobManager> jobManagerProvider;
    private final javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;
    private final javax.inject.Provider<SharedPreferences> preferencesProvider;
    private final javax.inject.Provider<NotificationPoster> pushNotifierProvider;
    private final javax.inject.Provider<ActivityRecorder> badgeCounterProvider;
    private final javax.inject.Provider<GameJobManager> gameManagerProvider;
    private final javax.inject.Provider<MessageManager> messageManagerProvider;
    private final javax.inject.Provider<RatingDialogManager> creditManagerProvider;
    private final javax.inject.Provider<String> currentUserIdProvider;

    public PushRouterFactory(javax.inject.Provider<JobManager> jobManagerProvider,
                             javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
                             javax.inject.Provider<SharedPreferences> preferencesProvider,
                             javax.inject.Provider<NotificationPoster> pushNotifierProvider,
                             javax.inject.Provider<ActivityRecorder> badgeCounterProvider,
                             javax.inject.Provider<GameJobManager> gameManagerProvider,
                             javax.inject.Provider<MessageManager> messageManagerProvider,
                             javax.inject.Provider<RatingDialogManager> creditManagerProvider,
                             javax.inject.Provider<String> currentUserIdProvider) {
        // These asserts run only with assertions enabled; otherwise a null provider is stored and
        // fails later in injectMembers with a NullPointerException.
        assert jobManagerProvider != null;
        this.jobManagerProvider = jobManagerProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert pushNotifierProvider != null;
        this.pushNotifierProvider = pushNotifierProvider;
        assert badgeCounterProvider != null;
        this.badgeCounterProvider = badgeCounterProvider;
        assert gameManagerProvider != null;
        this.gameManagerProvider = gameManagerProvider;
        assert messageManagerProvider != null;
        this.messageManagerProvider = messageManagerProvider;
        assert creditManagerProvider != null;
        this.creditManagerProvider = creditManagerProvider;
        assert currentUserIdProvider != null;
        this.currentUserIdProvider = currentUserIdProvider;
    }

    /**
     * Static entry point that only forwards its arguments to the constructor, in the same order.
     */
    public static dagger.MembersInjector<PushRouter> create(javax.inject.Provider<JobManager> jobManagerProvider,
                                           javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
                                           javax.inject.Provider<SharedPreferences> preferencesProvider,
                                           javax.inject.Provider<NotificationPoster> pushNotifierProvider,
                                           javax.inject.Provider<ActivityRecorder> badgeCounterProvider,
                                           javax.inject.Provider<GameJobManager> gameManagerProvider,
                                           javax.inject.Provider<MessageManager> messageManagerProvider,
                                           javax.inject.Provider<RatingDialogManager> creditManagerProvider,
                                           javax.inject.Provider<String> currentUserIdProvider) {
        return new PushRouterFactory(jobManagerProvider, eventBusProvider, preferencesProvider,
                pushNotifierProvider, badgeCounterProvider, gameManagerProvider, messageManagerProvider,
                creditManagerProvider, currentUserIdProvider);
    }

    @Override
    public void injectMembers(PushRouter instance) {
        // A null instance fails fast here, before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each eager provider is called exactly once per injection, in field order.
        instance.jobManager = jobManagerProvider.get();
        instance.eventBus = eventBusProvider.get();
        instance.preferences = preferencesProvider.get();
        instance.pushNotifier = pushNotifierProvider.get();
        instance.badgeCounter = badgeCounterProvider.get();
        // Lazy wrappers defer creating these managers until a handler first calls get().
        instance.gameManager = dagger.internal.DoubleCheck.lazy(gameManagerProvider);
        instance.messageManager = dagger.internal.DoubleCheck.lazy(messageManagerProvider);
        instance.creditManager = dagger.internal.DoubleCheck.lazy(creditManagerProvider);
        // DoubleCheck caches the first value that get() returns successfully. If the provider
        // throws, nothing is cached and the next get() tries again, which lets registerPush retry
        // after its caught RuntimeException. Once a user id is cached, this router keeps returning
        // it.
        instance.currentUserId = dagger.internal.DoubleCheck.lazy(currentUserIdProvider);
    }
}
