/*
 * Supplies VerticalDItemMapper instances without dependencies; one factory object is reused
 * through create(), and each get() returns a distinct mapper.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper;

import javax.inject.Provider;

public final class VerticalDItemMapper_Factory implements Provider<VerticalDItemMapper> {
  @Override
  public VerticalDItemMapper get() {
    return newInstance();
  }

  public static VerticalDItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerticalDItemMapper newInstance() {
    return new VerticalDItemMapper();
  }

  /**
   * Initialization of this holder runs once, on demand and thread-safely, which creates the shared
   * factory.
   */
  public static final class InstanceHolder {
    public static final VerticalDItemMapper_Factory INSTANCE = new VerticalDItemMapper_Factory();
  }
}
