package li.yapp.sdk.features.atom.data.api.mapper;

import ei.a_2;

import li.yapp.sdk.features.atom.data.api.mapper.block.BlockMapper;

/**
 * Builds a LayoutMapper from a layout appearance mapper provider and a BlockMapper provider.
 */
public final class LayoutMapper_Factory implements a_2<LayoutMapper> {
  public final a_2<LayoutAppearanceMapper> layoutAppearanceMapperProvider;

  public final a_2<BlockMapper> blockMapperProvider;

  public LayoutMapper_Factory(a_2<LayoutAppearanceMapper> layoutAppearanceMapperProvider,
      a_2<BlockMapper> blockMapperProvider) {
    this.layoutAppearanceMapperProvider = layoutAppearanceMapperProvider;
    this.blockMapperProvider = blockMapperProvider;
  }

  @Override
  public LayoutMapper get() {
    // Both providers are resolved on every call, rebuilding the whole appearance mapper tree
    // unless the providers reuse instances.
    return newInstance(layoutAppearanceMapperProvider.get(), blockMapperProvider.get());
  }

  public static LayoutMapper_Factory create(
      a_2<LayoutAppearanceMapper> layoutAppearanceMapperProvider,
      a_2<BlockMapper> blockMapperProvider) {
    return new LayoutMapper_Factory(layoutAppearanceMapperProvider, blockMapperProvider);
  }

  /**
   * The order follows the LayoutMapper constructor: appearance mapper first, then block mapper.
   */
  public static LayoutMapper newInstance(LayoutAppearanceMapper layoutAppearanceMapper,
      BlockMapper blockMapper) {
    return new LayoutMapper(layoutAppearanceMapper, blockMapper);
  }
}
