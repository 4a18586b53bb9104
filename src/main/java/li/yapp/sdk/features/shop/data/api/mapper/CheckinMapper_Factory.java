/*
 * Supplies CheckinMapper objects for dependency injection. create() always returns the one shared
 * factory, which the holder class creates lazily when it is first loaded. Each get() or
 * newInstance() call builds a fresh mapper.
 */
package li.yapp.sdk.features.shop.data.api.mapper;

import javax.inject.Provider;

public final class CheckinMapper_Factory implements Provider<CheckinMapper> {
  @Override
  public CheckinMapper get() {
    return newInstance();
  }

  public static CheckinMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckinMapper newInstance() {
    return new CheckinMapper();
  }

  public static final class InstanceHolder {
    public static final CheckinMapper_Factory INSTANCE = new CheckinMapper_Factory();
  }
}
