/*
 * Supplies PageAppearanceMapper objects, which take no inputs; create returns one shared factory
 * and get builds a new mapper each call.
 */
package li.yapp.sdk.features.atom.data.api.mapper;

import javax.inject.Provider;

public final class PageAppearanceMapper_Factory implements Provider<PageAppearanceMapper> {
  @Override
  public PageAppearanceMapper get() {
    return newInstance();
  }

  public static PageAppearanceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PageAppearanceMapper newInstance() {
    return new PageAppearanceMapper();
  }

  public static final class InstanceHolder {
    /**
     * Initialized once, when the holder class is first used, and shared by every create call.
     */
    public static final PageAppearanceMapper_Factory INSTANCE = new PageAppearanceMapper_Factory();
  }
}
