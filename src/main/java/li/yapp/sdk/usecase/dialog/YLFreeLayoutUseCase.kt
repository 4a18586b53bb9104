/*
 * Saves search bar history by handing the URL and keyword, either possibly null, straight to the
 * repository.
 */
package li.yapp.sdk.usecase.dialog

import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository

/** フリーレイアウトのユースケース */
internal class YLFreeLayoutUseCase(
    val searchBarHistoryRepository: SearchBarHistoryRepository,
) {
    /** 検索URLと検索ワードを履歴に保存 */
    suspend fun saveHistory(url: String?, keyword: String?) {
        searchBarHistoryRepository.save(url, keyword)
    }

    companion object
}
