/*
 * Converts the parsed layout and property JSON into a page entity tree of page, main space, groups
 * and blocks. Each node's appearance is looked up in the property map by that node's id and turned
 * into a typed appearance through the appearance mapper. Block construction is delegated to the
 * block mapper, together with the skeleton flag. Unrecognised page or group types become
 * placeholder objects instead of failing.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.block.BlockMapper
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.BasicPageAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.MainSpaceAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.WrapGroupAppearance
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.group.Group
import li.yapp.sdk.features.atom.domain.entity.group.WrapGroup
import li.yapp.sdk.features.atom.domain.entity.page.BasicPage
import li.yapp.sdk.features.atom.domain.entity.page.Page
import li.yapp.sdk.features.atom.domain.entity.space.MainSpace
import li.yapp.sdk.features.atom.domain.entity.space.Space

class LayoutMapper (
  private val appearanceMapper: LayoutAppearanceMapper,
  private val blockMapper: BlockMapper
) {

  /**
   * Throws IllegalArgumentException when a page, space or group id has no property entry or that
   * entry has no appearance. Throws an index exception when the page has no spaces or a wrap group
   * yields no blocks.
   */
  fun mapToEntity(
    layoutJson: AtomLayoutJSON,
    propertyJson: AtomPropertyJSON,
    needSkeletonItems: Boolean
  ): Page {
    val pageJson = layoutJson.layout.page
    val properties = propertyJson.properties
    val page = when(pageJson.type) {
      "basic" -> {
        // Each appearance lookup wraps the single appearance map in a one-element array, which is
        // enough for the page, space and group branches because they read at most the first map.
        BasicPage(
          id = pageJson.id,
          appearance = appearanceMapper.mapToAppearance(
            arrayOf(requireNotNull(properties[pageJson.id]?.appearance)),
            BasicPageAppearance::class
          ),
          mainSpace = pageJson.spaces.let { spaces ->
            val spaceJson = spaces[0]
            // Only the first space is mapped; any further spaces in the JSON are not read.
            MainSpace(
              id = spaceJson.id,
              appearance = appearanceMapper.mapToAppearance(
                arrayOf(requireNotNull(properties[spaceJson.id]?.appearance)),
                MainSpaceAppearance::class
              ),
              groups = spaceJson.groups.map { group ->
                when (group.type) {
                  "wrap" -> {
                    // A wrap group keeps only the first block the block mapper returns for its
                    // block list.
                    WrapGroup(
                      id = group.id,
                      appearance = appearanceMapper.mapToAppearance(
                        arrayOf(requireNotNull(properties[group.id]?.appearance)),
                        WrapGroupAppearance::class
                      ),
                      block = blockMapper.mapToBlocks(
                        pageId = pageJson.id,
                        blocks = group.blocks,
                        propertyMap = properties,
                        needSkeletonItems = needSkeletonItems
                      )[0]
                    )
                  }
                  // Unknown group type: empty placeholder group
                  else -> {
                    // Because map produces one result per input, placeholders keep the group list
                    // the same length and order as the JSON group list.
                    object : Group {
                      override val id: String = ""
                      override val appearance: Appearance = object : Appearance {}
                      override val blocks: List<Block> = listOf()
                    }
                  }
                }
              },
              screenAnalytics = Space.ScreenAnalytics(
                screenName = spaceJson.analytics.screenName,
                screenNameId = spaceJson.analytics.screenNameId
              )
            )
          }
        )
      }
      // Unknown page type: empty placeholder page
      else -> {
        object : Page {
          override val id: String = ""
          override val appearance: Appearance = object : Appearance {}
          override val spaces: List<Space> = listOf()
        }
      }
    }

    return page
  }

}
