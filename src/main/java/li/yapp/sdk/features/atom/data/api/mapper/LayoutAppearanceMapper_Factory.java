package li.yapp.sdk.features.atom.data.api.mapper;

import ei.a_2;

/**
 * Builds the top-level LayoutAppearanceMapper from the space, page, group, block and item mapper
 * providers.
 */
public final class LayoutAppearanceMapper_Factory implements a_2<LayoutAppearanceMapper> {
  public final a_2<SpaceAppearanceMapper> spaceMapperProvider;

  public final a_2<PageAppearanceMapper> pageMapperProvider;

  public final a_2<GroupAppearanceMapper> groupMapperProvider;

  public final a_2<BlockAppearanceMapper> blockMapperProvider;

  public final a_2<ItemAppearanceMapper> itemMapperProvider;

  public LayoutAppearanceMapper_Factory(a_2<SpaceAppearanceMapper> spaceMapperProvider,
      a_2<PageAppearanceMapper> pageMapperProvider,
      a_2<GroupAppearanceMapper> groupMapperProvider,
      a_2<BlockAppearanceMapper> blockMapperProvider,
      a_2<ItemAppearanceMapper> itemMapperProvider) {
    this.spaceMapperProvider = spaceMapperProvider;
    this.pageMapperProvider = pageMapperProvider;
    this.groupMapperProvider = groupMapperProvider;
    this.blockMapperProvider = blockMapperProvider;
    this.itemMapperProvider = itemMapperProvider;
  }

  @Override
  public LayoutAppearanceMapper get() {
    // All five providers are resolved on each call. The block and item providers in turn resolve
    // their own sub-mappers, so one get can create many objects.
    return newInstance(spaceMapperProvider.get(), pageMapperProvider.get(),
        groupMapperProvider.get(), blockMapperProvider.get(), itemMapperProvider.get());
  }

  public static LayoutAppearanceMapper_Factory create(
      a_2<SpaceAppearanceMapper> spaceMapperProvider,
      a_2<PageAppearanceMapper> pageMapperProvider,
      a_2<GroupAppearanceMapper> groupMapperProvider,
      a_2<BlockAppearanceMapper> blockMapperProvider,
      a_2<ItemAppearanceMapper> itemMapperProvider) {
    return new LayoutAppearanceMapper_Factory(spaceMapperProvider, pageMapperProvider, groupMapperProvider, blockMapperProvider, itemMapperProvider);
  }

  /**
   * The argument order follows the LayoutAppearanceMapper constructor: space, page, group, block,
   * item.
   */
  public static LayoutAppearanceMapper newInstance(SpaceAppearanceMapper spaceMapper,
      PageAppearanceMapper pageMapper, GroupAppearanceMapper groupMapper,
      BlockAppearanceMapper blockMapper, ItemAppearanceMapper itemMapper) {
    return new LayoutAppearanceMapper(spaceMapper, pageMapper, groupMapper, blockMapper, itemMapper);
  }
}
