/*
 * Turns a repository reload for a link into detail data for a list screen. The repository returns
 * a pair whose first item is read as an update flag and whose second item is read as the feed
 * JSON. The feed entries are parsed into cells that get the given callback, and search keywords
 * are saved through the same history repository that the parser receives.
 */
package li.yapp.sdk.features.news.domain.usecase

import android.content.Context
import io.reactivex.Single
import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository
import li.yapp.sdk.features.freelayout.data.YLBioCallback
import li.yapp.sdk.features.freelayout.data.YLBioEntityParser
import li.yapp.sdk.features.news.data.YLPrDetailRepository
import li.yapp.sdk.features.news.data.api.YLPrJSON
import li.yapp.sdk.features.news.domain.entity.YLPrDetailData
import li.yapp.sdk.model.gson.YLLink

class YLPrDetailUseCase(
    val context: Context,
    val repository: YLPrDetailRepository,
    private val searchBarHistoryRepository: SearchBarHistoryRepository
){

    fun reloadData(link : YLLink, callback: YLBioCallback) : Single<YLPrDetailData> {

        return repository.reloadData(link.href, mapOf()).map {
            // The second item of the pair is cast without a check, so any other type throws inside
            // map and fails the Single.
            val json = it.second as YLPrJSON

            YLPrDetailData(
                hasUpdate = it.first as Boolean,
                title = json.feed.title,
                id = json.feed.id,
                cells = json.feed.entry?.let { entries ->
                    YLBioEntityParser.makePrList(
                        context,
                        entries,
                        searchBarHistoryRepository,
                        callback
                    )
                } ?: listOf()
            )
        }

    }

    suspend fun historySave(url: String, keyword: String){
        searchBarHistoryRepository.save(url, keyword)
    }

    companion object
}
