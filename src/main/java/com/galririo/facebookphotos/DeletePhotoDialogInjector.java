package com.galririo.facebookphotos;

/**
 * Gives a DeletePhotoDialog its PhotoJobScheduler.
 */
public final class DeletePhotoDialogInjector implements b.b_2<DeletePhotoDialog> {
  private final javax.a.a_2<PhotoJobScheduler> photoDeleterProvider;

  public DeletePhotoDialogInjector(javax.a.a_2<PhotoJobScheduler> photoDeleterProvider) {
    // Only checked when assertions are enabled.
    assert photoDeleterProvider != null;
    this.photoDeleterProvider = photoDeleterProvider;
  }

  public static b.b_2<DeletePhotoDialog> create(
      javax.a.a_2<PhotoJobScheduler> photoDeleterProvider) {
    return new DeletePhotoDialogInjector(photoDeleterProvider);
  }

  @Override
  public void a(DeletePhotoDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.photoDeleter = photoDeleterProvider.b();
  }
}
