/*
 * Builds a LayoutAppearanceMapper from space, page, group, block and item appearance mappers, each
 * supplied by a stored provider. create and the constructor resolve nothing; get resolves the five
 * in that order and delegates to newInstance. When the block and item providers are the
 * BlockAppearanceMapper_Factory and ItemAppearanceMapper_Factory of this package, one get here
 * also builds their own background, border, text, button and image mappers in turn.
 */
package li.yapp.sdk.features.atom.data.api.mapper;

import javax.inject.Provider;

public final class LayoutAppearanceMapper_Factory implements Provider<LayoutAppearanceMapper> {
  public final Provider<SpaceAppearanceMapper> spaceMapperProvider;

  public final Provider<PageAppearanceMapper> pageMapperProvider;

  public final Provider<GroupAppearanceMapper> groupMapperProvider;

  public final Provider<BlockAppearanceMapper> blockMapperProvider;

  public final Provider<ItemAppearanceMapper> itemMapperProvider;

  public LayoutAppearanceMapper_Factory(Provider<SpaceAppearanceMapper> spaceMapperProvider,
      Provider<PageAppearanceMapper> pageMapperProvider,
      Provider<GroupAppearanceMapper> groupMapperProvider,
      Provider<BlockAppearanceMapper> blockMapperProvider,
      Provider<ItemAppearanceMapper> itemMapperProvider) {
    this.spaceMapperProvider = spaceMapperProvider;
    this.pageMapperProvider = pageMapperProvider;
    this.groupMapperProvider = groupMapperProvider;
    this.blockMapperProvider = blockMapperProvider;
    this.itemMapperProvider = itemMapperProvider;
  }

  @Override
  public LayoutAppearanceMapper get() {
    // Each get resolves all five providers again and returns a new mapper; an exception from an
    // earlier provider, say the space one, stops the page, group, block and item providers from
    // being called.
    return newInstance(spaceMapperProvider.get(), pageMapperProvider.get(),
        groupMapperProvider.get(), blockMapperProvider.get(), itemMapperProvider.get());
  }

  public static LayoutAppearanceMapper_Factory create(
      Provider<SpaceAppearanceMapper> spaceMapperProvider,
      Provider<PageAppearanceMapper> pageMapperProvider,
      Provider<GroupAppearanceMapper> groupMapperProvider,
      Provider<BlockAppearanceMapper> blockMapperProvider,
      Provider<ItemAppearanceMapper> itemMapperProvider) {
    return new LayoutAppearanceMapper_Factory(spaceMapperProvider, pageMapperProvider, groupMapperProvider, blockMapperProvider, itemMapperProvider);
  }

  /**
   * Lets a caller with already built mappers skip the providers; the argument order follows the
   * constructor, and the distinct types keep a swap from compiling.
   */
  public static LayoutAppearanceMapper newInstance(SpaceAppearanceMapper spaceMapper,
      PageAppearanceMapper pageMapper, GroupAppearanceMapper groupMapper,
      BlockAppearanceMapper blockMapper, ItemAppearanceMapper itemMapper) {
    return new LayoutAppearanceMapper(spaceMapper, pageMapper, groupMapper, blockMapper, itemMapper);
  }
}
