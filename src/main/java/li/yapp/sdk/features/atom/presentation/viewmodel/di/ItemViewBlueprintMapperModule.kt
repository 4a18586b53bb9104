/*
 * Registers one ItemViewBlueprintMapper per Item subclass in a Dagger multibound map keyed by that
 * class, so code holding the map can choose a mapper from an item's runtime type. Each abstract
 * @Binds method adds a single entry and just aliases the mapper's own binding. Being installed in
 * the Hilt ViewModelComponent, the map can be injected into Hilt view models and their
 * dependencies. Dagger rejects two entries with the same key at compile time, so each Item class
 * may appear once.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.multibindings.IntoMap
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalAItem
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalBItem
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalCItem
import li.yapp.sdk.features.atom.domain.entity.item.ImageAItem
import li.yapp.sdk.features.atom.domain.entity.item.TextAItem
import li.yapp.sdk.features.atom.domain.entity.item.UnknownItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalAItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalBItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalCItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalDItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalEItem
import li.yapp.sdk.features.atom.domain.entity.item.VideoAItem
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.HorizontalAItemMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.HorizontalBItemMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.HorizontalCItemMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ImageAItemMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ItemViewBlueprintMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.TextAItemMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.UnknownItemMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.VerticalAItemMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.VerticalBItemMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.VerticalCItemMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.VerticalDItemMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.VerticalEItemMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.VideoAItemMapper

/**
 * Keys are exact classes: a lookup with a subclass of a listed item finds nothing unless the
 * caller walks supertypes itself.
 */
@Module @InstallIn(ViewModelComponent::class)
interface ItemViewBlueprintMapperModule {
    /**
     * UnknownItem is an ordinary key here; nothing in this module sends other item classes to its
     * mapper.
     */
    @Binds @IntoMap @ItemViewBlueprintMapperKey(UnknownItem::class)
    fun bindUnknownItemMapper(mapper: UnknownItemMapper) : ItemViewBlueprintMapper

    @Binds @IntoMap @ItemViewBlueprintMapperKey(ImageAItem::class)
    fun bindImageAItemMapper(mapper: ImageAItemMapper) : ItemViewBlueprintMapper
    /**
     * Each Vertical and Horizontal variant gets its own mapper class; Dagger would also accept one
     * mapper under several keys.
     */
    @Binds @IntoMap @ItemViewBlueprintMapperKey(VerticalAItem::class)
    fun bindVerticalAItemMapper(mapper: VerticalAItemMapper) : ItemViewBlueprintMapper
    @Binds @IntoMap @ItemViewBlueprintMapperKey(VerticalBItem::class)
    fun bindVerticalBItemMapper(mapper: VerticalBItemMapper) : ItemViewBlueprintMapper
    @Binds @IntoMap @ItemViewBlueprintMapperKey(VerticalCItem::class)
    fun bindVerticalCItemMapper(mapper: VerticalCItemMapper) : ItemViewBlueprintMapper
    @Binds @IntoMap @ItemViewBlueprintMapperKey(HorizontalAItem::class)
    fun bindHorizontalAItemMapper(mapper: HorizontalAItemMapper) : ItemViewBlueprintMapper
    @Binds @IntoMap @ItemViewBlueprintMapperKey(HorizontalBItem::class)
    fun bindHorizontalBItemMapper(mapper: HorizontalBItemMapper) : ItemViewBlueprintMapper
    @Binds @IntoMap @ItemViewBlueprintMapperKey(HorizontalCItem::class)
    fun bindHorizontalCItemMapper(mapper: HorizontalCItemMapper) : ItemViewBlueprintMapper

    @Binds @IntoMap @ItemViewBlueprintMapperKey(TextAItem::class)
    fun bindTextAItemMapper(mapper: TextAItemMapper) : ItemViewBlueprintMapper

    @Binds @IntoMap @ItemViewBlueprintMapperKey(VideoAItem::class)
    fun bindVideoAItemMapper(mapper: VideoAItemMapper) : ItemViewBlueprintMapper

    /**
     * Declaration order has no effect on the map, so VerticalE listed before VerticalD changes
     * nothing.
     */
    @Binds @IntoMap @ItemViewBlueprintMapperKey(VerticalEItem::class)
    fun bindVerticalEItemMapper(mapper: VerticalEItemMapper) : ItemViewBlueprintMapper

    /**
     * A new Item subclass needs an entry like these, or lookups for it come back empty.
     */
    @Binds @IntoMap @ItemViewBlueprintMapperKey(VerticalDItem::class)
    fun bindVerticalDItemMapper(mapper: VerticalDItemMapper) : ItemViewBlueprintMapper
}
