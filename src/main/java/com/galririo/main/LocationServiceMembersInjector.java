/*
 * Sets the authManager and locationReporter fields of a LocationService from two providers held
 * since construction. create is a static shortcut for the constructor. injectMembers throws
 * NullPointerException on a null target before reading either provider.
 */
package com.galririo.main;

import com.galririo.auth.AuthAccountManager;
import com.galririo.discover.DiscoverPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LocationServiceMembersInjector implements MembersInjector<LocationService> {
  private final Provider<AuthAccountManager> authManagerProvider;
  private final Provider<DiscoverPresenter> serviceProvider;

  public LocationServiceMembersInjector(
      Provider<AuthAccountManager> authManagerProvider,
      Provider<DiscoverPresenter> serviceProvider) {
    // assert only checks when Java assertions are enabled; otherwise a null provider is stored and
    // fails with NullPointerException at injection.
    assert authManagerProvider != null;
    this.authManagerProvider = authManagerProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<LocationService> create(
      Provider<AuthAccountManager> authManagerProvider,
      Provider<DiscoverPresenter> serviceProvider) {
    return new LocationServiceMembersInjector(authManagerProvider, serviceProvider);
  }

  @Override
  public void injectMembers(LocationService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.authManager = authManagerProvider.get();
    instance.locationReporter = serviceProvider.get();
  }
}
