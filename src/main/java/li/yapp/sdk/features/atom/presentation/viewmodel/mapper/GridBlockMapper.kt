/*
 * Builds a grid view blueprint for a GridBlock whose content follows the block's data flow, and
 * turns each emitted load result into one fresh section. Known items go to the mapper registered
 * for their exact class. They are wrapped with margins that spread the block's gaps across rows
 * and columns. An empty list or a failed load becomes a single message item, and a list with any
 * UnknownItem becomes one blueprint from the UnknownItem mapper. The block's appearance is applied
 * to the section, and the outer blueprint adds no styling of its own.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import javax.inject.Provider
import java.security.InvalidParameterException
import kotlinx.coroutines.flow.map
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.block.GridBlock
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalAItem
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalBItem
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalCItem
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.domain.entity.item.UnknownItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalAItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalBItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalCItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalDItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalEItem
import li.yapp.sdk.features.atom.domain.util.Cacheable
import li.yapp.sdk.features.atom.presentation.entity.EmptyItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.SectionRecyclerViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor

/**
 * Item mappers are looked up by the item's runtime class, so an item whose exact class has no
 * entry finds no mapper and is dropped. Each mapper is obtained from its Provider at the moment it
 * is needed. Resources supply the no-data and loading-error messages.
 */
class GridBlockMapper(
    private val mappers: Map<@JvmSuppressWildcards Class<out Item>, @JvmSuppressWildcards Provider<ItemViewBlueprintMapper>>,
    private val resources: Resources
) : ViewBlueprintMapper {
    override fun mapToBlueprint(
        atomObject: AtomObject,
        dataSourceAccessor: DataSourceAccessor
    ): ViewBlueprint {
        // Any other AtomObject fails right away with InvalidParameterException instead of
        // producing a blueprint.
        val block = atomObject as? GridBlock
            ?: throw InvalidParameterException("GridBlockMapper only supports GridBlock.")
        // The mapping runs once per result the flow emits, and every run starts from the defaults
        // below, so nothing carries over between emissions.
        val sectionsFlow = dataSourceAccessor.buildDataFlow(block).map { itemsResult ->
            var sectionItems: List<SectionRecyclerViewBlueprint.Item> = emptyList()
            // These defaults stay in effect for the empty, unknown and failure cases, so those
            // sections use one column, no padding and no row height fitting.
            var columnCount = 1
            var padding: RectDp = RectDp.EMPTY
            var items: List<Item>? = null
            var containsItemWithText = false

            if (itemsResult.isSuccess) {
                // The success value is cast to a Cacheable wrapping the item list, and get()
                // unwraps it.
                items = (itemsResult.getOrThrow() as Cacheable<List<Item>>).get()

                if (items.isNotEmpty()) {
                    // If any item is unknown, only the first item is mapped with the UnknownItem mapper.
                    if (items.all { it !is UnknownItem }) {
                        // Rows are counted by rounding up: with 3 columns and 7 items, (3 + 7 - 1)
                        // / 3 gives 3 rows, and the last row holds one item.
                        val rowCount = (block.appearance.columnCount + items.size - 1) / block.appearance.columnCount
                        // An item whose class has no mapper yields null and is removed by
                        // filterNotNull, but the row and column of each item still come from its
                        // index in the full list.
                        items.mapIndexed { index, item ->
                            mappers[item::class.java]?.get()?.mapToBlueprint(
                                block = block,
                                index = index,
                                item = item
                            )?.let { viewBlueprint ->
                                val row = index / block.appearance.columnCount
                                // With 3 columns, index 4 lands in row 1, column 1.
                                val column = index % block.appearance.columnCount
                                SectionRecyclerViewBlueprint.Item(
                                    margin = RectDp(
                                        left = when {
                                            // Inner edges get half the horizontal gap on each
                                            // side, so neighbours add up to one full gap. With a
                                            // gap width of 8 and 3 columns, the middle column gets
                                            // 4 left and 4 right, while the outer columns get 0 on
                                            // their outer side.
                                            column > 0 -> block.appearance.gap.width / 2
                                            else -> 0.dp
                                        },
                                        top = 0.dp,
                                        right = when {
                                            column < block.appearance.columnCount - 1 -> block.appearance.gap.width / 2
                                            else -> 0.dp
                                        },
                                        bottom = when {
                                            // Every row but the last gets the full vertical gap
                                            // below it, so no gap is added under the grid.
                                            row < rowCount - 1 -> block.appearance.gap.height
                                            else -> 0.dp
                                        }
                                    ),
                                    blueprint = viewBlueprint
                                )
                            }
                        }.filterNotNull().let { viewBlueprints ->
                            sectionItems = viewBlueprints
                            // The block's column count and padding are applied only on this path.
                            columnCount = block.appearance.columnCount
                            padding = block.appearance.padding
                        }

                        // Whether the cells in a row are fitted to one height is decided from the
                        // first item alone. It is true only when every text slot of that item's
                        // type has a line count above 0, and false for any other type.
                        items.getOrNull(0)?.let { item ->
                            containsItemWithText = when (item) {
                                is HorizontalAItem -> item.appearance.text.lineCount > 0
                                is HorizontalBItem -> item.appearance.text1.lineCount > 0 && item.appearance.text2.lineCount > 0
                                is HorizontalCItem -> item.appearance.text1.lineCount > 0 && item.appearance.text2.lineCount > 0 && item.appearance.text3.lineCount > 0
                                is VerticalAItem -> item.appearance.text.lineCount > 0
                                is VerticalBItem -> item.appearance.text1.lineCount > 0 && item.appearance.text2.lineCount > 0
                                is VerticalCItem -> item.appearance.text1.lineCount > 0 && item.appearance.text2.lineCount > 0 && item.appearance.text3.lineCount > 0
                                is VerticalDItem -> item.appearance.text1.lineCount > 0 && item.appearance.text2.lineCount > 0
                                is VerticalEItem -> item.appearance.text1.lineCount > 0 && item.appearance.text2.lineCount > 0 && item.appearance.text3.lineCount > 0
                                else -> false
                            }
                        }
                    } else {
                        // Only the first item is passed, whatever its type. If no UnknownItem
                        // mapper is registered or it returns null, the section has no items.
                        mappers[UnknownItem::class.java]?.get()?.mapToBlueprint(
                            block = block,
                            index = 0,
                            item = items[0]
                        )?.let { viewBlueprint ->
                            sectionItems = listOf(
                                SectionRecyclerViewBlueprint.Item(
                                    margin = RectDp.EMPTY,
                                    blueprint = viewBlueprint
                                )
                            )
                        }
                    }
                } else {
                    // A successful but empty list shows a single no-data message item.
                    sectionItems = listOf(
                        SectionRecyclerViewBlueprint.Item(
                            margin = RectDp.EMPTY,
                            blueprint = EmptyItemViewBlueprint(
                                message = resources.getString(R.string.atom_message_data_none)
                            )
                        )
                    )
                }
            }

            // A failed result skips the success branch above and gets a single loading-error
            // message item.
            if (itemsResult.exceptionOrNull() != null) {
                sectionItems = listOf(
                    SectionRecyclerViewBlueprint.Item(
                        margin = RectDp.EMPTY,
                        blueprint = EmptyItemViewBlueprint(
                            message = resources.getString(R.string.atom_message_data_loading_error)
                        )
                    )
                )
            }

            // Exactly one section is emitted per result. Margin, elevation, gaps, background,
            // border and corner radius always come from the block, even for message items.
            listOf(
                SectionRecyclerViewBlueprint.Section(
                    items = sectionItems,
                    columnCount = columnCount,
                    margin = block.appearance.margin,
                    padding = padding,
                    elevation = block.appearance.elevation,
                    horizontalDividerWidth = block.appearance.gap.width,
                    verticalDividerHeight = block.appearance.gap.height,
                    backgroundColor = block.appearance.background.color,
                    backgroundImageUri = block.appearance.background.imageUri,
                    borderColor = block.appearance.border.color,
                    borderWidth = block.appearance.border.width,
                    cornerRadius = block.appearance.cornerRadius,
                    fitHeightOfAllCellsInRow = containsItemWithText
                )
            )
        }

        // The outer blueprint is neutral, with empty margins and padding, zero elevation and
        // corner radius, transparent colors and an empty image URI, so all visible styling comes
        // from the section.
        return SectionRecyclerViewBlueprint(
            sections = sectionsFlow,
            margin = RectDp.EMPTY,
            padding = RectDp.EMPTY,
            elevation = 0.dp,
            backgroundColor = Color.TRANSPARENT,
            backgroundImageUri = Uri.EMPTY,
            borderColor = Color.TRANSPARENT,
            borderWidth = RectDp.EMPTY,
            cornerRadius = 0.dp
        )
    }
}
