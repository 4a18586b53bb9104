/*
 * Builds a map from ViewBlueprint classes to ComposableBuilder implementations for the singleton
 * component, with one entry per @Binds method. Each method only aliases an injectable builder
 * class as ComposableBuilder, so no instance logic lives here, and a builder that is not a
 * ComposableBuilder subtype stops the graph from compiling. Twelve blueprint classes are covered;
 * any other class, VideoPlayerViewBlueprint included, has no entry in this map. Several builder
 * classes are also bound in ViewBuilderModule, so one type can serve both maps.
 */
package li.yapp.sdk.features.atom.presentation.view.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import li.yapp.sdk.features.atom.presentation.entity.EmptyItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.HorizontalItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.HorizontalItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.HorizontalItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ImageItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.TextItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemDViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemEViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.VideoItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.EmptyItemViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.HorizontalItemAComposeViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.HorizontalItemBComposeViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.HorizontalItemCComposeViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.ImageItemAComposeViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.TextItemAComposeViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.VerticalItemAComposeViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.VerticalItemBComposeViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.VerticalItemCComposeViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.VerticalItemDComposeViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.VerticalItemEComposeViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.VideoItemAComposeViewBuilder

@Module
@InstallIn(SingletonComponent::class)
interface ComposableBuilderModule {
    /**
     * This is the same TextItemAComposeViewBuilder class as the TextItemA entry of
     * ViewBuilderModule, so that class must implement both builder interfaces.
     */
    @Binds
    @IntoMap
    @ComposableBuilderKey(TextItemAViewBlueprint::class)
    fun bindTextItemAComposeViewBuilder(
        textItemAComposeViewBuilder: TextItemAComposeViewBuilder
    ): ComposableBuilder

    /**
     * The three horizontal item variants map to Compose builders here. ViewBuilderModule maps the
     * same blueprint classes to separate view-based builders, and the two maps are distinct, so
     * equal keys do not clash.
     */
    @Binds
    @IntoMap
    @ComposableBuilderKey(HorizontalItemAViewBlueprint::class)
    fun bindHorizontalItemAViewBuilder(
        horizontalItemAComposeViewBuilder: HorizontalItemAComposeViewBuilder
    ): ComposableBuilder

    @Binds
    @IntoMap
    @ComposableBuilderKey(HorizontalItemBViewBlueprint::class)
    fun bindHorizontalItemBViewBuilder(
        horizontalItemBComposeViewBuilder: HorizontalItemBComposeViewBuilder
    ): ComposableBuilder

    @Binds
    @IntoMap
    @ComposableBuilderKey(HorizontalItemCViewBlueprint::class)
    fun bindHorizontalItemCViewBuilder(
        horizontalItemCComposeViewBuilder: HorizontalItemCComposeViewBuilder
    ): ComposableBuilder

    /**
     * Vertical items A to E follow the same split: a Compose builder here and a view-based builder
     * under the same key in the other module.
     */
    @Binds
    @IntoMap
    @ComposableBuilderKey(VerticalItemAViewBlueprint::class)
    fun bindVerticalItemAViewBuilder(
        verticalItemAComposeViewBuilder: VerticalItemAComposeViewBuilder
    ): ComposableBuilder

    @Binds
    @IntoMap
    @ComposableBuilderKey(VerticalItemBViewBlueprint::class)
    fun bindVerticalItemBViewBuilder(
        verticalItemBComposeViewBuilder: VerticalItemBComposeViewBuilder
    ): ComposableBuilder

    @Binds
    @IntoMap
    @ComposableBuilderKey(VerticalItemCViewBlueprint::class)
    fun bindVerticalItemCViewBuilder(
        verticalItemCComposeViewBuilder: VerticalItemCComposeViewBuilder
    ): ComposableBuilder

    @Binds
    @IntoMap
    @ComposableBuilderKey(VerticalItemDViewBlueprint::class)
    fun bindVerticalItemDViewBuilder(
        verticalItemDComposeViewBuilder: VerticalItemDComposeViewBuilder
    ): ComposableBuilder

    @Binds
    @IntoMap
    @ComposableBuilderKey(VerticalItemEViewBlueprint::class)
    fun bindVerticalItemEViewBuilder(
        verticalItemEComposeViewBuilder: VerticalItemEComposeViewBuilder
    ): ComposableBuilder

    /**
     * ImageItemA likewise has a different builder class in each map.
     */
    @Binds
    @IntoMap
    @ComposableBuilderKey(ImageItemAViewBlueprint::class)
    fun bindImageItemAViewBuilder(
        imageItemAComposeViewBuilder: ImageItemAComposeViewBuilder
    ): ComposableBuilder

    /**
     * Keyed by VideoItemAViewBlueprint; the VideoPlayer composable's blueprint type is a different
     * key and has no entry here.
     */
    @Binds
    @IntoMap
    @ComposableBuilderKey(VideoItemAViewBlueprint::class)
    fun bindViewItemAViewBuilder(
        videoItemAComposeViewBuilder: VideoItemAComposeViewBuilder
    ): ComposableBuilder

    /**
     * EmptyItemViewBuilder is bound in both maps, so it is both a ComposableBuilder and a
     * ViewBuilder.
     */
    @Binds
    @IntoMap
    @ComposableBuilderKey(EmptyItemViewBlueprint::class)
    fun bindEmptyItemViewBuilder(
        emptyItemViewBuilder: EmptyItemViewBuilder
    ): ComposableBuilder

}
