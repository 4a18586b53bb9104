/*
 * Supplies HorizontalCItemMapper instances, which take no arguments; create() hands out one shared
 * factory, while every get() produces a separate mapper.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper;

import javax.inject.Provider;

public final class HorizontalCItemMapper_Factory implements Provider<HorizontalCItemMapper> {
  @Override
  public HorizontalCItemMapper get() {
    return newInstance();
  }

  public static HorizontalCItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HorizontalCItemMapper newInstance() {
    return new HorizontalCItemMapper();
  }

  /**
   * Created lazily and exactly once through class initialization the first time create() reads it.
   */
  public static final class InstanceHolder {
    public static final HorizontalCItemMapper_Factory INSTANCE = new HorizontalCItemMapper_Factory();
  }
}
