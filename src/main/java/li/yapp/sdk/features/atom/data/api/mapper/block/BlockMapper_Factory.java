/*
 * Builds a BlockMapper from eight block-level mappers through the javax.inject Provider contract:
 * grid, horizontal scroll, carousel, title, title with button, button, point card and video. The
 * constructor and create only store the eight providers, and none of them is called until get().
 * get() pulls one instance from each provider and hands all eight to newInstance, which calls the
 * BlockMapper constructor. Each get() therefore yields a new BlockMapper. Whether the mappers
 * inside it are new or shared depends on what each provider returns.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block;

import javax.inject.Provider;

public final class BlockMapper_Factory implements Provider {
  /**
   * The provider fields are public and final, so they are fixed at construction and never
   * reassigned. The other seven fields below follow the same rule.
   */
  public final Provider<GridBlockMapper> gridBlockMapperProvider;

  public final Provider<HorizontalScrollBlockMapper> horizontalScrollBlockMapperProvider;

  public final Provider<CarouselBlockMapper> carouselBlockMapperProvider;

  public final Provider<TitleBlockMapper> titleBlockMapperProvider;

  public final Provider<TitleButtonBlockMapper> titleButtonBlockMapperProvider;

  public final Provider<ButtonBlockMapper> buttonBlockMapperProvider;

  public final Provider<PointCardBlockMapper> pointCardBlockMapperProvider;

  public final Provider<VideoBlockMapper> videoBlockMapperProvider;

  public BlockMapper_Factory(Provider<GridBlockMapper> gridBlockMapperProvider,
      Provider<HorizontalScrollBlockMapper> horizontalScrollBlockMapperProvider,
      Provider<CarouselBlockMapper> carouselBlockMapperProvider,
      Provider<TitleBlockMapper> titleBlockMapperProvider,
      Provider<TitleButtonBlockMapper> titleButtonBlockMapperProvider,
      Provider<ButtonBlockMapper> buttonBlockMapperProvider,
      Provider<PointCardBlockMapper> pointCardBlockMapperProvider,
      Provider<VideoBlockMapper> videoBlockMapperProvider) {
    this.gridBlockMapperProvider = gridBlockMapperProvider;
    this.horizontalScrollBlockMapperProvider = horizontalScrollBlockMapperProvider;
    this.carouselBlockMapperProvider = carouselBlockMapperProvider;
    this.titleBlockMapperProvider = titleBlockMapperProvider;
    this.titleButtonBlockMapperProvider = titleButtonBlockMapperProvider;
    this.buttonBlockMapperProvider = buttonBlockMapperProvider;
    this.pointCardBlockMapperProvider = pointCardBlockMapperProvider;
    this.videoBlockMapperProvider = videoBlockMapperProvider;
  }

  @Override
  public BlockMapper get() {
    // Java evaluates arguments left to right, so the providers are queried in declared order, grid
    // first and video last. If one of them throws, the later ones are never called and no
    // BlockMapper is returned.
    return newInstance(gridBlockMapperProvider.get(), horizontalScrollBlockMapperProvider.get(), carouselBlockMapperProvider.get(), titleBlockMapperProvider.get(), titleButtonBlockMapperProvider.get(), buttonBlockMapperProvider.get(), pointCardBlockMapperProvider.get(), videoBlockMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order. It returns a fresh
   * factory on every call and caches nothing.
   */
  public static BlockMapper_Factory create(Provider<GridBlockMapper> gridBlockMapperProvider,
      Provider<HorizontalScrollBlockMapper> horizontalScrollBlockMapperProvider,
      Provider<CarouselBlockMapper> carouselBlockMapperProvider,
      Provider<TitleBlockMapper> titleBlockMapperProvider,
      Provider<TitleButtonBlockMapper> titleButtonBlockMapperProvider,
      Provider<ButtonBlockMapper> buttonBlockMapperProvider,
      Provider<PointCardBlockMapper> pointCardBlockMapperProvider,
      Provider<VideoBlockMapper> videoBlockMapperProvider) {
    return new BlockMapper_Factory(gridBlockMapperProvider, horizontalScrollBlockMapperProvider, carouselBlockMapperProvider, titleBlockMapperProvider, titleButtonBlockMapperProvider, buttonBlockMapperProvider, pointCardBlockMapperProvider, videoBlockMapperProvider);
  }

  public static BlockMapper newInstance(GridBlockMapper gridBlockMapper,
      HorizontalScrollBlockMapper horizontalScrollBlockMapper,
      CarouselBlockMapper carouselBlockMapper, TitleBlockMapper titleBlockMapper,
      TitleButtonBlockMapper titleButtonBlockMapper, ButtonBlockMapper buttonBlockMapper,
      PointCardBlockMapper pointCardBlockMapper, VideoBlockMapper videoBlockMapper) {
    // Every parameter has a distinct type, so passing the mappers in the wrong order is a compile
    // error rather than a silent mix-up.
    return new BlockMapper(gridBlockMapper, horizontalScrollBlockMapper, carouselBlockMapper, titleBlockMapper, titleButtonBlockMapper, buttonBlockMapper, pointCardBlockMapper, videoBlockMapper);
  }
}
