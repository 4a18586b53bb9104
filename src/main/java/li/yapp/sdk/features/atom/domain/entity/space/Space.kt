/*
 * Contract for spaces within a page, each exposing an id, an appearance and its groups.
 */
package li.yapp.sdk.features.atom.domain.entity.space

import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.group.Group

interface Space : AtomObject {

    /**
     * Pairs a screen name with its id; MainSpace carries one.
     */
    data class ScreenAnalytics(
        val screenName: String,
        val screenNameId: String,
    )

    val id: String
    val appearance: Appearance
    val groups: List<Group>
}
