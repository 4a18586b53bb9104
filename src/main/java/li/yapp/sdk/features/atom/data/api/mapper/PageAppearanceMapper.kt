/*
 * Builds the basic page appearance, which takes no input values.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.features.atom.domain.entity.appearance.BasicPageAppearance

class PageAppearanceMapper : AppearanceMapper {

  fun mapToBasicPageAppearance() = BasicPageAppearance()

}
