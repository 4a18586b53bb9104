/*
 * Adapts YLPhotoViewModel_Factory to the YLPhotoViewModel.Factory interface, where create(text)
 * forwards to the delegate's get. The static create wraps one adapter in an InstanceFactory, whose
 * Provider returns that single adapter each time.
 */
package li.yapp.sdk.features.photo.presentation.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class YLPhotoViewModel_Factory_Impl implements YLPhotoViewModel.Factory {
  public final YLPhotoViewModel_Factory delegateFactory;

  public YLPhotoViewModel_Factory_Impl(YLPhotoViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public YLPhotoViewModel create(String text) {
    return delegateFactory.get(text);
  }

  public static Provider<YLPhotoViewModel.Factory> create(YLPhotoViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new YLPhotoViewModel_Factory_Impl(delegateFactory));
  }
}
