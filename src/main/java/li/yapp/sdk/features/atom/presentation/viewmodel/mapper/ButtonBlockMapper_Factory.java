/*
 * Supplies ButtonBlockMapper instances, which take no dependencies; one shared factory serves
 * every request, yet each get() builds a new mapper.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper;

import javax.inject.Provider;

public final class ButtonBlockMapper_Factory implements Provider<ButtonBlockMapper> {
  @Override
  public ButtonBlockMapper get() {
    return newInstance();
  }

  public static ButtonBlockMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ButtonBlockMapper newInstance() {
    return new ButtonBlockMapper();
  }

  /**
   * The singleton is created when this holder class is first initialized, which the JVM does once
   * and thread-safely.
   */
  public static final class InstanceHolder {
    public static final ButtonBlockMapper_Factory INSTANCE = new ButtonBlockMapper_Factory();
  }
}
