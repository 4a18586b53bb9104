/*
 * Adapts YLVideoViewModel_Factory to the YLVideoViewModel.Factory interface: create(requestUrl)
 * forwards to the delegate's get.
 */
package li.yapp.sdk.features.video.presentation.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class YLVideoViewModel_Factory_Impl implements YLVideoViewModel.Factory {
  public final YLVideoViewModel_Factory delegateFactory;

  public YLVideoViewModel_Factory_Impl(YLVideoViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public YLVideoViewModel create(String requestUrl) {
    return delegateFactory.get(requestUrl);
  }

  public static Provider<YLVideoViewModel.Factory> create(YLVideoViewModel_Factory delegateFactory) {
    // Wraps one adapter in an InstanceFactory, so every get() on the returned provider yields that
    // same object.
    return InstanceFactory.create(new YLVideoViewModel_Factory_Impl(delegateFactory));
  }
}
