/*
 * Turns a fetched book-series layout into YLBookSeriesData, with one cell per feed entry in feed
 * order. A failed fetch passes through as the failure of the returned Result.
 */
package li.yapp.sdk.features.ebook.domain.usecase

import li.yapp.sdk.features.ebook.data.repository.YLBookRepository
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesData
import li.yapp.sdk.model.gson.YLLink

class YLBookUseCase(
    private val repository: YLBookRepository
) {
    suspend fun fetchBookSeries(url: String): Result<YLBookSeriesData> {
        return repository.fetchBookLayout(url)
            .map { json ->
                val bookCells = json.feed.entry
                    .map {
                        YLBookSeriesCell(
                            it.title ?: "",
                            it.contentImageUrl,
                            it.urlYLLink ?: YLLink()
                        )
                    }
                YLBookSeriesData(bookCells, json.feed.title, json.feed.id)
            }
    }

    companion object
}
