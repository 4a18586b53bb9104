/*
 * Gives every item kind a shared id and appearance, extending AtomObject.
 */
package li.yapp.sdk.features.atom.domain.entity.item

import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance

interface Item : AtomObject {
    val id: String
    val appearance: Appearance
}
