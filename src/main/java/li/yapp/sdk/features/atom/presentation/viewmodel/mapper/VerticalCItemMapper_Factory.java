/*
 * Supplies VerticalCItemMapper instances, which take no arguments; create() hands out one shared
 * factory, and every get() constructs a new mapper.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper;

import javax.inject.Provider;

public final class VerticalCItemMapper_Factory implements Provider<VerticalCItemMapper> {
  @Override
  public VerticalCItemMapper get() {
    return newInstance();
  }

  public static VerticalCItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerticalCItemMapper newInstance() {
    return new VerticalCItemMapper();
  }

  /**
   * Lazy holder: the JVM builds INSTANCE exactly once, the first time create() reads it.
   */
  public static final class InstanceHolder {
    public static final VerticalCItemMapper_Factory INSTANCE = new VerticalCItemMapper_Factory();
  }
}
