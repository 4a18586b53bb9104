/*
 * Supplies YLMainViewModel through one shared factory held in InstanceHolder; both get and
 * newInstance construct a new view model with no arguments.
 */
package li.yapp.sdk.core.presentation.viewmodel;

import javax.inject.Provider;

public final class YLMainViewModel_Factory implements Provider {
  @Override
  public YLMainViewModel get() {
    return newInstance();
  }

  public static YLMainViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static YLMainViewModel newInstance() {
    return new YLMainViewModel();
  }

  public static final class InstanceHolder {
    public static final YLMainViewModel_Factory INSTANCE = new YLMainViewModel_Factory();
  }
}
