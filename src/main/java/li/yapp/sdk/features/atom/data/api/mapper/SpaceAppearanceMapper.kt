/*
 * Builds the main space appearance from one key-value map: the background comes from the
 * background mapper, and margin and padding come from getRectDp under the keys "margin" and
 * "padding".
 */
package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.features.atom.domain.entity.appearance.MainSpaceAppearance

class SpaceAppearanceMapper(
  val backgroundMapper: BackgroundAppearanceMapper
): AppearanceMapper {

  fun mapToMainSpaceAppearance(appearanceMap: Map<String, String>) = MainSpaceAppearance(
    background = backgroundMapper.mapToBackground(appearanceMap),
    margin = getRectDp(appearanceMap, "margin"),
    padding = getRectDp(appearanceMap, "padding")
  )

}
