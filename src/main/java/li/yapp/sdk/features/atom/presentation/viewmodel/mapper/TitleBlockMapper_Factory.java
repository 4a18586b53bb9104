/*
 * Supplies TitleBlockMapper instances without dependencies; the factory is a single shared object,
 * and each get() constructs a fresh mapper.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper;

import javax.inject.Provider;

public final class TitleBlockMapper_Factory implements Provider<TitleBlockMapper> {
  @Override
  public TitleBlockMapper get() {
    return newInstance();
  }

  public static TitleBlockMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TitleBlockMapper newInstance() {
    return new TitleBlockMapper();
  }

  /**
   * The JVM creates this instance once, when create() first touches the holder class.
   */
  public static final class InstanceHolder {
    public static final TitleBlockMapper_Factory INSTANCE = new TitleBlockMapper_Factory();
  }
}
