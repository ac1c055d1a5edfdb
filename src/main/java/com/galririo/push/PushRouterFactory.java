package com.galririo.push;

import android.content.SharedPreferences;

import com.b.a.a.k_2;
import com.galririo.badge.ActivityRecorder;
import com.galririo.game.GameJobManager;
import com.galririo.main.RatingDialogManager;
import com.galririo.message.MessageManager;
import com.galririo.push.notification.NotificationPoster;

/**
 * Members injector for PushRouter: eager fields get instances at injection, the b.a_2 fields get
 * lazy wrappers.
 */
public final class PushRouterFactory implements b.b_2<PushRouter> {
    private final javax.a.a_2<k_2> jobManagerProvider;
    private final javax.a.a_2<org.greenrobot.eventbus.c_2> eventBusProvider;
    private final javax.a.a_2<SharedPreferences> preferencesProvider;
    private final javax.a.a_2<NotificationPoster> pushNotifierProvider;
    private final javax.a.a_2<ActivityRecorder> badgeCounterProvider;
    private final javax.a.a_2<GameJobManager> gameManagerProvider;
    private final javax.a.a_2<MessageManager> messageManagerProvider;
    private final javax.a.a_2<RatingDialogManager> creditManagerProvider;
    private final javax.a.a_2<String> currentUserIdProvider;

    public PushRouterFactory(javax.a.a_2<k_2> jobManagerProvider,
                             javax.a.a_2<org.greenrobot.eventbus.c_2> eventBusProvider,
                             javax.a.a_2<SharedPreferences> preferencesProvider,
                             javax.a.a_2<NotificationPoster> pushNotifierProvider,
                             javax.a.a_2<ActivityRecorder> badgeCounterProvider,
                             javax.a.a_2<GameJobManager> gameManagerProvider,
                             javax.a.a_2<MessageManager> messageManagerProvider,
                             javax.a.a_2<RatingDialogManager> creditManagerProvider,
                             javax.a.a_2<String> currentUserIdProvider) {
        // Asserts only run when assertions are enabled, so a null provider is not otherwise caught
        // here.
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

    public static b.b_2<PushRouter> create(javax.a.a_2<k_2> jobManagerProvider,
                                           javax.a.a_2<org.greenrobot.eventbus.c_2> eventBusProvider,
                                           javax.a.a_2<SharedPreferences> preferencesProvider,
                                           javax.a.a_2<NotificationPoster> pushNotifierProvider,
                                           javax.a.a_2<ActivityRecorder> badgeCounterProvider,
                                           javax.a.a_2<GameJobManager> gameManagerProvider,
                                           javax.a.a_2<MessageManager> messageManagerProvider,
                                           javax.a.a_2<RatingDialogManager> creditManagerProvider,
                                           javax.a.a_2<String> currentUserIdProvider) {
        return new PushRouterFactory(jobManagerProvider, eventBusProvider, preferencesProvider,
                pushNotifierProvider, badgeCounterProvider, gameManagerProvider, messageManagerProvider,
                creditManagerProvider, currentUserIdProvider);
    }

    @Override
    public void a(PushRouter instance) {
        // Injecting into null fails fast with an explicit message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.jobManager = jobManagerProvider.b();
        instance.eventBus = eventBusProvider.b();
        instance.preferences = preferencesProvider.b();
        instance.pushNotifier = pushNotifierProvider.b();
        instance.badgeCounter = badgeCounterProvider.b();
        // Lazy wrappers defer creating these managers until a handler first calls b().
        instance.gameManager = b.a.a_2.b(gameManagerProvider);
        instance.messageManager = b.a.a_2.b(messageManagerProvider);
        instance.creditManager = b.a.a_2.b(creditManagerProvider);
        instance.currentUserId = b.a.a_2.b(currentUserIdProvider);
    }
}
