/*
 * Dagger members injector that fills ConversationsFragment's seven package-private dependency
 * fields from providers. Dagger calls the static create factory. The constructor checks each
 * provider with assert, and injectMembers asks every provider for a value on each call, so whether
 * instances are shared is decided by the providers and not here.
 */
package com.galririo.message;

import com.galririo.activity.ActivityRecorder;
import com.galririo.common.AnalyticsTracker;
import com.galririo.common.InterstitialManager;
import com.galririo.main.RatingDialogManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class ConversationsFragmentMembersInjector implements MembersInjector<ConversationsFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<MessageManager> messageManagerProvider;

  private final Provider<ActivityRecorder> conversationRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RatingDialogManager> navigatorProvider;

  private final Provider<String> userIdProvider;

  private final Provider<InterstitialManager> imageLoaderProvider;

  public ConversationsFragmentMembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<MessageManager> messageManagerProvider,
      Provider<ActivityRecorder> conversationRepositoryProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RatingDialogManager> navigatorProvider,
      Provider<String> userIdProvider,
      Provider<InterstitialManager> imageLoaderProvider) {
    // These assert statements run only when the JVM has assertions enabled; otherwise a null
    // provider is stored and only fails when injectMembers calls get() on it.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert messageManagerProvider != null;
    this.messageManagerProvider = messageManagerProvider;
    assert conversationRepositoryProvider != null;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert userIdProvider != null;
    this.userIdProvider = userIdProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ConversationsFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<MessageManager> messageManagerProvider,
      Provider<ActivityRecorder> conversationRepositoryProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RatingDialogManager> navigatorProvider,
      Provider<String> userIdProvider,
      Provider<InterstitialManager> imageLoaderProvider) {
    return new ConversationsFragmentMembersInjector(
        eventBusProvider,
        messageManagerProvider,
        conversationRepositoryProvider,
        analyticsProvider,
        navigatorProvider,
        userIdProvider,
        imageLoaderProvider);
  }

  @Override
  public void injectMembers(ConversationsFragment instance) {
    // A null target is rejected with an explicit message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so an unscoped provider gives each fragment its own
    // instance.
    instance.eventBus = eventBusProvider.get();
    instance.messageManager = messageManagerProvider.get();
    instance.conversationRepository = conversationRepositoryProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.userId = userIdProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }
}
