/*
 * Supplies VerticalEItemMapper instances, which need no dependencies; create() always returns the
 * same factory, and get() constructs a new mapper each time.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper;

import javax.inject.Provider;

public final class VerticalEItemMapper_Factory implements Provider<VerticalEItemMapper> {
  @Override
  public VerticalEItemMapper get() {
    return newInstance();
  }

  public static VerticalEItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerticalEItemMapper newInstance() {
    return new VerticalEItemMapper();
  }

  /**
   * Built once, when the holder class is first initialized through create().
   */
  public static final class InstanceHolder {
    public static final VerticalEItemMapper_Factory INSTANCE = new VerticalEItemMapper_Factory();
  }
}
