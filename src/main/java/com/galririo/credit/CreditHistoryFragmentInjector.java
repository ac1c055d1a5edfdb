/*
 * Dagger members injector that fills the two injected fields of CreditHistoryFragment from its
 * providers.
 */
package com.galririo.credit;

public final class CreditHistoryFragmentInjector implements dagger.MembersInjector<CreditHistoryFragment> {
  private final javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

  private final javax.inject.Provider<CreditAlarmScheduler> presenterProvider;

  public CreditHistoryFragmentInjector(
      javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
      javax.inject.Provider<CreditAlarmScheduler> presenterProvider) {
    // Java assert checks run only when assertions are enabled at runtime.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<CreditHistoryFragment> create(
      javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
      javax.inject.Provider<CreditAlarmScheduler> presenterProvider) {
    return new CreditHistoryFragmentInjector(eventBusProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CreditHistoryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on each injection, so the provider decides whether instances are shared.
    instance.eventBus = eventBusProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
