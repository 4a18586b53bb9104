/*
 * Contract shared by pages: each exposes an id, an appearance and its spaces, which
 * implementations may narrow to subtypes.
 */
package li.yapp.sdk.features.atom.domain.entity.page

import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.space.Space

interface Page : AtomObject {
    val id: String
    val appearance: Appearance
    val spaces: List<Space>
}
