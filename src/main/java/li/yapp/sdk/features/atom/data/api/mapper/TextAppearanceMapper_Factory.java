/*
 * Supplies TextAppearanceMapper objects, which need no inputs; create returns the factory kept in
 * InstanceHolder and get builds a new mapper each time.
 */
package li.yapp.sdk.features.atom.data.api.mapper;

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

  public static final class InstanceHolder {
    /**
     * Created on first access of the holder class and returned by every create call.
     */
    public static final TextAppearanceMapper_Factory INSTANCE = new TextAppearanceMapper_Factory();
  }
}
