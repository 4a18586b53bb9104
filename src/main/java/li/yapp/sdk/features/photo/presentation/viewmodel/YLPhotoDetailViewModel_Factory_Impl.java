/*
 * Adapts YLPhotoDetailViewModel_Factory to the YLPhotoDetailViewModel.Factory interface:
 * create(id, text) forwards straight to the delegate's get. The static create wraps one adapter in
 * an InstanceFactory, so the returned Provider hands back that same adapter on every get.
 */
package li.yapp.sdk.features.photo.presentation.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class YLPhotoDetailViewModel_Factory_Impl implements YLPhotoDetailViewModel.Factory {
  public final YLPhotoDetailViewModel_Factory delegateFactory;

  public YLPhotoDetailViewModel_Factory_Impl(YLPhotoDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public YLPhotoDetailViewModel create(String id, String text) {
    return delegateFactory.get(id, text);
  }

  public static Provider<YLPhotoDetailViewModel.Factory> create(
      YLPhotoDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new YLPhotoDetailViewModel_Factory_Impl(delegateFactory));
  }
}
