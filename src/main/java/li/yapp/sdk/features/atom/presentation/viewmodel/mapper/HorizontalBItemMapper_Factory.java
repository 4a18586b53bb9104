/*
 * Supplies HorizontalBItemMapper instances with no dependencies; the factory is one shared object,
 * and each get() or newInstance() call constructs a new mapper.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper;

import javax.inject.Provider;

public final class HorizontalBItemMapper_Factory implements Provider<HorizontalBItemMapper> {
  @Override
  public HorizontalBItemMapper get() {
    return newInstance();
  }

  public static HorizontalBItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HorizontalBItemMapper newInstance() {
    return new HorizontalBItemMapper();
  }

  /**
   * The JVM initializes this holder once, on the first create() call, so the single factory needs
   * no locking.
   */
  public static final class InstanceHolder {
    public static final HorizontalBItemMapper_Factory INSTANCE = new HorizontalBItemMapper_Factory();
  }
}
