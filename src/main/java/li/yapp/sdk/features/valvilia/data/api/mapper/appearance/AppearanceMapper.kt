/*
 * Builds the domain Appearance from an API response by giving each section to its own mapper. The
 * list, detail and free-word mappers each receive one sub-section, while the search mapper
 * receives the whole response. The four results are passed by position, so their order must match
 * the Appearance constructor.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import li.yapp.sdk.features.valvilia.data.api.AppearanceResponse
import li.yapp.sdk.features.valvilia.domain.entity.appearance.Appearance

class AppearanceMapper(
  private val listViewAppearanceMapper: ListViewAppearanceMapper,
  private val detailViewAppearanceMapper: DetailViewAppearanceMapper,
  private val searchViewAppearanceMapper: SearchViewAppearanceMapper,
  private val freeWordSearchViewAppearanceMapper: FreeWordSearchViewAppearanceMapper
) {
  fun mapToEntity(response: AppearanceResponse): Appearance {
    return Appearance(
      listViewAppearanceMapper.mapToEntity(response.listViewAppearance),
      detailViewAppearanceMapper.mapToEntity(response.detailViewAppearance),
      searchViewAppearanceMapper.mapToEntity(response),
      freeWordSearchViewAppearanceMapper.mapToEntity(response.searchFreeWordAppearance)
    )
  }
}
