/*
 * Turns a HorizontalScrollBlock into a HorizontalScrollViewBlueprint. Its static styling is read
 * once from the block's appearance, and its content is a flow built from the data source. Each
 * Result that the accessor's flow emits for the block becomes one Content: mapped items when data
 * arrives, or a single placeholder when the data is empty, unreadable or failed. Each item is
 * converted by an ItemViewBlueprintMapper looked up by the item's exact runtime class in the
 * injected map.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import android.content.res.Resources
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.block.HorizontalScrollBlock
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.domain.entity.item.UnknownItem
import li.yapp.sdk.features.atom.presentation.entity.EmptyItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.HorizontalScrollViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import javax.inject.Provider
import kotlinx.coroutines.flow.map
import java.security.InvalidParameterException

/**
 * Mappers are keyed by concrete Item class and reached through a Provider, so a mapper is
 * requested from its provider at the moment each item is converted.
 */
class HorizontalScrollBlockMapper(
    private val mappers: Map<Class<out Item>, Provider<ItemViewBlueprintMapper>>,
    private val resources: Resources
) : ViewBlueprintMapper {
    override fun mapToBlueprint(
        atomObject: AtomObject,
        dataSourceAccessor: DataSourceAccessor
    ): ViewBlueprint {
        // Any other AtomObject is rejected with an exception rather than mapped, so the caller
        // must route only HorizontalScrollBlock instances here.
        if (atomObject !is HorizontalScrollBlock) {
            throw InvalidParameterException("HorizontalScrollBlockMapper only supports HorizontalScrollBlock.")
        }
        // itemWidthFractionHint is fixed from the appearance, while each emitted Content carries
        // its own fraction, which is 1.0f in every fallback case.
        return HorizontalScrollViewBlueprint(
            content = dataSourceAccessor.buildDataFlow(atomObject).map {
                // A success yields the loaded list. A failure yields one EmptyItemViewBlueprint
                // carrying the loading-error string, with empty padding and a width fraction of
                // 1.0f.
                it.fold(
                    onSuccess = { cacheable ->
                        val items = cacheable.get()
                        if (items.isNotEmpty()) {
                            // If even one item is an UnknownItem, the whole list is abandoned in
                            // favour of the fallback branch below.
                            if (items.none { item -> item is UnknownItem }) {
                                // Items whose class has no mapper are dropped, but each index
                                // stays the list position: for [A, X, B] with no mapper for X, two
                                // items are produced and B is mapped with index 2.
                                HorizontalScrollViewBlueprint.Content(
                                    items = items.mapIndexedNotNull { index, item ->
                                        mappers[item::class.java]?.get()
                                            ?.mapToBlueprint(atomObject, index, item)
                                            ?.run {
                                                HorizontalScrollViewBlueprint.Item(blueprint = this)
                                            }
                                    },
                                    padding = atomObject.appearance.padding,
                                    itemWidthFraction = atomObject.appearance.itemWidthFraction
                                )
                            } else {
                                // The first list element, which need not be the UnknownItem, is
                                // passed with index 0 to the mapper registered under UnknownItem.
                                val unknownItem = items[0]
                                val blueprint = mappers[UnknownItem::class.java]?.get()
                                    ?.mapToBlueprint(atomObject, 0, unknownItem)
                                    ?.let { HorizontalScrollViewBlueprint.Item(it) }
                                // With no such mapper the content has no items; either way it
                                // spans the full width with no padding.
                                HorizontalScrollViewBlueprint.Content(listOfNotNull(blueprint), RectDp.EMPTY, 1.0f)
                            }
                        } else {
                            // An empty list shows a single no-data message item, padded and sized
                            // the same way as the error case.
                            val emptyItemViewBlueprint = EmptyItemViewBlueprint(resources.getString(R.string.atom_message_data_none))

                            HorizontalScrollViewBlueprint.Content(
                                items = listOf(HorizontalScrollViewBlueprint.Item(blueprint = emptyItemViewBlueprint)),
                                padding = RectDp.EMPTY,
                                itemWidthFraction = 1.0f
                            )
                        }
                    },
                    onFailure = {
                        val emptyItemViewBlueprint = EmptyItemViewBlueprint(resources.getString(R.string.atom_message_data_loading_error))

                        HorizontalScrollViewBlueprint.Content(
                            items = listOf(HorizontalScrollViewBlueprint.Item(blueprint = emptyItemViewBlueprint)),
                            padding = RectDp.EMPTY,
                            itemWidthFraction = 1.0f
                        )
                    }
                )
            },
            margin = atomObject.appearance.margin,
            elevation = atomObject.appearance.elevation,
            background = atomObject.appearance.background,
            border = atomObject.appearance.border,
            cornerRadius = atomObject.appearance.cornerRadius,
            itemWidthFractionHint = atomObject.appearance.itemWidthFraction,
            dividerWidth = atomObject.appearance.gap
        )
    }
}
