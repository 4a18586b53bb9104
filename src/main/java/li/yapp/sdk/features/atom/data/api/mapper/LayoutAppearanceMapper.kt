/*
 * Turns raw appearance maps into typed appearance objects by matching the requested class and
 * handing the maps to one of five narrower mappers for pages, spaces, groups, blocks and items.
 * Callers pass an array of string maps and the class they expect. The match decides how many maps
 * are read and which mapper method receives them. Classes that match no branch get an empty
 * anonymous appearance, and the result is cast to the requested type before it is returned.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import kotlin.reflect.KClass

import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.BasicPageAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.ButtonBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.CarouselBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.GridBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalScrollBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.ImageAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.MainSpaceAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.PointCardBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.PointCardItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.TextAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.TitleBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.TitleButtonBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalDItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalEItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.VideoAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.VideoBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.WrapGroupAppearance

/**
 * Holds no mutable state of its own beyond the injected mappers, so each call depends only on its
 * arguments and those mappers.
 */
class LayoutAppearanceMapper (
  private val spaceMapper: SpaceAppearanceMapper,
  private val pageMapper: PageAppearanceMapper,
  private val groupMapper: GroupAppearanceMapper,
  private val blockMapper: BlockAppearanceMapper,
  private val itemMapper: ItemAppearanceMapper
): AppearanceMapper {

  /**
   * Precondition: appearanceMaps must hold as many entries as the matched branch reads. That is
   * one for space, grid, item and point card layout types, and two for the other block types and
   * the video item. An array that is too short throws ArrayIndexOutOfBoundsException; for example,
   * CarouselBlockAppearance::class with a one-element array fails on appearanceMaps[1].
   */
  fun <T: Appearance> mapToAppearance(appearanceMaps: Array<Map<String, String>>, clazz: KClass<T>): T {
    // Matching compares KClass values for equality, so only the exact class listed selects a
    // branch; a subclass of a listed appearance falls through to the else branch.
    val appearance = when(clazz) {
      // The page and group branches ignore appearanceMaps entirely, so even an empty array works
      // for them.
      BasicPageAppearance::class -> {
        pageMapper.mapToBasicPageAppearance()
      }
      MainSpaceAppearance::class -> {
        spaceMapper.mapToMainSpaceAppearance(appearanceMaps[0])
      }
      WrapGroupAppearance::class -> {
        groupMapper.mapToWrapGroupAppearance()
      }
      GridBlockAppearance::class -> {
        blockMapper.mapToGridBlockAppearance(appearanceMaps[0])
      }
      HorizontalScrollBlockAppearance::class -> {
        blockMapper.mapToHorizontalScrollAppearance(appearanceMaps[0], appearanceMaps[1])
      }
      CarouselBlockAppearance::class -> {
        blockMapper.mapToCarouselBlockAppearance(appearanceMaps[0], appearanceMaps[1])
      }
      TitleBlockAppearance::class -> {
        blockMapper.mapToTitleBlockAppearance(appearanceMaps[0], appearanceMaps[1])
      }
      TitleButtonBlockAppearance::class -> {
        blockMapper.mapToTitleButtonBlockAppearance(appearanceMaps[0], appearanceMaps[1])
      }
      ButtonBlockAppearance::class -> {
        blockMapper.mapToButtonBlockAppearance(appearanceMaps[0], appearanceMaps[1])
      }
      VideoBlockAppearance::class -> {
        blockMapper.mapToVideoBlockAppearance(appearanceMaps[0], appearanceMaps[1])
      }
      HorizontalAItemAppearance::class -> {
        itemMapper.mapToHorizontalAItemAppearance(appearanceMaps[0])
      }
      HorizontalBItemAppearance::class -> {
        itemMapper.mapToHorizontalBItemAppearance(appearanceMaps[0])
      }
      HorizontalCItemAppearance::class -> {
        itemMapper.mapToHorizontalCItemAppearance(appearanceMaps[0])
      }
      VerticalAItemAppearance::class -> {
        itemMapper.mapToVerticalAItemAppearance(appearanceMaps[0])
      }
      VerticalBItemAppearance::class -> {
        itemMapper.mapToVerticalBItemAppearance(appearanceMaps[0])
      }
      VerticalCItemAppearance::class -> {
        itemMapper.mapToVerticalCItemAppearance(appearanceMaps[0])
      }
      VerticalDItemAppearance::class -> {
        itemMapper.mapToVerticalDItemAppearance(appearanceMaps[0])
      }
      VerticalEItemAppearance::class -> {
        itemMapper.mapToVerticalEItemAppearance(appearanceMaps[0])
      }
      ImageAItemAppearance::class -> {
        itemMapper.mapToImageAItemAppearance(appearanceMaps[0])
      }
      TextAItemAppearance::class -> {
        itemMapper.mapToTextAItemAppearance(appearanceMaps[0])
      }
      VideoAItemAppearance::class -> {
        itemMapper.mapToVideoAItemAppearance(appearanceMaps[0], appearanceMaps[1])
      }
      PointCardBlockAppearance::class -> {
        blockMapper.mapToPointCardBlockAppearance(appearanceMaps[0], appearanceMaps[1])
      }
      // The nested point card item layouts are built by the block mapper rather than the item
      // mapper, and each reads only the first map.
      PointCardItemAppearance.BarcodeLayout::class -> {
        blockMapper.mapToPointCardBarcodeLayoutItemAppearance(appearanceMaps[0])
      }
      PointCardItemAppearance.QRCodeLayout::class -> {
        blockMapper.mapToPointCardQRCodeLayoutItemAppearance(appearanceMaps[0])
      }
      else -> {
        // Any class not listed yields an appearance with no properties instead of an error.
        object: Appearance {}
      }
    }
    // T is erased at runtime, so this cast checks nothing here. A mismatch, such as the anonymous
    // fallback returned for a concrete class, surfaces as ClassCastException only where the caller
    // uses the result as that class.
    @Suppress("UNCHECKED_CAST")
    return appearance as T
  }

}
