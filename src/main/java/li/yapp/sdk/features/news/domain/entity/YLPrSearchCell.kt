/*
 * Display model for a search result or history cell; a click forwards its image URL, title and
 * link to the attached callback, if any.
 */
package li.yapp.sdk.features.news.domain.entity

import li.yapp.sdk.model.gson.YLLink

class YLPrSearchCell(
    val cellType: CellType,
    val imageUrl: String,
    val title: String,
    val link: YLLink?,
    val designConfig: DesignConfig,
) {

    interface Callback {
        fun redirect(newsImageUrl: String, title: String, link: YLLink?)
    }

    /**
     * Set after construction; while it is null, onClick does nothing.
     */
    var callback: Callback? = null

    fun onClick() {
        callback?.redirect(newsImageUrl = imageUrl, title = title, link = link)
    }

    companion object;

    data class DesignConfig(
        val imageCornerRadius: Float = 0f,
        val backgroundColor: Int = 0,
        val titleColor: Int = 0,
        val labelColor: Int = 0,
        val borderColor: Int = 0,
    )

    enum class CellType {
        SEARCH_RESULT,
        HISTORY,
    }
}
