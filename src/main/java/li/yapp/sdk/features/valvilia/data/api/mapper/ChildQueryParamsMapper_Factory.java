/*
 * Supplies ChildQueryParamsMapper objects through the javax.inject Provider interface. The factory
 * has no dependencies, so create always returns the one instance kept in InstanceHolder, while
 * each get call builds a fresh mapper.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper;

import javax.inject.Provider;

public final class ChildQueryParamsMapper_Factory implements Provider<ChildQueryParamsMapper> {
  @Override
  public ChildQueryParamsMapper get() {
    return newInstance();
  }

  public static ChildQueryParamsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChildQueryParamsMapper newInstance() {
    return new ChildQueryParamsMapper();
  }

  public static final class InstanceHolder {
    public static final ChildQueryParamsMapper_Factory INSTANCE = new ChildQueryParamsMapper_Factory();
  }
}
