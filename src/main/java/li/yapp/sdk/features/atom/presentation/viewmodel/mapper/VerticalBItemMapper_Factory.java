/*
 * Supplies VerticalBItemMapper instances with no dependencies; the factory is a single shared
 * object, and each get() builds a separate mapper.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper;

import javax.inject.Provider;

public final class VerticalBItemMapper_Factory implements Provider<VerticalBItemMapper> {
  @Override
  public VerticalBItemMapper get() {
    return newInstance();
  }

  public static VerticalBItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerticalBItemMapper newInstance() {
    return new VerticalBItemMapper();
  }

  /**
   * The holder class is initialized once, on first access, so INSTANCE is built lazily and without
   * locking.
   */
  public static final class InstanceHolder {
    public static final VerticalBItemMapper_Factory INSTANCE = new VerticalBItemMapper_Factory();
  }
}
