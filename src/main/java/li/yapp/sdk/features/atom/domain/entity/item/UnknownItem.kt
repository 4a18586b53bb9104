/*
 * Singleton fallback item whose id is always "unknown".
 */
package li.yapp.sdk.features.atom.domain.entity.item

import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance

object UnknownItem : Item {

    override val id: String = "unknown"

    /**
     * Anonymous Appearance with no overrides, built once for the singleton.
     */
    override val appearance: Appearance = object : Appearance {}
}
