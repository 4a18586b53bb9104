/*
 * A Block holding its text directly, with no data flow, beside its id and appearance.
 */
package li.yapp.sdk.features.atom.domain.entity.block

import li.yapp.sdk.features.atom.domain.entity.appearance.TitleBlockAppearance

data class TitleBlock(
    override val id: String,
    override val appearance: TitleBlockAppearance,
    val text: String
) : Block
