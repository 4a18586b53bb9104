/*
 * Provides RadioButtonAppearanceMapper objects with no dependencies. create hands back the single
 * factory kept in InstanceHolder, and every get call constructs a new mapper.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance;

import javax.inject.Provider;

public final class RadioButtonAppearanceMapper_Factory implements Provider<RadioButtonAppearanceMapper> {
  @Override
  public RadioButtonAppearanceMapper get() {
    return newInstance();
  }

  public static RadioButtonAppearanceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RadioButtonAppearanceMapper newInstance() {
    return new RadioButtonAppearanceMapper();
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, only once, on first access.
   */
  public static final class InstanceHolder {
    public static final RadioButtonAppearanceMapper_Factory INSTANCE = new RadioButtonAppearanceMapper_Factory();
  }
}
