/*
 * Loads a layout feed for a tab bar link through YLBioRepository, turns it into display data, and
 * stores search history entries. Fetching and parsing both run on the io scheduler. The result is
 * a Maybe, so the request starts only when a caller subscribes.
 */
package li.yapp.sdk.features.freelayout

import android.app.Application
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository
import li.yapp.sdk.features.freelayout.data.YLBioCallback
import li.yapp.sdk.features.freelayout.data.YLBioData
import li.yapp.sdk.features.freelayout.data.YLBioEntityParser
import li.yapp.sdk.model.gson.YLLink

/** 表示周りの useCase */
internal class YLBioUseCase(private val application:Application, val repository: YLBioRepository, private val searchBarHistoryRepository: SearchBarHistoryRepository) {

    /**
     * API リクエストを呼び出す
     *
     * @param tabbarLink [YLLink] タブバーのリンク
     */
    fun reloadData(tabbarLink: YLLink, forceReload: Boolean, callback: YLBioCallback): Maybe<YLBioData> {
        // The link's href is requested with no query parameters.
        return repository.reloadData(
            url = tabbarLink.href,
            queryMap = emptyMap(),
            forceReload
        ).subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map {
                // A missing device gives brightness 0, and a missing entry list gives an empty
                // cell list.
                YLBioData(it.title, it.id, it.device?.brightness ?: 0, it.entry?.let { entries ->
                    YLBioEntityParser.makeCommonList(application, entries, searchBarHistoryRepository, callback)
                } ?: emptyList())
            }
    }

    suspend fun historySave(url: String, keyword: String) {
        // 履歴を保存
        searchBarHistoryRepository.save(url, keyword)
    }
}
