/*
 * Builds the ListAppearance for a product list screen from an AppearanceInfo response. The
 * response is a tree of nodes, and each node's id looks up a Resource in resourceMap; a Resource
 * is a component name plus name/value properties. mapToEntity checks the root first. It then reads
 * the grid, header, toolbar, item-count row and the first grid cell's children, and passes each
 * component's property list to the injected container, icon, text, edit-text and thumbnail
 * mappers. Missing components fall back to default-constructed appearances. A malformed color or
 * number string in a present property makes the parse call throw.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import android.graphics.Color
import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findBooleanProperty
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findColorProperty
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findComponentNode
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findComponentResource
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findProperty
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findResource
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findTextStyleProperty
import li.yapp.sdk.features.valvilia.domain.entity.appearance.ContainerAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.IconImageAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.ListAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchTextBoxAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.TextAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.ThumbnailImageAppearance
import java.security.InvalidParameterException

/**
 * Holds no state beyond the five injected per-component mappers, so one instance can map any
 * number of responses.
 */
class ListViewAppearanceMapper(
    private val containerAppearanceMapper: ContainerAppearanceMapper,
    private val iconImageAppearanceMapper: IconImageAppearanceMapper,
    private val textAppearanceMapper: TextAppearanceMapper,
    private val editTextAppearanceMapper: EditTextAppearanceMapper,
    private val thumbnailImageAppearanceMapper: ThumbnailImageAppearanceMapper,
) {
    /**
     * Precondition: the layout's root node must resolve to a ListViewRoot resource, or
     * InvalidParameterException is thrown before anything else is read. Inside with(...), the bare
     * id and children refer to that root node.
     */
    fun mapToEntity(response: AppearanceInfo): ListAppearance =
        with(response.layout.node) {
            val resourceMap = response.resourceMap
            // A root id missing from resourceMap is rejected the same way as a root with the wrong
            // component name.
            val pageResource =
                response.resourceMap[id] ?: throw InvalidParameterException()
            if (pageResource.componentName != "ListViewRoot") {
                throw InvalidParameterException()
            }

            // Searches every resource in the map, not only the root's children, and keeps the
            // first GridLayout in the map's iteration order. Its properties set both the page
            // background and the column count.
            val gridCellLayoutComponentResource =
                response.resourceMap.entries.find { it.value.componentName == "GridLayout" }?.value

            // BackgroundColor goes through Color.parseColor, so "#FF0000" becomes opaque red. With
            // no GridLayout resource or no such property, the page background is white.
            val backgroundColor =
                gridCellLayoutComponentResource
                    ?.properties
                    ?.find {
                        it.name == "BackgroundColor"
                    }?.value
                    ?.let {
                        Color.parseColor(it)
                    } ?: Color.WHITE

            // GridColumn is parsed with toInt, so "3" yields Grid(column = 3) and a non-numeric
            // value throws NumberFormatException. Every missing case falls back to two columns.
            val gridLayout =
                if (gridCellLayoutComponentResource?.componentName == "GridLayout") {
                    gridCellLayoutComponentResource.properties.find {
                        it.name == "GridColumn"
                    }?.value?.let { column ->
                        ListAppearance.Layout.Grid(column = column.toInt())
                    } ?: ListAppearance.Layout.Grid(column = 2)
                } else {
                    ListAppearance.Layout.Grid(column = 2)
                }

            // Header colors come from the global section, not the resource tree. They are parsed
            // unconditionally, so an invalid color string there throws.
            val headerAppearance =
                ListAppearance.HeaderAppearance(
                    imageUrl = response.global.header.image,
                    foregroundColor = Color.parseColor(response.global.header.foregroundColor),
                    backgroundColor = Color.parseColor(response.global.header.backgroundColor),
                )

            // Only direct children of the root are checked, and the first one whose resource is a
            // ListViewToolBar is used.
            val toolBarComponentNode =
                children.find {
                    it.findResource(resourceMap)?.componentName == "ListViewToolBar"
                }
            val toolBarComponentResource = toolBarComponentNode?.findResource(resourceMap)

            // This value is passed as hidden below. "true" in any case gives true and any other
            // string gives false. A missing toolbar or a missing Hidden property also gives true.
            val toolBarVisibility =
                toolBarComponentResource?.properties?.find {
                    it.name == "Hidden"
                }?.value?.toBoolean() ?: true

            // Filled by scanning the toolbar's direct children; if several children share a
            // component name, the last one wins. Both stay null when there is no toolbar.
            var searchTextBoxComponentResource: AppearanceInfo.Resource? = null
            var filterIconComponentResource: AppearanceInfo.Resource? = null
            toolBarComponentNode?.children?.forEach {
                val resource = it.findResource(resourceMap)
                when (resource?.componentName) {
                    "ListViewSearchTextBox" -> searchTextBoxComponentResource = resource
                    "ListViewFilterIcon" -> filterIconComponentResource = resource
                }
            }

            // Without a toolbar resource, the toolbar background uses the ContainerAppearance
            // defaults.
            val backgroundContainerAppearance =
                toolBarComponentResource?.properties?.let {
                    containerAppearanceMapper.mapToEntity(it)
                } ?: ContainerAppearance()

            // The search box's single property list is fed to both the container mapper and the
            // edit-text mapper. When the box is absent an empty list is passed, so each mapper's
            // own defaults apply.
            val searchTextBoxContainerAppearance =
                containerAppearanceMapper.mapToEntity(
                    searchTextBoxComponentResource?.properties ?: listOf(),
                )
            val searchTextBoxTextAppearance =
                editTextAppearanceMapper.mapToEntity(
                    searchTextBoxComponentResource?.properties ?: listOf(),
                )

            val filterIconAppearance =
                filterIconComponentResource?.properties?.let { properties ->
                    iconImageAppearanceMapper.mapToEntity(properties)
                } ?: IconImageAppearance()

            // The search box entity takes the container's background color plus the font and
            // placeholder fields from the edit-text mapping. IconColor and the filter label text
            // and color are read straight from the resources, with Color.BLACK or an empty string
            // passed alongside the property name.
            val toolBarAppearance =
                ListAppearance.ToolBarAppearance(
                    hidden = toolBarVisibility,
                    backgroundAppearance = backgroundContainerAppearance,
                    searchTextBoxAppearance =
                        SearchTextBoxAppearance(
                            boxBackgroundColor = searchTextBoxContainerAppearance.backgroundColor,
                            searchIconColor =
                                searchTextBoxComponentResource.findColorProperty("IconColor",
                                    Color.BLACK,
                                ),
                            searchTextColor = searchTextBoxTextAppearance.fontColor,
                            searchTextStyle = searchTextBoxTextAppearance.fontStyle,
                            searchTextSize = searchTextBoxTextAppearance.fontSize,
                            placeholderText =
                                searchTextBoxTextAppearance.placeholderText,
                            placeholderTextColor =
                                searchTextBoxTextAppearance.placeholderFontColor,
                            placeholderTextStyle = searchTextBoxTextAppearance.placeholderFontStyle,
                            placeholderTextSize = searchTextBoxTextAppearance.placeholderFontSize,
                        ),
                    filterIconAppearance = filterIconAppearance,
                    filterIconLabelText = filterIconComponentResource.findProperty("LabelText", ""),
                    filterIconLabelColor =
                        filterIconComponentResource.findColorProperty("LabelColor",
                            Color.BLACK,
                        ),
                )

            // The item-count row is looked up by component name among the root's direct children,
            // and its text resource among that row's children.
            val itemCountComponentNode =
                children.findComponentNode("ListViewItemCountRow", resourceMap)
            val itemCountComponentResource = itemCountComponentNode?.findResource(resourceMap)
            val itemCountTextComponentResource =
                itemCountComponentNode?.children?.findComponentResource(
                    "ListViewItemCountRowText",
                    resourceMap,
                )

            // The row's Hidden flag is requested with false as the fallback argument, unlike the
            // toolbar's hidden value, which defaults to true above.
            val itemCountAppearance =
                ListAppearance.ItemCountAppearance(
                    hidden =
                        itemCountComponentResource.findBooleanProperty("Hidden", false),
                    textColor = itemCountTextComponentResource.findColorProperty("FontColor", Color.BLACK),
                )

            // Cell styling comes from the first GridCell under the first GridLayout child of the
            // root. This node lookup is separate from the map-wide GridLayout search above, so the
            // two can point at different resources.
            children
                .find {
                    it.findResource(resourceMap)?.componentName == "GridLayout"
                }?.let { gridLayoutComponentNode ->

                    gridLayoutComponentNode.children
                        .find {
                            it.findResource(resourceMap)?.componentName == "GridCell"
                        }?.run {
                            // These defaults stay in place when the cell has no child with that
                            // component name. A repeated component name overwrites the earlier
                            // match.
                            var thumbnailAppearance = ThumbnailImageAppearance()
                            var productNameAppearance = TextAppearance()
                            var brandNameAppearance = TextAppearance()
                            var priceAppearance = TextAppearance()
                            var newArrivalBadgeComponentResource: AppearanceInfo.Resource? = null
                            var newArrivalBadgeTextComponentResource: AppearanceInfo.Resource? = null
                            var saleBadgeComponentResource: AppearanceInfo.Resource? = null
                            var saleBadgeTextComponentResource: AppearanceInfo.Resource? = null
                            var noStockBadgeComponentResource: AppearanceInfo.Resource? = null

                            // Children whose id has no resource are skipped, and unknown component
                            // names are ignored.
                            children.forEach { productCellComponentNode ->
                                (productCellComponentNode.findResource(resourceMap))?.run {
                                    when (componentName) {
                                        "Thumbnail" -> {
                                            thumbnailAppearance =
                                                thumbnailImageAppearanceMapper.mapToEntity(properties)
                                        }

                                        "ProductName" -> {
                                            productNameAppearance = textAppearanceMapper.mapToEntity(properties)
                                        }

                                        "BrandName" -> {
                                            brandNameAppearance = textAppearanceMapper.mapToEntity(properties)
                                        }

                                        "ProductPrice" -> {
                                            // The price first gets the normal text mapping. Its
                                            // active color and style are then replaced from
                                            // SaleFontColor and SaleFontWeight, with the regular
                                            // fontColor and fontStyle passed as defaults. This
                                            // overrides any ActiveFontColor or ActiveFontWeight
                                            // the text mapper read.
                                            priceAppearance = textAppearanceMapper.mapToEntity(properties)
                                            priceAppearance =
                                                priceAppearance.copy(
                                                    activeFontColor =
                                                        this.findColorProperty("SaleFontColor",
                                                            priceAppearance.fontColor,
                                                        ),
                                                    activeFontStyle =
                                                        findTextStyleProperty(
                                                            weightName = "SaleFontWeight",
                                                            defaultValue = priceAppearance.fontStyle,
                                                        ),
                                                )
                                        }

                                        "ListViewNewArrivalBadge" -> {
                                            // Both the badge container and its text resource are
                                            // kept, and the text is searched only among this badge
                                            // node's children.
                                            newArrivalBadgeComponentResource = this
                                            newArrivalBadgeTextComponentResource =
                                                productCellComponentNode.children.findComponentResource(
                                                    "ListViewNewArrivalBadgeText",
                                                    resourceMap,
                                                )
                                        }

                                        "ProductStock" -> {
                                            // Only the stock component's own resource is kept; its
                                            // properties later style the out-of-stock badge text.
                                            noStockBadgeComponentResource = this
                                        }

                                        "ListViewSaleBadge" -> {
                                            saleBadgeComponentResource = this
                                            saleBadgeTextComponentResource =
                                                productCellComponentNode.children.findComponentResource(
                                                    "ListViewSaleBadgeText",
                                                    resourceMap,
                                                )
                                        }
                                    }
                                }
                            }

                            // Each badge maps an absent resource to a default ContainerAppearance
                            // or TextAppearance, and requests Hidden with false as the fallback
                            // argument.
                            val saleBadgeAppearance =
                                ListAppearance.ListCellAppearance.SaleBadgeAppearance(
                                    hidden = saleBadgeComponentResource.findBooleanProperty("Hidden", false),
                                    background =
                                        saleBadgeComponentResource?.properties?.let {
                                            containerAppearanceMapper.mapToEntity(it)
                                        } ?: ContainerAppearance(),
                                    text =
                                        saleBadgeTextComponentResource?.properties?.let {
                                            textAppearanceMapper.mapToEntity(it)
                                        } ?: TextAppearance(),
                                )

                            val arrivalBadgeAppearance =
                                ListAppearance.ListCellAppearance.ArrivalBadgeAppearance(
                                    hidden = newArrivalBadgeComponentResource.findBooleanProperty("Hidden", false),
                                    background =
                                        newArrivalBadgeComponentResource?.properties?.let {
                                            containerAppearanceMapper.mapToEntity(it)
                                        } ?: ContainerAppearance(),
                                    text =
                                        newArrivalBadgeTextComponentResource?.properties?.let {
                                            textAppearanceMapper.mapToEntity(it)
                                        } ?: TextAppearance(),
                                )

                            // The out-of-stock badge has no background; it only has text mapped
                            // from the ProductStock resource itself.
                            val noStockBadgeAppearance =
                                ListAppearance.ListCellAppearance.NoStockBadgeAppearance(
                                    hidden = noStockBadgeComponentResource.findBooleanProperty("Hidden", false),
                                    text =
                                        noStockBadgeComponentResource?.properties?.let {
                                            textAppearanceMapper.mapToEntity(it)
                                        } ?: TextAppearance(),
                                )

                            val listCellAppearance =
                                ListAppearance.ListCellAppearance(
                                    thumbnail = thumbnailAppearance,
                                    name = productNameAppearance,
                                    brandName = brandNameAppearance,
                                    price = priceAppearance,
                                    saleBadge = saleBadgeAppearance,
                                    arrivalBadge = arrivalBadgeAppearance,
                                    noStockBadge = noStockBadgeAppearance,
                                )
                            // Full result when a GridCell exists; this return leaves mapToEntity
                            // with the mapped cell appearance.
                            return ListAppearance(
                                layout = gridLayout,
                                backgroundColor = backgroundColor,
                                headerAppearance = headerAppearance,
                                toolBarAppearance = toolBarAppearance,
                                itemCountAppearance = itemCountAppearance,
                                cellAppearance = listCellAppearance,
                            )
                        }

                    // Reached when the root has a GridLayout child without a GridCell child: the
                    // same page-level values with a default cell appearance. The elvis branch
                    // after it covers a root with no GridLayout child.
                    return ListAppearance(
                        layout = gridLayout,
                        backgroundColor = backgroundColor,
                        headerAppearance = headerAppearance,
                        toolBarAppearance = toolBarAppearance,
                        itemCountAppearance = itemCountAppearance,
                        cellAppearance = ListAppearance.ListCellAppearance(),
                    )
                } ?: return ListAppearance(
                layout = gridLayout,
                backgroundColor = backgroundColor,
                headerAppearance = headerAppearance,
                toolBarAppearance = toolBarAppearance,
                itemCountAppearance = itemCountAppearance,
                cellAppearance = ListAppearance.ListCellAppearance(),
            )
        }

    companion object
}
