/*
 * Detail data; every field except cells has a default, so cells is required.
 */
package li.yapp.sdk.features.news.domain.entity

import li.yapp.sdk.features.freelayout.data.YLBioCell

data class YLPrDetailData(
    val hasUpdate: Boolean = false,
    val title: String = "",
    val id: String = "",
    val cells: List<YLBioCell>,
)
