/*
 * Supplies VerticalAItemMapper instances, which need no dependencies; create() returns one shared
 * factory, and each get() produces a new mapper.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper;

import javax.inject.Provider;

public final class VerticalAItemMapper_Factory implements Provider<VerticalAItemMapper> {
  @Override
  public VerticalAItemMapper get() {
    return newInstance();
  }

  public static VerticalAItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerticalAItemMapper newInstance() {
    return new VerticalAItemMapper();
  }

  /**
   * Created once, lazily, on the first create() call, relying on thread-safe class initialization.
   */
  public static final class InstanceHolder {
    public static final VerticalAItemMapper_Factory INSTANCE = new VerticalAItemMapper_Factory();
  }
}
