/*
 * Produces a LayoutMapper from a LayoutAppearanceMapper and a BlockMapper taken from the block
 * subpackage. create only stores the two providers; get resolves the appearance mapper first, then
 * the block mapper, and passes both to newInstance. Since this class implements
 * Provider<LayoutMapper>, it can serve as the mapper provider that AtomPageRepository_Factory
 * takes.
 */
package li.yapp.sdk.features.atom.data.api.mapper;

import javax.inject.Provider;

import li.yapp.sdk.features.atom.data.api.mapper.block.BlockMapper;

public final class LayoutMapper_Factory implements Provider<LayoutMapper> {
  public final Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider;

  public final Provider<BlockMapper> blockMapperProvider;

  public LayoutMapper_Factory(Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider,
      Provider<BlockMapper> blockMapperProvider) {
    this.layoutAppearanceMapperProvider = layoutAppearanceMapperProvider;
    this.blockMapperProvider = blockMapperProvider;
  }

  @Override
  public LayoutMapper get() {
    // A new LayoutMapper is built on every call; if the appearance provider throws, the block
    // mapper provider is never asked.
    return newInstance(layoutAppearanceMapperProvider.get(), blockMapperProvider.get());
  }

  public static LayoutMapper_Factory create(
      Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider,
      Provider<BlockMapper> blockMapperProvider) {
    return new LayoutMapper_Factory(layoutAppearanceMapperProvider, blockMapperProvider);
  }

  public static LayoutMapper newInstance(LayoutAppearanceMapper layoutAppearanceMapper,
      BlockMapper blockMapper) {
    return new LayoutMapper(layoutAppearanceMapper, blockMapper);
  }
}
