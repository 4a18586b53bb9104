/*
 * Base contract shared by every block: a string id and an appearance.
 */
package li.yapp.sdk.features.atom.domain.entity.block

import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance

interface Block : AtomObject {
    val id: String
    val appearance: Appearance
}
