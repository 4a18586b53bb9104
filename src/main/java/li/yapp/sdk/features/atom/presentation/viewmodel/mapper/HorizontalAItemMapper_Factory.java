/*
 * Supplies HorizontalAItemMapper instances, which need no dependencies; create() always returns
 * the same factory object, while get() and newInstance() construct a fresh mapper on every call.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper;

import javax.inject.Provider;

public final class HorizontalAItemMapper_Factory implements Provider<HorizontalAItemMapper> {
  @Override
  public HorizontalAItemMapper get() {
    return newInstance();
  }

  public static HorizontalAItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HorizontalAItemMapper newInstance() {
    return new HorizontalAItemMapper();
  }

  /**
   * Lazy holder: INSTANCE is built on first create(), with thread safety from class
   * initialization.
   */
  public static final class InstanceHolder {
    public static final HorizontalAItemMapper_Factory INSTANCE = new HorizontalAItemMapper_Factory();
  }
}
