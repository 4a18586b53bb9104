/*
 * Maps any block item to an EmptyItemViewBlueprint carrying the shared unknown block-and-item
 * message.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import android.content.res.Resources
import li.yapp.sdk.R
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.presentation.entity.EmptyItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

class UnknownItemMapper(private val resources: Resources) : ItemViewBlueprintMapper {
    /**
     * Block, index and item are all ignored, and the string resource is looked up again on each
     * call.
     */
    override fun mapToBlueprint(block: Block, index: Int, item: Item): ViewBlueprint =
        EmptyItemViewBlueprint(resources.getString(R.string.atom_message_unknown_block_and_item))
}
