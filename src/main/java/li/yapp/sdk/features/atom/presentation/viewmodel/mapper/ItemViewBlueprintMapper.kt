/*
 * Contract for converting one item inside a block into a ViewBlueprint, given its containing block
 * and its position index.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

interface ItemViewBlueprintMapper {
    fun mapToBlueprint(block: Block, index: Int, item: Item): ViewBlueprint
}
