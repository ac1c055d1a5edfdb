package com.galririo.statistics;

import com.b.a.a.k_2;

/**
 * Sets the bus field of a StatisticsEventPoster from the provider, taking a fresh provider value
 * on each injection.
 */
public final class PosterMembersInjector implements b.b_2<StatisticsEventPoster> {
  private final javax.a.a_2<k_2> busProvider;

  public PosterMembersInjector(javax.a.a_2<k_2> busProvider) {  
    // This assert runs only when assertions are enabled; otherwise a null provider fails later, at
    // inject time.
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void a(StatisticsEventPoster instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bus = busProvider.b();
  }

  public static b.b_2<StatisticsEventPoster> create(javax.a.a_2<k_2> busProvider) {  
      return new PosterMembersInjector(busProvider);
  }
}
