/*
 * Turns the server's search-screen appearance response into a SearchViewAppearance entity for the
 * search UI. mapToEntity walks the main layout tree, where each node's id keys into a resource map
 * whose componentName says what the node is. It picks out the header, footer and parameter rows
 * and feeds each found resource's properties to the injected container, icon, text, radio-button
 * or price-box mapper. When a part is absent it falls back to a default-constructed appearance.
 * Each recognised parameter row becomes one SearchParameterComponent, and drill-down rows also
 * read a second layout tree from the response that describes their child selection screen.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import android.graphics.Color

import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.data.api.AppearanceResponse
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findColorProperty
import li.yapp.sdk.features.valvilia.domain.entity.appearance.ContainerAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.IconImageAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.PriceTextBoxAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.RadioButtonAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchTextButtonAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.TextAppearance
import li.yapp.sdk.features.valvilia.domain.entity.constants.SearchDrillDownParameterType

/**
 * Holds nothing but its five delegate mappers. In this class each delegate receives only a
 * resource's properties list, never a node or the tree, so all tree walking and name matching
 * happens here.
 */
class SearchViewAppearanceMapper(
  private val containerAppearanceMapper: ContainerAppearanceMapper,
  private val iconImageAppearanceMapper: IconImageAppearanceMapper,
  private val priceTextBoxAppearanceMapper: PriceTextBoxAppearanceMapper,
  private val radioButtonAppearanceMapper: RadioButtonAppearanceMapper,
  private val textAppearanceMapper: TextAppearanceMapper,
) {

  // True when the node is missing or its resource carries a "Hidden" property set to true.
  private fun isHidden(node: AppearanceInfo.Node?, resource: AppearanceInfo.Resource?): Boolean =
    resource?.properties?.any { it.name == "Hidden" && it.value.toBoolean() } == true || node == null

  /**
   * Builds a drill-down parameter row together with the full appearance of its child selection
   * screen, including Clear and Enter footer buttons. layoutNode and resourceMap come from the
   * main search tree and describe the row itself. appearanceInfo is a separate tree (the
   * response's size or colour screen) with its own resource map, so ids from the two trees are
   * looked up in different maps. The hidden flag comes from the main-tree row, not from the child
   * screen.
   */
  private fun createDrillDownComponent(
    type: SearchDrillDownParameterType,
    layoutNode: AppearanceInfo.Node,
    rootResource: AppearanceInfo.Resource?,
    resourceMap: Map<Int, AppearanceInfo.Resource>,
    appearanceInfo: AppearanceInfo,
  ): SearchViewAppearance.SearchParameterComponent.DrillDown {
    // Slots for the row's own parts; each stays null when no child carries that component name,
    // which later selects a default appearance.
    var titleResource: AppearanceInfo.Resource? = null
    var itemNameResource: AppearanceInfo.Resource? = null
    var iconResource: AppearanceInfo.Resource? = null
    // When two children share a component name the later one wins, e.g. two SearchViewParamTitle
    // children leave titleResource pointing at the second. Children whose id has no resource give
    // a null componentName and match no branch.
    for (child in layoutNode.children) {
      val resource = resourceMap[child.id]
      when (resource?.componentName) {
        "SearchViewParamTitle" -> titleResource = resource
        "SearchViewParamItemText" -> itemNameResource = resource
        "SearchViewParamItemDrillDown" -> iconResource = resource
      }
    }
    // A missing part yields TextAppearance() rather than null, so every field read in the
    // constructor call below needs no null check.
    val titleAppearance = titleResource
      ?.let { textAppearanceMapper.mapToEntity(it.properties) }
      ?: TextAppearance()
    val itemNameAppearance = itemNameResource
      ?.let { textAppearanceMapper.mapToEntity(it.properties) }
      ?: TextAppearance()
    val iconImageAppearance = iconResource
      ?.let { iconImageAppearanceMapper.mapToEntity(it.properties) }
      ?: IconImageAppearance()

    // From here on, lookups use the child screen's own map and root node; the main-tree
    // resourceMap parameter is not consulted again.
    val childResourceMap = appearanceInfo.resourceMap
    val childRootNode = appearanceInfo.layout.node
    // takeIf discards the root resource unless it is named SearchChildViewRoot, so a differently
    // named root leads to a default ContainerAppearance and its default background colour.
    val searchChildViewRootResource =
      childResourceMap[childRootNode.id].takeIf { it?.componentName == "SearchChildViewRoot" }
    var headerLayoutNode: AppearanceInfo.Node? = null
    var childListViewNode: AppearanceInfo.Node? = null
    var footerLayoutNode: AppearanceInfo.Node? = null
    // The row resource is kept alongside its node: the node's children supply check icon, name and
    // arrow, while the resource itself supplies row background and border.
    var rowResource: AppearanceInfo.Resource? = null
    // Only direct children of the child root are examined; a header, item row or footer nested
    // deeper is not found.
    for (child in childRootNode.children) {
      val resource = childResourceMap[child.id]
      when (resource?.componentName) {
        "SearchChildViewHeader" -> headerLayoutNode = child
        "SearchChildViewItemRow" -> {
          childListViewNode = child
          rowResource = resource
        }
        "SearchChildViewFooter" -> footerLayoutNode = child
      }
    }

    var headerBackIconResource: AppearanceInfo.Resource? = null
    var headerTitleResource: AppearanceInfo.Resource? = null
    // orEmpty turns a missing header into an empty loop, leaving both header resources null.
    for (node in headerLayoutNode?.children.orEmpty()) {
      val itemResource = childResourceMap[node.id]
      when (itemResource?.componentName) {
        "SearchChildViewHeaderBackIcon" -> headerBackIconResource = itemResource
        "SearchChildViewHeaderTitle" -> headerTitleResource = itemResource
      }
    }

    var rowCheckIconResource: AppearanceInfo.Resource? = null
    var rowNameResource: AppearanceInfo.Resource? = null
    var rowDrillDownIconResource: AppearanceInfo.Resource? = null
    // Parts of the single item-row template that styles every entry of the selection list; as with
    // the other scans, a duplicated name keeps the last match.
    for (node in childListViewNode?.children.orEmpty()) {
      val itemResource = childResourceMap[node.id]
      when (itemResource?.componentName) {
        "SearchChildViewItemCheckIcon" -> rowCheckIconResource = itemResource
        "SearchChildViewItemName" -> rowNameResource = itemResource
        "SearchChildViewItemDrillDownIcon" -> rowDrillDownIconResource = itemResource
      }
    }

    // Each footer button needs both its node, for the nested text search below, and its resource,
    // for its container appearance.
    var footerLayoutItem: AppearanceInfo.Node? = null
    var footerLayoutResourceItem: AppearanceInfo.Resource? = null
    var footerInteractionItem: AppearanceInfo.Node? = null
    var footerInteractionResourceItem: AppearanceInfo.Resource? = null
    for (node in footerLayoutNode?.children.orEmpty()) {
      val itemResource = childResourceMap[node.id]
      when (itemResource?.componentName) {
        "SearchChildViewFooterClear" -> {
          footerLayoutItem = node
          footerLayoutResourceItem = itemResource
        }
        "SearchChildViewFooterEnter" -> {
          footerInteractionItem = node
          footerInteractionResourceItem = itemResource
        }
      }
    }

    // find returns the first matching child, unlike the loops above which keep the last, and the
    // resource is then looked up a second time by id. A missing Clear button makes the whole chain
    // null.
    val footerClearTextResource = footerLayoutItem
      ?.children
      ?.find {
        childResourceMap[it.id]?.componentName == "SearchChildViewFooterClearText"
      }
      ?.let { childResourceMap[it.id] }
    val footerEnterTextResource = footerInteractionItem
      ?.children
      ?.find {
        childResourceMap[it.id]?.componentName == "SearchChildViewFooterEnterText"
      }
      ?.let { childResourceMap[it.id] }

    // The child screen's eleven appearances are all resolved up front with defaults, so the
    // constructor call below only copies fields.
    val rootAppearance = searchChildViewRootResource
      ?.let { containerAppearanceMapper.mapToEntity(it.properties) }
      ?: ContainerAppearance()
    val headerBackIconAppearance = headerBackIconResource
      ?.let { iconImageAppearanceMapper.mapToEntity(it.properties) }
      ?: IconImageAppearance()
    val headerTitleAppearance = headerTitleResource
      ?.let { textAppearanceMapper.mapToEntity(it.properties) }
      ?: TextAppearance()
    val rowAppearance = rowResource
      ?.let { containerAppearanceMapper.mapToEntity(it.properties) }
      ?: ContainerAppearance()
    val rowTitleAppearance = rowNameResource
      ?.let { textAppearanceMapper.mapToEntity(it.properties) }
      ?: TextAppearance()
    val rowArrowIconAppearance = rowDrillDownIconResource
      ?.let { iconImageAppearanceMapper.mapToEntity(it.properties) }
      ?: IconImageAppearance()
    val rowCheckIconAppearance = rowCheckIconResource
      ?.let { iconImageAppearanceMapper.mapToEntity(it.properties) }
      ?: IconImageAppearance()
    // Each footer button combines a container appearance (background, border, corner radius) with
    // a separate text appearance taken from its text child.
    val footerClearResourceAppearance = footerLayoutResourceItem
      ?.let { containerAppearanceMapper.mapToEntity(it.properties) }
      ?: ContainerAppearance()
    val footerClearTextAppearance = footerClearTextResource
      ?.let { textAppearanceMapper.mapToEntity(it.properties) }
      ?: TextAppearance()
    val footerEnterResourceAppearance = footerInteractionResourceItem
      ?.let { containerAppearanceMapper.mapToEntity(it.properties) }
      ?: ContainerAppearance()
    val footerEnterTextAppearance = footerEnterTextResource
      ?.let { textAppearanceMapper.mapToEntity(it.properties) }
      ?: TextAppearance()
    // Arguments are positional, so their order must match the DrillDown constructor exactly; the
    // title and item-name groups each pass the active value before the normal one for colour, size
    // and style. Inside SearchSelectionAppearance, Title reuses the row's border colour and width,
    // and the Loading colour is parsed from a fixed literal on each call rather than read from the
    // response.
    return SearchViewAppearance.SearchParameterComponent.DrillDown(
      type,
      isHidden(layoutNode, rootResource),
      titleAppearance.activeFontColor,
      titleAppearance.fontColor,
      titleAppearance.activeFontSize,
      titleAppearance.fontSize,
      titleAppearance.activeFontStyle,
      titleAppearance.fontStyle,
      itemNameAppearance.activeFontColor,
      itemNameAppearance.fontColor,
      itemNameAppearance.activeFontSize,
      itemNameAppearance.fontSize,
      itemNameAppearance.activeFontStyle,
      itemNameAppearance.fontStyle,
      iconImageAppearance.activeColor,
      iconImageAppearance.color,
      SearchSelectionAppearance(
        SearchSelectionAppearance.Background(
          rootAppearance.backgroundColor,
        ),
        SearchSelectionAppearance.Title(
          headerTitleAppearance.fontColor,
          headerTitleAppearance.fontStyle,
          headerTitleAppearance.fontSize,
          rowAppearance.borderColor,
          rowAppearance.borderWidth,
        ),
        SearchSelectionAppearance.Back(
          headerBackIconAppearance.color
        ),
        SearchSelectionAppearance.List(
          rowAppearance.activeBackgroundColor,
          rowTitleAppearance.fontColor,
          rowTitleAppearance.activeFontColor,
          rowTitleAppearance.fontStyle,
          rowTitleAppearance.activeFontStyle,
          rowTitleAppearance.fontSize,
          rowTitleAppearance.activeFontSize,
          rowArrowIconAppearance.color,
          rowCheckIconAppearance.color,
          rowAppearance.borderWidth,
          rowAppearance.borderColor,
        ),
        SearchTextButtonAppearance(
          footerClearResourceAppearance.backgroundColor,
          footerClearTextAppearance.fontColor,
          footerClearTextAppearance.fontSize,
          footerClearTextAppearance.fontStyle,
          footerClearResourceAppearance.borderColor,
          footerClearResourceAppearance.borderWidth,
          footerClearResourceAppearance.cornerRadius,
        ),
        SearchTextButtonAppearance(
          footerEnterResourceAppearance.backgroundColor,
          footerEnterTextAppearance.fontColor,
          footerEnterTextAppearance.fontSize,
          footerEnterTextAppearance.fontStyle,
          footerEnterResourceAppearance.borderColor,
          footerEnterResourceAppearance.borderWidth,
          footerEnterResourceAppearance.cornerRadius,
        ),
        SearchSelectionAppearance.Loading(Color.parseColor("#4f5158")),
      ),
    )
  }

  /**
   * A variant of createDrillDownComponent for child screens without footer buttons. It reads the
   * same row parts and the same header and item-row template, but builds a
   * SearchSelectionAppearance with no Clear or Enter buttons and no loading colour. mapToEntity
   * uses it for brand and category, so the footer of those screens gets no styling from the
   * response through this method.
   */
  private fun createSimpleDrillDownComponent(
    type: SearchDrillDownParameterType,
    layoutNode: AppearanceInfo.Node,
    rootResource: AppearanceInfo.Resource?,
    resourceMap: Map<Int, AppearanceInfo.Resource>,
    appearanceInfo: AppearanceInfo,
  ): SearchViewAppearance.SearchParameterComponent.DrillDown {
    // Same row scan as in createDrillDownComponent; the later of two equally named children wins.
    var titleResource: AppearanceInfo.Resource? = null
    var itemNameResource: AppearanceInfo.Resource? = null
    var iconResource: AppearanceInfo.Resource? = null
    for (child in layoutNode.children) {
      val resource = resourceMap[child.id]
      when (resource?.componentName) {
        "SearchViewParamTitle" -> titleResource = resource
        "SearchViewParamItemText" -> itemNameResource = resource
        "SearchViewParamItemDrillDown" -> iconResource = resource
      }
    }
    val titleAppearance = titleResource
      ?.let { textAppearanceMapper.mapToEntity(it.properties) }
      ?: TextAppearance()
    val itemNameAppearance = itemNameResource
      ?.let { textAppearanceMapper.mapToEntity(it.properties) }
      ?: TextAppearance()
    val iconImageAppearance = iconResource
      ?.let { iconImageAppearanceMapper.mapToEntity(it.properties) }
      ?: IconImageAppearance()

    val childResourceMap = appearanceInfo.resourceMap
    val childRootNode = appearanceInfo.layout.node
    // Unlike the full variant, the root resource is used whatever its component name, so any
    // resource on the child root node supplies the background.
    val searchChildViewRootResource = childResourceMap[childRootNode.id]
    var headerLayoutNode: AppearanceInfo.Node? = null
    var childListViewNode: AppearanceInfo.Node? = null
    var rowResource: AppearanceInfo.Resource? = null
    // A SearchChildViewFooter child is ignored here, since no branch matches it.
    for (child in childRootNode.children) {
      val resource = childResourceMap[child.id]
      when (resource?.componentName) {
        "SearchChildViewHeader" -> headerLayoutNode = child
        "SearchChildViewItemRow" -> {
          // This second lookup returns the same resource already held in resource.
          rowResource = childResourceMap[child.id]
          childListViewNode = child
        }
      }
    }

    var headerBackIconResource: AppearanceInfo.Resource? = null
    var headerTitleResource: AppearanceInfo.Resource? = null
    for (node in headerLayoutNode?.children.orEmpty()) {
      val itemResource = childResourceMap[node.id]
      when (itemResource?.componentName) {
        "SearchChildViewHeaderBackIcon" -> headerBackIconResource = itemResource
        "SearchChildViewHeaderTitle" -> headerTitleResource = itemResource
      }
    }

    var rowCheckIconResource: AppearanceInfo.Resource? = null
    var rowNameResource: AppearanceInfo.Resource? = null
    var rowDrillDownIconResource: AppearanceInfo.Resource? = null
    // An absent item row leaves the check icon, name and arrow resources null and their
    // appearances default.
    for (node in childListViewNode?.children.orEmpty()) {
      val itemResource = childResourceMap[node.id]
      when (itemResource?.componentName) {
        "SearchChildViewItemCheckIcon" -> rowCheckIconResource = itemResource
        "SearchChildViewItemName" -> rowNameResource = itemResource
        "SearchChildViewItemDrillDownIcon" -> rowDrillDownIconResource = itemResource
      }
    }

    // Seven appearances are resolved here, each defaulting when its part is missing.
    val rootAppearance = searchChildViewRootResource
      ?.let { containerAppearanceMapper.mapToEntity(it.properties) }
      ?: ContainerAppearance()
    val headerBackIconAppearance = headerBackIconResource
      ?.let { iconImageAppearanceMapper.mapToEntity(it.properties) }
      ?: IconImageAppearance()
    val headerTitleAppearance = headerTitleResource
      ?.let { textAppearanceMapper.mapToEntity(it.properties) }
      ?: TextAppearance()
    val rowAppearance = rowResource
      ?.let { containerAppearanceMapper.mapToEntity(it.properties) }
      ?: ContainerAppearance()
    val rowTitleAppearance = rowNameResource
      ?.let { textAppearanceMapper.mapToEntity(it.properties) }
      ?: TextAppearance()
    val rowArrowIconAppearance = rowDrillDownIconResource
      ?.let { iconImageAppearanceMapper.mapToEntity(it.properties) }
      ?: IconImageAppearance()
    val rowCheckIconAppearance = rowCheckIconResource
      ?.let { iconImageAppearanceMapper.mapToEntity(it.properties) }
      ?: IconImageAppearance()

    // Same positional layout as the full variant up to and including List; the
    // SearchSelectionAppearance call stops after List, so this method supplies no footer button or
    // loading arguments.
    return SearchViewAppearance.SearchParameterComponent.DrillDown(
      type,
      isHidden(layoutNode, rootResource),
      titleAppearance.activeFontColor,
      titleAppearance.fontColor,
      titleAppearance.activeFontSize,
      titleAppearance.fontSize,
      titleAppearance.activeFontStyle,
      titleAppearance.fontStyle,
      itemNameAppearance.activeFontColor,
      itemNameAppearance.fontColor,
      itemNameAppearance.activeFontSize,
      itemNameAppearance.fontSize,
      itemNameAppearance.activeFontStyle,
      itemNameAppearance.fontStyle,
      iconImageAppearance.activeColor,
      iconImageAppearance.color,
      SearchSelectionAppearance(
        SearchSelectionAppearance.Background(
          rootAppearance.backgroundColor,
        ),
        SearchSelectionAppearance.Title(
          headerTitleAppearance.fontColor,
          headerTitleAppearance.fontStyle,
          headerTitleAppearance.fontSize,
          rowAppearance.borderColor,
          rowAppearance.borderWidth,
        ),
        SearchSelectionAppearance.Back(
          headerBackIconAppearance.color
        ),
        SearchSelectionAppearance.List(
          rowAppearance.activeBackgroundColor,
          rowTitleAppearance.fontColor,
          rowTitleAppearance.activeFontColor,
          rowTitleAppearance.fontStyle,
          rowTitleAppearance.activeFontStyle,
          rowTitleAppearance.fontSize,
          rowTitleAppearance.activeFontSize,
          rowArrowIconAppearance.color,
          rowCheckIconAppearance.color,
          rowAppearance.borderWidth,
          rowAppearance.borderColor,
        )
      )
    )
  }

  /**
   * Main entry point. It first resolves the search screen's own chrome (root colours, header title
   * and close button, footer Clear and Search buttons) from searchViewAppearance, then turns each
   * recognised root child into a parameter component. The returned components keep the order of
   * the root children. Size, colour, brand and category rows also draw on their separate
   * appearance trees from the response; sort, flag and price rows are read wholly from the main
   * tree.
   */
  fun mapToEntity(
    response: AppearanceResponse,
  ): SearchViewAppearance {
    val resourceMap = response.searchViewAppearance.resourceMap
    val rootNode = response.searchViewAppearance.layout.node
    // Null when the root's resource is missing or not named SearchViewRoot; the two
    // findColorProperty calls at the end are then made on a null receiver, with WHITE and BLACK as
    // their second arguments.
    val searchViewRootResource = resourceMap[rootNode.id]
      .takeIf { it?.componentName == "SearchViewRoot" }
    var headerLayoutNode: AppearanceInfo.Node? = null
    var footerLayoutNode: AppearanceInfo.Node? = null
    // Only header and footer are picked here; the parameter rows among the same children are
    // handled by the mapNotNull below, where header and footer fall into the else branch and are
    // dropped.
    for (child in rootNode.children) {
      when (resourceMap[child.id]?.componentName) {
        "SearchViewHeader" -> headerLayoutNode = child
        "SearchViewFooter" -> footerLayoutNode = child
      }
    }

    var headerTitleResource: AppearanceInfo.Resource? = null
    var headerCloseButtonResource: AppearanceInfo.Resource? = null
    // Title and close button are looked for only among the header's direct children.
    for (child in headerLayoutNode?.children.orEmpty()) {
      val itemResource = resourceMap[child.id]
      when (itemResource?.componentName) {
        "SearchViewHeaderTitle" -> headerTitleResource = itemResource
        "SearchViewHeaderCloseButton" -> headerCloseButtonResource = itemResource
      }
    }

    var footerClearLayoutNode: AppearanceInfo.Node? = null
    var footerClearResource: AppearanceInfo.Resource? = null
    var footerEnterLayoutNode: AppearanceInfo.Node? = null
    var footerEnterResource: AppearanceInfo.Resource? = null
    // The footer's search button is matched by the name SearchViewFooterSearch and stored as the
    // enter button; a footer holding neither name leaves both buttons default.
    for (child in footerLayoutNode?.children.orEmpty()) {
      val itemResource = resourceMap[child.id]
      when (itemResource?.componentName) {
        "SearchViewFooterClear" -> {
          footerClearLayoutNode = child
          footerClearResource = itemResource
        }
        "SearchViewFooterSearch" -> {
          footerEnterLayoutNode = child
          footerEnterResource = itemResource
        }
      }
    }

    // First child whose resource is named SearchViewFooterClearText, with its resource fetched
    // again by id; null when the button or its text node is absent.
    val footerClearTextResource = footerClearLayoutNode
      ?.children
      ?.find {
        resourceMap[it.id]?.componentName == "SearchViewFooterClearText"
      }
      ?.let { resourceMap[it.id] }
    val footerEnterTextResource = footerEnterLayoutNode
      ?.children
      ?.find {
        resourceMap[it.id]?.componentName == "SearchViewFooterSearchText"
      }
      ?.let { resourceMap[it.id] }

    // Each of the six chrome appearances falls back to a default-constructed value, so the final
    // SearchViewAppearance is built even from an empty header and footer.
    val headerTitleAppearance = headerTitleResource
      ?.let { textAppearanceMapper.mapToEntity(it.properties) }
      ?: TextAppearance()
    val headerCloseButtonAppearance = headerCloseButtonResource
      ?.let { iconImageAppearanceMapper.mapToEntity(it.properties) }
      ?: IconImageAppearance()
    val footerClearButtonAppearance = footerClearResource
      ?.let { containerAppearanceMapper.mapToEntity(it.properties) }
      ?: ContainerAppearance()
    val footerClearButtonTextAppearance = footerClearTextResource
      ?.let { textAppearanceMapper.mapToEntity(it.properties) }
      ?: TextAppearance()
    val footerEnterButtonAppearance = footerEnterResource
      ?.let { containerAppearanceMapper.mapToEntity(it.properties) }
      ?: ContainerAppearance()
    val footerEnterButtonTextAppearance = footerEnterTextResource
      ?.let { textAppearanceMapper.mapToEntity(it.properties) }
      ?: TextAppearance()
    // These are the same children scanned above for header and footer.
    val rootLayoutNodes = response.searchViewAppearance.layout.node.children
    // mapNotNull keeps one component per root child with a known parameter name and drops the
    // rest, e.g. children [Header, Size, Sort, Footer] give [DrillDown(SIZE), Sort].
    val components = rootLayoutNodes
      .mapNotNull { layoutNode ->
        val rootChildrenResource = resourceMap[layoutNode.id]
        when (rootChildrenResource?.componentName) {
          "SearchViewSize" -> createDrillDownComponent(
            SearchDrillDownParameterType.SIZE,
            layoutNode,
            rootChildrenResource,
            resourceMap,
            response.searchSizeViewAppearance,
          )
          "SearchViewSort" -> {
            // The sort branch re-searches the root children for the first SearchViewSort node
            // instead of using layoutNode. The find always succeeds because layoutNode itself
            // matches, so the (null to null) fallback is not reached from here; with two sort
            // children, both Sort components are built from the first one.
            val sortResourceMap = response.searchViewAppearance.resourceMap
            val (sortLayoutNode, sortResource) = response.searchViewAppearance.layout.node.children
              .find { sortResourceMap[it.id]?.componentName == "SearchViewSort" }
              ?.let { it to sortResourceMap[it.id] }
              ?: (null to null)

            var radioButtonLayoutNode: AppearanceInfo.Node? = null
            var headerResource: AppearanceInfo.Resource? = null
            var radioButtonResource: AppearanceInfo.Resource? = null
            // The radio button's node is kept so its text child can be found below; a repeated
            // name keeps the last match.
            for (node in sortLayoutNode?.children.orEmpty()) {
              val nodeResource = sortResourceMap[node.id]
              when (nodeResource?.componentName) {
                "SearchViewParamTitle" -> headerResource = nodeResource
                "SearchViewParamItemRadioButton" -> {
                  radioButtonResource = nodeResource
                  radioButtonLayoutNode = node
                }
              }
            }

            val radioButtonTextResource = radioButtonLayoutNode?.children
              ?.find { sortResourceMap[it.id]?.componentName == "SearchViewParamItemRadioButtonText" }
              ?.let { sortResourceMap[it.id] }

            // The sort title passes on only the active colour, style and size of its text
            // appearance.
            val headerAppearance = headerResource
              ?.let { textAppearanceMapper.mapToEntity(it.properties) } ?: TextAppearance()
            val radioButtonAppearance = radioButtonResource
              ?.let { radioButtonAppearanceMapper.mapToEntity(it.properties) }
              ?: RadioButtonAppearance()
            val radioButtonTextAppearance = radioButtonTextResource
              ?.let { textAppearanceMapper.mapToEntity(it.properties) }
              ?: TextAppearance()
            // Positional: normal button colour and text style first, then active button colour and
            // text style; the radio button's own appearance provides only the two button colours.
            SearchViewAppearance.SearchParameterComponent.Sort(
              isHidden(sortLayoutNode, sortResource),
              headerAppearance.activeFontColor,
              headerAppearance.activeFontStyle,
              headerAppearance.activeFontSize,
              radioButtonAppearance.buttonColor,
              radioButtonTextAppearance.fontColor,
              radioButtonTextAppearance.fontStyle,
              radioButtonTextAppearance.fontSize,
              radioButtonAppearance.activeButtonColor,
              radioButtonTextAppearance.activeFontColor,
              radioButtonTextAppearance.activeFontStyle,
              radioButtonTextAppearance.activeFontSize,
            )
          }
          "SearchViewFlagButton" -> {
            // Same first-match re-search as the sort branch, here for SearchViewFlagButton.
            val flagResourceMap = response.searchViewAppearance.resourceMap
            val (flagLayoutNode, flagResource) = response.searchViewAppearance.layout.node.children
              .find { flagResourceMap[it.id]?.componentName == "SearchViewFlagButton" }
              ?.let { it to flagResourceMap[it.id] }
              ?: (null to null)

            // Only the first SearchViewParamItemButton child is used, and its text is looked for
            // among that button's children, not the flag row's.
            val buttonLayoutNode = flagLayoutNode
              ?.children
              ?.find { flagResourceMap[it.id]?.componentName == "SearchViewParamItemButton" }
            val buttonResource = buttonLayoutNode
              ?.let { flagResourceMap[it.id] }
            val buttonTextResource = buttonLayoutNode?.children
              ?.find { flagResourceMap[it.id]?.componentName == "SearchViewParamItemButtonText" }
              ?.let { flagResourceMap[it.id] }

            val buttonAppearance = buttonResource
              ?.let { containerAppearanceMapper.mapToEntity(it.properties) }
              ?: ContainerAppearance()
            val buttonTextAppearance = buttonTextResource
              ?.let { textAppearanceMapper.mapToEntity(it.properties) }
              ?: TextAppearance()
            // The flag row becomes a Toggle. fontSize is converted with toFloat and passed in both
            // the normal and the active size slot, so the active text size always equals the
            // normal one; border width and corner radius are shared by both states.
            SearchViewAppearance.SearchParameterComponent.Toggle(
              isHidden(flagLayoutNode, flagResource),
              buttonAppearance.backgroundColor,
              buttonAppearance.borderColor,
              buttonTextAppearance.fontSize.toFloat(),
              buttonTextAppearance.fontColor,
              buttonTextAppearance.fontStyle,
              buttonAppearance.activeBackgroundColor,
              buttonAppearance.activeBorderColor,
              buttonTextAppearance.fontSize.toFloat(),
              buttonTextAppearance.activeFontColor,
              buttonTextAppearance.activeFontStyle,
              buttonAppearance.borderWidth,
              buttonAppearance.cornerRadius,
            )
          }
          "SearchViewBrand" -> createSimpleDrillDownComponent(
            SearchDrillDownParameterType.BRAND,
            layoutNode,
            rootChildrenResource,
            resourceMap,
            response.searchBrandViewAppearance,
          )
          "SearchViewColor" -> createDrillDownComponent(
            SearchDrillDownParameterType.COLOR,
            layoutNode,
            rootChildrenResource,
            resourceMap,
            response.searchColorViewAppearance,
          )
          "SearchViewPrice" -> {
            // Same first-match re-search as the sort branch, here for SearchViewPrice.
            val priceResourceMap = response.searchViewAppearance.resourceMap
            val (priceLayoutNode, priceResource) = response.searchViewAppearance.layout.node.children
              .find { priceResourceMap[it.id]?.componentName == "SearchViewPrice" }
              ?.let { it to priceResourceMap[it.id] }
              ?: (null to null)

            var headerResource: AppearanceInfo.Resource? = null
            var rowResource: AppearanceInfo.Resource? = null
            // The price-box resource is taken as a whole and its children are not examined, so all
            // box styling, tildeColor included, comes from priceTextBoxAppearanceMapper.
            for (node in priceLayoutNode?.children.orEmpty()) {
              val nodeResource = priceResourceMap[node.id]
              when (nodeResource?.componentName) {
                "SearchViewParamTitle" -> headerResource = nodeResource
                "SearchViewParamItemPriceTextBoxes" -> rowResource = nodeResource
              }
            }

            val headerAppearance = headerResource
              ?.let { textAppearanceMapper.mapToEntity(it.properties) } ?: TextAppearance()
            val rowAppearance = rowResource
              ?.let { priceTextBoxAppearanceMapper.mapToEntity(it.properties) }
              ?: PriceTextBoxAppearance()
            // As with sort, only the active values of the title appearance are passed.
            SearchViewAppearance.SearchParameterComponent.Price(
              isHidden(priceLayoutNode, priceResource),
              headerAppearance.activeFontColor,
              headerAppearance.activeFontStyle,
              headerAppearance.activeFontSize,
              rowAppearance.backgroundColor,
              rowAppearance.fontColor,
              rowAppearance.fontStyle,
              rowAppearance.fontSize,
              rowAppearance.borderColor,
              rowAppearance.borderWidth,
              rowAppearance.cornerRadius,
              rowAppearance.tildeColor,
            )
          }
          "SearchViewCategory" -> createSimpleDrillDownComponent(
            SearchDrillDownParameterType.CATEGORY,
            layoutNode,
            rootChildrenResource,
            resourceMap,
            response.searchCategoryViewAppearance,
          )
          else -> null
        }
      }

    // The root colours are read directly through findColorProperty rather than through a container
    // mapper; the remaining arguments copy the chrome appearances into Close and two
    // SearchTextButtonAppearance values in fixed positional order, Clear before Search.
    return SearchViewAppearance(
      searchViewRootResource.findColorProperty("BackgroundColor", Color.WHITE),
      searchViewRootResource.findColorProperty("BorderColor", Color.BLACK),
      headerTitleAppearance,
      SearchViewAppearance.Close(
        headerCloseButtonAppearance.color
      ),
      SearchTextButtonAppearance(
        footerClearButtonAppearance.backgroundColor,
        footerClearButtonTextAppearance.fontColor,
        footerClearButtonTextAppearance.fontSize,
        footerClearButtonTextAppearance.fontStyle,
        footerClearButtonAppearance.borderColor,
        footerClearButtonAppearance.borderWidth,
        footerClearButtonAppearance.cornerRadius,
      ),
      SearchTextButtonAppearance(
        footerEnterButtonAppearance.backgroundColor,
        footerEnterButtonTextAppearance.fontColor,
        footerEnterButtonTextAppearance.fontSize,
        footerEnterButtonTextAppearance.fontStyle,
        footerEnterButtonAppearance.borderColor,
        footerEnterButtonAppearance.borderWidth,
        footerEnterButtonAppearance.cornerRadius,
      ),
      components,
    )
  }
}
