/*
 * Builds search-result cells and search-history cells for a list. All cells share one design
 * config made from the app's table-view cell colours, which are read once when the use case is
 * created. Results come from the search repository's feed entries. History comes from stored
 * records whose link is kept as a JSON string, and saveHistory writes the link in that form so
 * reloadHistory can read it back. Failures from either repository are returned as a failed Result
 * instead of being thrown.
 */
package li.yapp.sdk.features.news.domain.usecase

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.util.YLColorUtil
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository
import li.yapp.sdk.features.news.data.YLPrSearchRepository
import li.yapp.sdk.features.news.domain.entity.YLPrSearchCell
import li.yapp.sdk.model.gson.YLLink

class YLPrSearchUseCase (
    application: BaseApplication,
    private val prSearchRepository: YLPrSearchRepository,
    private val prSearchHistoryRepository: YLPrSearchHistoryRepository
) {

    private val backgroundColor: Int = application.getColor("tableviewcell-background-color")
    private val borderColor: Int = application.getColor("tableviewcell-border-color")
    private val textColor: Int = application.getColor("tableviewcell-text-color")
    /**
     * The label colour is the text colour passed through YLColorUtil.changeAlpha with 0.2f.
     */
    private val dimmedTextColor: Int = YLColorUtil.changeAlpha(application.getColor("tableviewcell-text-color"), 0.2f)


    suspend fun reloadData(url: String, callback: YLPrSearchCell.Callback): Result<List<YLPrSearchCell>> {
        // On failure this returns from the whole function with the repository's error, so no cells
        // are built.
        val json = prSearchRepository.reloadData(url).getOrElse { return Result.failure(it) }
        return Result.success(json.feed.entry
            .map {
                YLPrSearchCell(
                    cellType = YLPrSearchCell.CellType.SEARCH_RESULT,
                    imageUrl = it.contentImageUrl,
                    title = it.title ?: "",
                    link = it.urlYLLink,
                    designConfig = YLPrSearchCell.DesignConfig(
                        backgroundColor = this.backgroundColor,
                        titleColor = this.textColor,
                        labelColor = this.dimmedTextColor,
                        borderColor = this.borderColor
                    )
                ).apply {
                    // Every cell in the list gets the same callback instance.
                    this.callback = callback
                }
            })
    }


    suspend fun reloadHistory(url: String, callback: YLPrSearchCell.Callback): Result<List<YLPrSearchCell>> {
        val histories = prSearchHistoryRepository.find(url).getOrElse { return Result.failure(it) }
        return Result.success(histories.map {
                // Stored links are JSON strings, so they are decoded back into YLLink here. A null
                // stored link leaves the cell with no link.
                val gson = YLGsonUtil.gson()
                YLPrSearchCell(
                    cellType = YLPrSearchCell.CellType.HISTORY,
                    imageUrl = it.imageURL,
                    title = it.title,
                    link = it.link?.let { link -> gson.fromJson(link, YLLink::class.java) },
                    designConfig = YLPrSearchCell.DesignConfig(
                        backgroundColor = this.backgroundColor,
                        titleColor = this.textColor,
                        labelColor = this.dimmedTextColor,
                        borderColor = this.borderColor
                    )
                ).apply {
                    this.callback = callback
                }
        })
    }

    suspend fun saveHistory(url: String, title: String, imageURL: String, link: YLLink? = null) {
        // A null link is saved as null instead of as JSON, and reloadHistory maps that back to a
        // cell with no link.
        prSearchHistoryRepository.save(url, title, imageURL, link?.let { YLGsonUtil.gson().toJson(it) })
    }

    companion object
}
