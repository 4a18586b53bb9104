/*
 * Supplies BorderAppearanceMapper objects with no dependencies; create returns a single factory
 * held in InstanceHolder, and each get or newInstance call constructs a new mapper.
 */
package li.yapp.sdk.features.atom.data.api.mapper;

import javax.inject.Provider;

public final class BorderAppearanceMapper_Factory implements Provider<BorderAppearanceMapper> {
  @Override
  public BorderAppearanceMapper get() {
    return newInstance();
  }

  public static BorderAppearanceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BorderAppearanceMapper newInstance() {
    return new BorderAppearanceMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created on first access of the holder class and never replaced afterwards.
     */
    public static final BorderAppearanceMapper_Factory INSTANCE = new BorderAppearanceMapper_Factory();
  }
}
