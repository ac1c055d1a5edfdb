/*
 * Injects a PhotoJobScheduler into a DeletePhotoDialog by writing its package-private field
 * directly. Each injectMembers call asks the provider again, so whether dialogs share one
 * scheduler depends on the provider.
 */
package com.galririo.facebookphotos;

public final class DeletePhotoDialogInjector implements dagger.MembersInjector<DeletePhotoDialog> {
  private final javax.inject.Provider<PhotoJobScheduler> photoDeleterProvider;

  public DeletePhotoDialogInjector(javax.inject.Provider<PhotoJobScheduler> photoDeleterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails later, inside
    // injectMembers.
    assert photoDeleterProvider != null;
    this.photoDeleterProvider = photoDeleterProvider;
  }

  public static dagger.MembersInjector<DeletePhotoDialog> create(
      javax.inject.Provider<PhotoJobScheduler> photoDeleterProvider) {
    return new DeletePhotoDialogInjector(photoDeleterProvider);
  }

  @Override
  public void injectMembers(DeletePhotoDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.photoDeleter = photoDeleterProvider.get();
  }
}
