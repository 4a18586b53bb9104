/*
 * Builds a carousel blueprint whose styling is taken directly from the CarouselBlock's appearance,
 * while its items arrive through a Flow. Each emission from the DataSourceAccessor becomes one
 * Content. A loading error or an empty list becomes a single full-width message item. Otherwise
 * each item is handed to the ItemViewBlueprintMapper registered for its runtime class. The
 * per-item mapping runs only when the content flow is collected.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import android.content.res.Resources
import javax.inject.Provider
import java.security.InvalidParameterException
import kotlinx.coroutines.flow.map
import li.yapp.sdk.R
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.block.CarouselBlock
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.domain.entity.item.UnknownItem
import li.yapp.sdk.features.atom.presentation.entity.CarouselViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.EmptyItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor

class CarouselBlockMapper(
    private val itemMappers: Map<Class<out Item>, @JvmSuppressWildcards Provider<ItemViewBlueprintMapper>>,
    private val resources: Resources,
) : ViewBlueprintMapper {

    override fun mapToBlueprint(
        atomObject: AtomObject,
        dataSourceAccessor: DataSourceAccessor,
    ): ViewBlueprint {
        val block = atomObject as? CarouselBlock
            ?: throw InvalidParameterException("CarouselBlockMapper only supports CarouselBlock.")
        // Each emission is a Result-like value, and each one yields a fresh Content, so a later
        // emission replaces the items shown earlier.
        val contentFlow = dataSourceAccessor.buildDataFlow(block)
            .map {
                // The failure is checked first, so the getOrThrow call below only runs on a
                // successful value.
                val exception = it.exceptionOrNull()
                if (exception != null) {
                    val message = resources.getString(R.string.atom_message_data_loading_error)
                    val loadingErrorBlueprint = EmptyItemViewBlueprint(message)
                    // A width fraction of 1f lets the lone message item span the full carousel
                    // width, instead of using itemWidthRatio.
                    CarouselViewBlueprint.Content(
                        items = listOf(loadingErrorBlueprint),
                        itemWidthFraction = 1f
                    )
                } else {
                    val items = it.getOrThrow().get()
                    if (items.isEmpty()) {
                        val message = resources.getString(R.string.atom_message_data_none)
                        val noData = EmptyItemViewBlueprint(message)
                        CarouselViewBlueprint.Content(
                            items = listOf(noData),
                            itemWidthFraction = 1f
                        )
                    } else {
                        // Any unknown item turns the whole carousel into a single fallback view
                        if (items.any { item -> item is UnknownItem }) {
                            // Only the first item is mapped, at index 0, by the UnknownItem
                            // mapper, even when the unknown item sits elsewhere. For example,
                            // items [A, Unknown, B] give one blueprint built from A.
                            val singletonItem = items[0]
                            // If no mapper is registered for UnknownItem, this is null and
                            // listOfNotNull leaves the carousel empty.
                            val itemViewBlueprint = itemMappers[UnknownItem::class.java]?.get()
                                ?.mapToBlueprint(block, 0, singletonItem)
                            CarouselViewBlueprint.Content(
                                items = listOfNotNull(itemViewBlueprint),
                                itemWidthFraction = 1f
                            )
                        } else {
                            // An item whose exact class has no mapper is dropped, but the others
                            // keep their original indices. For example, three items with an
                            // unmapped middle one yield blueprints for indices 0 and 2.
                            val childViewBlueprints = items.mapIndexedNotNull { i, item ->
                                itemMappers[item.javaClass]?.get()?.mapToBlueprint(block, i, item)
                            }
                            CarouselViewBlueprint.Content(
                                items = childViewBlueprints,
                                itemWidthFraction = block.appearance.itemWidthRatio
                            )
                        }
                    }
                }
            }
        // The blueprint is returned before the content flow is collected. itemGapRatio is passed
        // through as itemDividerWidth.
        return CarouselViewBlueprint(
            margin = block.appearance.margin,
            padding = block.appearance.padding,
            elevation = block.appearance.elevation,
            background = block.appearance.background,
            border = block.appearance.border,
            cornerRadius = block.appearance.cornerRadius,
            itemDividerWidth = block.appearance.itemGapRatio,
            loopEnabled = block.appearance.loopEnabled,
            indicator = block.appearance.indicator,
            paginationControl = block.appearance.paginationControl,
            animationSettings = block.appearance.animationSettings,
            content = contentFlow
        )
    }
}
