/*
 * Contract shared by groups: each exposes an id, an appearance and the list of blocks it contains.
 */
package li.yapp.sdk.features.atom.domain.entity.group

import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.block.Block

interface Group : AtomObject {
    val appearance: Appearance
    val blocks: List<Block>
    val id: String
}
