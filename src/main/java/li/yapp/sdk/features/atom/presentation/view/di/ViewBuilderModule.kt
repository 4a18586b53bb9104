/*
 * Builds a map from ViewBlueprint classes to ViewBuilder implementations for the singleton
 * component, with one entry per @Binds method. It covers 23 blueprint classes: layout containers,
 * basic widgets, point card, carousel, video player, error and section list views, and the item
 * blueprints also keyed in ComposableBuilderModule. Keys are exact classes, so a subclass of a
 * listed blueprint is its own key and has no entry. For the item blueprints, the builder here
 * differs from the Compose map except for TextItemA, VideoItemA and EmptyItem, whose single class
 * is bound in both.
 */
package li.yapp.sdk.features.atom.presentation.view.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import li.yapp.sdk.features.atom.presentation.entity.ButtonViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.CarouselViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.EmptyItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ErrorViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.FrameLayoutBlueprint
import li.yapp.sdk.features.atom.presentation.entity.HorizontalItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.HorizontalItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.HorizontalItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.HorizontalScrollViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ImageItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.LinearLayoutBlueprint
import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ProgressViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.SectionRecyclerViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.TextItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.TextViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemDViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemEViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.VideoItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.VideoPlayerViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ButtonViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.CarouselViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.EmptyItemViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.ErrorViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.FrameLayoutBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.HorizontalItemAViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.HorizontalItemBViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.HorizontalItemCViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.HorizontalScrollViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.ImageItemAViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.LinearLayoutBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.PointCardViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.ProgressViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.SectionRecyclerViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.TextItemAComposeViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.TextViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.VerticalItemAViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.VerticalItemBViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.VerticalItemCViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.VerticalItemDViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.VerticalItemEViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.VideoItemAComposeViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.VideoPlayerViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.ViewBuilder

@Module
@InstallIn(SingletonComponent::class)
interface ViewBuilderModule {
    @Binds
    @IntoMap
    @ViewBuilderKey(LinearLayoutBlueprint::class)
    fun bindLinearLayoutBuilderBuilder(
        linearLayoutBuilder: LinearLayoutBuilder
    ): ViewBuilder

    @Binds
    @IntoMap
    @ViewBuilderKey(FrameLayoutBlueprint::class)
    fun bindFrameLayoutBuilder(
        frameLayoutBuilder: FrameLayoutBuilder
    ): ViewBuilder

    @Binds
    @IntoMap
    @ViewBuilderKey(HorizontalScrollViewBlueprint::class)
    fun bindHorizontalScrollViewBuilder(
        horizontalScrollViewBuilder: HorizontalScrollViewBuilder
    ): ViewBuilder

    /**
     * Text, button and progress blueprints resolve to view-based builders and have no entry in
     * ComposableBuilderModule.
     */
    @Binds
    @IntoMap
    @ViewBuilderKey(TextViewBlueprint::class)
    fun bindTextViewBuilder(
        textViewBuilder: TextViewBuilder
    ): ViewBuilder

    @Binds
    @IntoMap
    @ViewBuilderKey(ButtonViewBlueprint::class)
    fun bindButtonViewBuilder(
        buttonViewBuilder: ButtonViewBuilder
    ): ViewBuilder

    @Binds
    @IntoMap
    @ViewBuilderKey(ProgressViewBlueprint::class)
    fun bindProgressViewBuilder(
        progressViewBuilder: ProgressViewBuilder
    ): ViewBuilder

    /**
     * Point card and carousel also appear only in this map.
     */
    @Binds
    @IntoMap
    @ViewBuilderKey(PointCardViewBlueprint::class)
    fun bindPointCardViewBuilder(
        pointCardViewBuilder: PointCardViewBuilder
    ): ViewBuilder

    @Binds
    @IntoMap
    @ViewBuilderKey(CarouselViewBlueprint::class)
    fun bindCarouselViewBuilder(
        carouselViewBuilder: CarouselViewBuilder
    ): ViewBuilder

    /**
     * The VideoPlayer composable in this package takes this blueprint type, but this map binds it
     * to VideoPlayerViewBuilder, and the Compose map has no entry for it.
     */
    @Binds
    @IntoMap
    @ViewBuilderKey(VideoPlayerViewBlueprint::class)
    fun bindVideoPlayerViewBuilder(
        videoPlayerViewBuilder: VideoPlayerViewBuilder
    ): ViewBuilder

    /**
     * Error and section-recycler blueprints are bound only here as well.
     */
    @Binds
    @IntoMap
    @ViewBuilderKey(ErrorViewBlueprint::class)
    fun bindErrorViewBuilder(
        errorViewBuilder: ErrorViewBuilder
    ): ViewBuilder

    @Binds
    @IntoMap
    @ViewBuilderKey(SectionRecyclerViewBlueprint::class)
    fun bindSectionRecyclerViewBuilder(
        sectionRecyclerViewBuilder: SectionRecyclerViewBuilder
    ): ViewBuilder

    /**
     * A Compose-named builder is bound into the view map; the same class fills the TextItemA entry
     * of ComposableBuilderModule.
     */
    @Binds
    @IntoMap
    @ViewBuilderKey(TextItemAViewBlueprint::class)
    fun bindTextItemAComposeViewBuilder(
        textItemAComposeViewBuilder: TextItemAComposeViewBuilder
    ): ViewBuilder

    /**
     * From here on, the item blueprints map to view-based builders, while their Compose builders
     * sit under the same keys in the other module.
     */
    @Binds
    @IntoMap
    @ViewBuilderKey(HorizontalItemAViewBlueprint::class)
    fun bindHorizontalItemAViewBuilder(
        horizontalItemAViewBuilder: HorizontalItemAViewBuilder
    ): ViewBuilder

    @Binds
    @IntoMap
    @ViewBuilderKey(HorizontalItemBViewBlueprint::class)
    fun bindHorizontalItemBViewBuilder(
        horizontalItemBViewBuilder: HorizontalItemBViewBuilder
    ): ViewBuilder

    @Binds
    @IntoMap
    @ViewBuilderKey(HorizontalItemCViewBlueprint::class)
    fun bindHorizontalItemCViewBuilder(
        horizontalItemCViewBuilder: HorizontalItemCViewBuilder
    ): ViewBuilder

    @Binds
    @IntoMap
    @ViewBuilderKey(ImageItemAViewBlueprint::class)
    fun bindImageItemAViewBuilder(
        imageItemAViewBuilder: ImageItemAViewBuilder
    ): ViewBuilder

    @Binds
    @IntoMap
    @ViewBuilderKey(VerticalItemAViewBlueprint::class)
    fun bindVerticalItemAViewBuilder(
        verticalItemAViewBuilder: VerticalItemAViewBuilder
    ): ViewBuilder

    @Binds
    @IntoMap
    @ViewBuilderKey(VerticalItemBViewBlueprint::class)
    fun bindVerticalItemBViewBuilder(
        verticalItemBViewBuilder: VerticalItemBViewBuilder
    ): ViewBuilder

    @Binds
    @IntoMap
    @ViewBuilderKey(VerticalItemCViewBlueprint::class)
    fun bindVerticalItemCViewBuilder(
        verticalItemCViewBuilder: VerticalItemCViewBuilder
    ): ViewBuilder

    @Binds
    @IntoMap
    @ViewBuilderKey(VerticalItemDViewBlueprint::class)
    fun bindVerticalItemDViewBuilder(
        verticalItemDViewBuilder: VerticalItemDViewBuilder
    ): ViewBuilder

    @Binds
    @IntoMap
    @ViewBuilderKey(VerticalItemEViewBlueprint::class)
    fun bindVerticalItemEViewBuilder(
        verticalItemEViewBuilder: VerticalItemEViewBuilder
    ): ViewBuilder

    /**
     * Unlike the other item blueprints, VideoItemA uses its Compose builder in this map too.
     */
    @Binds
    @IntoMap
    @ViewBuilderKey(VideoItemAViewBlueprint::class)
    fun bindVideoItemAViewBuilder(
        videoItemAViewBuilder: VideoItemAComposeViewBuilder
    ): ViewBuilder

    /**
     * The same class is bound here as in ComposableBuilderModule, so one builder type serves the
     * empty item in both maps.
     */
    @Binds
    @IntoMap
    @ViewBuilderKey(EmptyItemViewBlueprint::class)
    fun bindEmptyItemViewBuilder(
        emptyItemViewBuilder: EmptyItemViewBuilder
    ): ViewBuilder

}
