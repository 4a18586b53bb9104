/*
 * A single shared block with a constant id and an empty, anonymous appearance.
 */
package li.yapp.sdk.features.atom.domain.entity.block

import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance

object UnknownBlock : Block {
    override val id: String = "unknown"
    override val appearance: Appearance = object : Appearance {}
}
