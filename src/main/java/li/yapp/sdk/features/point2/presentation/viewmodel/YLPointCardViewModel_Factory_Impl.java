/*
 * Implements YLPointCardViewModel.Factory by forwarding create's runtime arguments to a delegate
 * YLPointCardViewModel_Factory.
 */
package li.yapp.sdk.features.point2.presentation.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class YLPointCardViewModel_Factory_Impl implements YLPointCardViewModel.Factory {
  public final YLPointCardViewModel_Factory delegateFactory;

  public YLPointCardViewModel_Factory_Impl(YLPointCardViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public YLPointCardViewModel create(String tabBarPageUrl, boolean tab) {
    return delegateFactory.get(tabBarPageUrl, tab);
  }

  /**
   * Wraps one implementation instance in a provider, so every get on that provider returns the
   * same factory object.
   */
  public static Provider<YLPointCardViewModel.Factory> create(
      YLPointCardViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new YLPointCardViewModel_Factory_Impl(delegateFactory));
  }
}
