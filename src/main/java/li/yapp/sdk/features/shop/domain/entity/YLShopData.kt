/*
 * Holds one shop screen's data: identifiers, title, list of shop cells, favorite icon, analytics
 * and colors. Every field has a default, so an instance can be built with no arguments.
 */
package li.yapp.sdk.features.shop.domain.entity

import li.yapp.sdk.model.gson.YLAnalyticsScreen

data class YLShopData(
    val signature: String = "",
    val id: String = "",
    val title: String = "",
    val cells: List<YLShopCell> = arrayListOf(),
    val favoriteIcon: String = "",
    var analytics: YLAnalyticsScreen = YLAnalyticsScreen(),
    val designConfig: DesignConfig = DesignConfig()
) {
    /**
     * Colors as Int values for the content, search bar, cancel button and section header areas;
     * each defaults to 0.
     */
    data class DesignConfig(
        val contentBackgroundColor: Int = 0,
        val searchBarBackgroundColor: Int = 0,
        val searchBarButtonColor: Int = 0,
        val searchBarIconColor: Int = 0,
        val searchBarTextBoxColor: Int = 0,
        val cancelButtonTextColor: Int = 0,
        val sectionBackgroundColor: Int = 0,
        val sectionTextColor: Int = 0
    )
}
