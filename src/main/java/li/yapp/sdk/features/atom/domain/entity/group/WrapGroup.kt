/*
 * A group that wraps exactly one block.
 */
package li.yapp.sdk.features.atom.domain.entity.group

import li.yapp.sdk.features.atom.domain.entity.appearance.WrapGroupAppearance
import li.yapp.sdk.features.atom.domain.entity.block.Block

data class WrapGroup(
    override val id: String,
    override val appearance: WrapGroupAppearance,
    val block: Block,
) : Group {
    /**
     * Built once at construction from block, so blocks always has size one and holds that same
     * block.
     */
    override val blocks: List<Block> = listOf(block)
}
