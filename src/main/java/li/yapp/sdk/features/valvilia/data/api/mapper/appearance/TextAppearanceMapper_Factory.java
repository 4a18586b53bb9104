/*
 * Provides TextAppearanceMapper objects, which need no dependencies. create returns the one
 * factory kept in InstanceHolder, and get builds a new mapper on each call.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance;

import javax.inject.Provider;

public final class TextAppearanceMapper_Factory implements Provider<TextAppearanceMapper> {
  @Override
  public TextAppearanceMapper get() {
    return newInstance();
  }

  public static TextAppearanceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TextAppearanceMapper newInstance() {
    return new TextAppearanceMapper();
  }

  /**
   * INSTANCE is created once, when this holder class is first initialized.
   */
  public static final class InstanceHolder {
    public static final TextAppearanceMapper_Factory INSTANCE = new TextAppearanceMapper_Factory();
  }
}
