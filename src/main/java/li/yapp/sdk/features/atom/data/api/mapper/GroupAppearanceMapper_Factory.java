/*
 * Supplies GroupAppearanceMapper objects, which need no inputs; create returns one shared factory
 * and get builds a new mapper each time.
 */
package li.yapp.sdk.features.atom.data.api.mapper;

import javax.inject.Provider;

public final class GroupAppearanceMapper_Factory implements Provider<GroupAppearanceMapper> {
  @Override
  public GroupAppearanceMapper get() {
    return newInstance();
  }

  public static GroupAppearanceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupAppearanceMapper newInstance() {
    return new GroupAppearanceMapper();
  }

  public static final class InstanceHolder {
    /**
     * Class initialization of the holder makes this the one factory create ever returns.
     */
    public static final GroupAppearanceMapper_Factory INSTANCE = new GroupAppearanceMapper_Factory();
  }
}
