package li.yapp.sdk.features.atom.presentation.viewmodel.mapper;

import ei.a_2;

/**
 * Builds ButtonBlockMapper, which takes no dependencies.
 */
public final class ButtonBlockMapper_Factory implements a_2<ButtonBlockMapper> {
  @Override
  public ButtonBlockMapper get() {
    return newInstance();
  }

  public static ButtonBlockMapper_Factory create() {
    // Every caller shares the one stateless factory held in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static ButtonBlockMapper newInstance() {
    return new ButtonBlockMapper();
  }

  public static final class InstanceHolder {
    public static final ButtonBlockMapper_Factory INSTANCE = new ButtonBlockMapper_Factory();
  }
}
