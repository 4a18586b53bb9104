/*
 * Provides ContainerAppearanceMapper objects, which need no dependencies. create hands back one
 * shared factory kept in InstanceHolder, and each get call constructs a new mapper.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance;

import javax.inject.Provider;

public final class ContainerAppearanceMapper_Factory implements Provider<ContainerAppearanceMapper> {
  @Override
  public ContainerAppearanceMapper get() {
    return newInstance();
  }

  public static ContainerAppearanceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContainerAppearanceMapper newInstance() {
    return new ContainerAppearanceMapper();
  }

  /**
   * The JVM initializes this nested class, and with it INSTANCE, only once, on first access.
   */
  public static final class InstanceHolder {
    public static final ContainerAppearanceMapper_Factory INSTANCE = new ContainerAppearanceMapper_Factory();
  }
}
