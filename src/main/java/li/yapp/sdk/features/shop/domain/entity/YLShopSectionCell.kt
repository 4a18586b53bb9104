/*
 * Pairs a section title with its own background and text colour holders, which stay empty until
 * something assigns them.
 */
package li.yapp.sdk.features.shop.domain.entity

import androidx.lifecycle.MutableLiveData

data class YLShopSectionCell (
    val section: String,
    val designConfig: DesignConfig
) {
    class DesignConfig {
        val sectionBackgroundColor: MutableLiveData<Int> = MutableLiveData()
        val sectionTextColor: MutableLiveData<Int> = MutableLiveData()
    }
}
