/*
 * Registers one ViewBlueprintMapper per AtomObject subclass in a Dagger multibound map keyed by
 * that class, covering pages, spaces, groups and blocks in a single map. Because it uses
 * ViewBlueprintMapperKey rather than the item key, this map is separate from the item mapper map
 * even though both are keyed by classes. It is installed in the Hilt ViewModelComponent, and
 * Dagger rejects duplicate keys at compile time.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.multibindings.IntoMap
import li.yapp.sdk.features.atom.domain.entity.block.ButtonBlock
import li.yapp.sdk.features.atom.domain.entity.block.CarouselBlock
import li.yapp.sdk.features.atom.domain.entity.block.GridBlock
import li.yapp.sdk.features.atom.domain.entity.block.HorizontalScrollBlock
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock
import li.yapp.sdk.features.atom.domain.entity.block.TitleBlock
import li.yapp.sdk.features.atom.domain.entity.block.TitleButtonBlock
import li.yapp.sdk.features.atom.domain.entity.block.UnknownBlock
import li.yapp.sdk.features.atom.domain.entity.block.VideoBlock
import li.yapp.sdk.features.atom.domain.entity.group.WrapGroup
import li.yapp.sdk.features.atom.domain.entity.page.BasicPage
import li.yapp.sdk.features.atom.domain.entity.space.MainSpace
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.BasicPageBlueprintMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ButtonBlockMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.CarouselBlockMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.GridBlockMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.HorizontalScrollBlockMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.MainSpaceMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.PointCardBlockMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.TitleBlockMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.TitleButtonBlockMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.UnknownBlockMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.VideoBlockMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.WrapGroupMapper

@Module @InstallIn(ViewModelComponent::class)
interface ViewBlueprintMapperModule {
    /**
     * BasicPage and MainSpace sit beside the block types, so one lookup by class serves every
     * AtomObject kind listed here.
     */
    @Binds @IntoMap @ViewBlueprintMapperKey(BasicPage::class)
    fun bindBasicPageBlueprintMapper(mapper: BasicPageBlueprintMapper) : ViewBlueprintMapper

    @Binds @IntoMap @ViewBlueprintMapperKey(MainSpace::class)
    fun bindMainSpaceMapper(mapper: MainSpaceMapper) : ViewBlueprintMapper

    @Binds @IntoMap @ViewBlueprintMapperKey(ButtonBlock::class)
    fun bindButtonBlockMapper(mapper: ButtonBlockMapper) : ViewBlueprintMapper

    @Binds @IntoMap @ViewBlueprintMapperKey(GridBlock::class)
    fun bindGridBlockMapper(mapper: GridBlockMapper) : ViewBlueprintMapper

    @Binds @IntoMap @ViewBlueprintMapperKey(HorizontalScrollBlock::class)
    fun bindHorizontalScrollBlockMapper(mapper: HorizontalScrollBlockMapper) : ViewBlueprintMapper

    /**
     * Lookups match exact classes only; a subclass of CarouselBlock or any other listed block gets
     * no entry from this one.
     */
    @Binds @IntoMap @ViewBlueprintMapperKey(CarouselBlock::class)
    fun bindCarouselBlockMapper(mapper: CarouselBlockMapper) : ViewBlueprintMapper

    @Binds @IntoMap @ViewBlueprintMapperKey(TitleButtonBlock::class)
    fun bindTitleButtonBlockMapper(mapper: TitleButtonBlockMapper) : ViewBlueprintMapper

    @Binds @IntoMap @ViewBlueprintMapperKey(TitleBlock::class)
    fun bindTitleBlockMapper(mapper: TitleBlockMapper) : ViewBlueprintMapper

    @Binds @IntoMap @ViewBlueprintMapperKey(VideoBlock::class)
    fun bindVideoBlockMapper(mapper: VideoBlockMapper) : ViewBlueprintMapper

    /**
     * UnknownBlock is an ordinary key; nothing here sends unlisted block classes to its mapper.
     */
    @Binds @IntoMap @ViewBlueprintMapperKey(UnknownBlock::class)
    fun bindUnknownBlockMapper(mapper: UnknownBlockMapper) : ViewBlueprintMapper

    @Binds @IntoMap @ViewBlueprintMapperKey(PointCardBlock::class)
    fun bindPointCardBlockMapper(mapper: PointCardBlockMapper) : ViewBlueprintMapper

    /**
     * WrapGroup is the only group type registered; a new AtomObject subclass needs its own entry
     * here, or lookups for it come back empty.
     */
    @Binds @IntoMap @ViewBlueprintMapperKey(WrapGroup::class)
    fun bindWrapGroupMapper(mapper: WrapGroupMapper) : ViewBlueprintMapper
}
