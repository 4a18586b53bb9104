/*
 * The main space of a page: its groups and appearance, plus a screen name and its id used for
 * screen analytics.
 */
package li.yapp.sdk.features.atom.domain.entity.space

import li.yapp.sdk.features.atom.domain.entity.appearance.MainSpaceAppearance
import li.yapp.sdk.features.atom.domain.entity.group.Group

data class MainSpace(
    override val id: String,
    override val appearance: MainSpaceAppearance,
    override val groups: List<Group>,
    val screenAnalytics: Space.ScreenAnalytics
) : Space
