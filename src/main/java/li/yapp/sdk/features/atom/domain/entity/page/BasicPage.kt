/*
 * A page holding exactly one main space.
 */
package li.yapp.sdk.features.atom.domain.entity.page

import li.yapp.sdk.features.atom.domain.entity.appearance.BasicPageAppearance
import li.yapp.sdk.features.atom.domain.entity.space.MainSpace

data class BasicPage(
    override val id: String,
    override val appearance: BasicPageAppearance,
    val mainSpace: MainSpace
) : Page {
    /**
     * Built from mainSpace when the page is created. Because it is declared in the body, it is
     * left out of equals, hashCode and toString.
     */
    override val spaces: List<MainSpace> = listOf(mainSpace)
}
