/*
 * Returns a WrapGroupAppearance made only from its defaults, without reading any appearance keys.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.features.atom.domain.entity.appearance.WrapGroupAppearance

class GroupAppearanceMapper: AppearanceMapper{
    fun mapToWrapGroupAppearance(): WrapGroupAppearance {
        return WrapGroupAppearance() // 今のところなにもない
    }
}
