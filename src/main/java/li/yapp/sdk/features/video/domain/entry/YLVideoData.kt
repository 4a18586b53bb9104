/*
 * The mapped video feed, with its entries and its display settings.
 */
package li.yapp.sdk.features.video.domain.entry

import li.yapp.sdk.model.gson.YLCategoryList

data class YLVideoData(
    val id: String?,
    val category: YLCategoryList?,
    val title: String?,
    val contents: List<YLVideoContent>,
    val style: Style,
    val tabType: HeaderType,
    val headerVisibility: Boolean
){
    /**
     * Declaration order matters, because the repository picks a Style by the term's ordinal.
     */
    enum class Style {
        TIMELINE,
        LIST,
        UNDEFINED
    }
    enum class HeaderType {
        TAB,
        VIDEO_COUNTS
    }
}
