/*
 * Adapts YLARCoreAugmentedImageViewModel_Factory to the view model's Factory interface, so callers
 * pass only the requestUrl.
 */
package li.yapp.sdk.features.ar.presentation.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class YLARCoreAugmentedImageViewModel_Factory_Impl implements YLARCoreAugmentedImageViewModel.Factory {
  public final YLARCoreAugmentedImageViewModel_Factory delegateFactory;

  public YLARCoreAugmentedImageViewModel_Factory_Impl(
      YLARCoreAugmentedImageViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public YLARCoreAugmentedImageViewModel create(String requestUrl) {
    // Forwards the URL to the delegate, which supplies the use case and application.
    return delegateFactory.get(requestUrl);
  }

  public static Provider<YLARCoreAugmentedImageViewModel.Factory> create(
      YLARCoreAugmentedImageViewModel_Factory delegateFactory) {
    // InstanceFactory wraps one Impl, so every get of this provider returns the same object.
    return InstanceFactory.create(new YLARCoreAugmentedImageViewModel_Factory_Impl(delegateFactory));
  }
}
