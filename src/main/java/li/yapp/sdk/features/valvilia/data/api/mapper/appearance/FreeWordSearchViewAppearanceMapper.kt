/*
 * Assembles the appearance of the free-word search screen from an AppearanceInfo layout tree. It
 * first sorts the root's direct children by component name into the search-box node, the history
 * node and an alternative history resource. It then walks each subtree it found one level at a
 * time and feeds the matching resources' property lists to the container, icon, text, edit-text
 * and list-border mappers. Any piece that is missing falls back to that mapper's defaults or to a
 * no-argument entity.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo.Node
import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo.Resource
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findProperty
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findResource
import li.yapp.sdk.features.valvilia.domain.entity.appearance.FreeWordSearchViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.FreeWordSearchViewAppearance.Background
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchTextBoxAppearance

class FreeWordSearchViewAppearanceMapper(
  private val containerAppearanceMapper: ContainerAppearanceMapper,
  private val iconImageAppearanceMapper: IconImageAppearanceMapper,
  private val listBorderAppearanceMapper: ListBorderAppearanceMapper,
  private val textAppearanceMapper: TextAppearanceMapper,
  private val editTextAppearanceMapper: EditTextAppearanceMapper
) {
  fun mapToEntity(info: AppearanceInfo): FreeWordSearchViewAppearance {
    var freeWordSearchHistoryNode: Node? = null
    var freeWordSearchHistoryResource: Resource? = null

    var freeWordSearchSearchNode: Node? = null

    // Only the root's direct children are inspected. When two children share a component name, the
    // later one wins.
    info.layout.node.children.forEach { child ->
      val resource = child.findResource(info.resourceMap)
      when (resource?.componentName) {
        "SearchFreewordViewHistory" -> { freeWordSearchHistoryNode = child }
        "SearchFreewordViewHistoryAlt" -> { freeWordSearchHistoryResource = resource }
        "SearchFreewordViewSearch" -> { freeWordSearchSearchNode = child }
      }
    }

    // The root's own resource supplies only the background colour. With no resource, an empty list
    // is mapped, which gives the container mapper's white default.
    val rootResource = info.layout.node.findResource(info.resourceMap)
    val containerAppearance = containerAppearanceMapper
      .mapToEntity(rootResource?.properties ?: emptyList())

    val background = Background(containerAppearance.backgroundColor)

    // Without a search node, the whole box falls back to the no-argument SearchTextBoxAppearance.
    val searchTextBoxAppearance = freeWordSearchSearchNode
      ?.let { node ->
        val resourceMap = info.resourceMap

        var searchTextBoxResource: Resource? = null
        var searchTextBoxSearchIconResource: Resource? = null
        var searchTextBoxInputTextResource: Resource? = null
        var searchTextBoxDeleteIconResource: Resource? = null
        var searchTextBoxCancelTextResource: Resource? = null

        // Only the search node's immediate children are matched, so a text box nested one level
        // deeper is not found.
        node.children.forEach { child ->
          val r = child.findResource(resourceMap)

          when (r?.componentName) {
            "SearchFreewordViewSearchTextBox" -> { searchTextBoxResource = r }
            "SearchFreewordViewSearchIcon" -> { searchTextBoxSearchIconResource = r }
            "SearchFreewordViewSearchInputText" -> { searchTextBoxInputTextResource = r }
            "SearchFreewordViewSearchDeleteIcon" -> { searchTextBoxDeleteIconResource = r }
            "SearchFreewordViewSearchCancelText" -> { searchTextBoxCancelTextResource = r }
          }
        }

        // Each missing child resource maps an empty list, so its fields take that mapper's
        // defaults; for example, the search icon becomes black.
        val searchIconAppearance = iconImageAppearanceMapper
          .mapToEntity(searchTextBoxSearchIconResource?.properties ?: emptyList())

        // This local shadows the root's containerAppearance, and only its backgroundColor is used.
        val containerAppearance = containerAppearanceMapper
          .mapToEntity(searchTextBoxResource?.properties ?: emptyList())

        val deleteIconAppearance = iconImageAppearanceMapper
          .mapToEntity(searchTextBoxDeleteIconResource?.properties ?: emptyList())

        val cancelTextAppearance = textAppearanceMapper
          .mapToEntity(searchTextBoxCancelTextResource?.properties ?: emptyList())

        val editTextAppearance = editTextAppearanceMapper
          .mapToEntity(searchTextBoxInputTextResource?.properties ?: emptyList())

        // Arguments are positional and must stay in the constructor's order. The cancel label
        // contributes only its font colour.
        SearchTextBoxAppearance(
          containerAppearance.backgroundColor,
          searchIconAppearance.color,
          editTextAppearance.fontColor,
          editTextAppearance.fontStyle,
          editTextAppearance.fontSize,
          editTextAppearance.placeholderText,
          editTextAppearance.placeholderFontColor,
          editTextAppearance.placeholderFontStyle,
          editTextAppearance.placeholderFontSize,
          deleteIconAppearance.color,
          cancelTextAppearance.fontColor
        )
      }
      ?: run {
        SearchTextBoxAppearance()
      }

    val historyAppearance = freeWordSearchHistoryNode
      ?.let { node ->
        val resourceMap = info.resourceMap

        var historyTitleResource: Resource? = null
        var historyItemResource: Resource? = null
        var historyItemNode: Node? = null
        var historyItemNameResource: Resource? = null
        var freeWordSearchHistoryItemIconResource: Resource? = null

        // The item row's node is kept as well as its resource, because the name and the icon are
        // its children, not its siblings.
        node.children.forEach { child ->
          val r = child.findResource(resourceMap)

          when (r?.componentName) {
            "SearchFreewordViewHistoryTitle" -> { historyTitleResource = r }
            "SearchFreewordViewHistoryItemRow" -> {
              historyItemNode = child
              historyItemResource = r
            }
          }
        }

        val titleTextAppearance = textAppearanceMapper
          .mapToEntity(historyTitleResource?.properties ?: emptyList())

        val itemRowAppearance = listBorderAppearanceMapper
          .mapToEntity(historyItemResource?.properties ?: emptyList())

        // item row exists
        historyItemNode?.children?.forEach { child ->
          val r = child.findResource(resourceMap)

          // The name and the icon are looked up only among the item row's direct children. With no
          // item row, nothing is scanned and both stay null.
          when (r?.componentName) {
            "SearchFreewordViewHistoryItemName" -> { historyItemNameResource = r }
            "SearchFreewordViewHistoryItemIcon" -> { freeWordSearchHistoryItemIconResource = r }
          }
        }

        val itemNameTextAppearance = textAppearanceMapper
          .mapToEntity(historyItemNameResource?.properties ?: emptyList())

        val itemIconAppearance = iconImageAppearanceMapper
          .mapToEntity(freeWordSearchHistoryItemIconResource?.properties ?: emptyList())

        // Only colours and border settings carry over: the row's border width and colour, plus the
        // title, item-name and icon colours.
        FreeWordSearchViewAppearance.History(
          titleTextAppearance.fontColor,
          itemRowAppearance.borderWidth,
          itemRowAppearance.borderColor,
          itemNameTextAppearance.fontColor,
          itemIconAppearance.color
        )
      }
      ?: run {
        FreeWordSearchViewAppearance.History()
      }

    // freeWordSearchHistoryResource may still be null here. findProperty takes a nullable Resource
    // receiver, so the "Text" lookup is made with "" as its fallback argument either way.
    return FreeWordSearchViewAppearance(
      background,
      searchTextBoxAppearance,
      historyAppearance,
      freeWordSearchHistoryResource.findProperty("Text", "")
    )
  }
}
