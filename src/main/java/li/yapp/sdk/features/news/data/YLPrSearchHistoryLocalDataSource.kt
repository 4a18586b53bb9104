/*
 * Keeps a capped, duplicate-free history of news search results in the NewsSearchHistoryDao table.
 * Every save first removes the same url and title pair, then evicts the oldest row when the cap is
 * reached, and then inserts the new row.
 */
package li.yapp.sdk.features.news.data

import li.yapp.sdk.features.news.data.db.NewsSearchHistory
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao

/**
 * NewsSearchHistoryに対するDB操作のLocalDataSource。
 *
 * @property dao NewsSearchHistoryDao
 */
class YLPrSearchHistoryLocalDataSource(private val dao: NewsSearchHistoryDao) {
    /**
     * 検索結果を履歴に追加する。
     * 同じURLとタイトルの組は二重登録されず、最新の位置に移る。
     * MAX_SIZE_SAVED_NEWS_SEARCH_HISTORY件を超える分は古いものから削除する。
     */
    suspend fun save(url: String, title: String, imageURL: String, link: String?) {
        dao.getAllByUrlAndTitle(url, title).forEach { dao.delete(it) }
        // The count is taken after duplicates are removed, so re-saving an entry in a full history
        // evicts nothing: 20 rows drop to 19 and deleteOldest is skipped. A new entry instead
        // deletes the oldest row and the history stays at 20.
        if (dao.getRecordCount() >= MAX_SIZE_SAVED_NEWS_SEARCH_HISTORY) {
            dao.deleteOldest()
        }
        dao.insert(NewsSearchHistory(url = url, title = title, imageURL = imageURL, link = link))
    }

    /**
     * 指定したURLの履歴を新しい順に取得する。
     */
    suspend fun find(url: String): List<NewsSearchHistory> = dao.getAllByUrl(url)

    /**
     * 保持しているデータを全て削除する。
     */
    suspend fun deleteAll() {
        dao.deleteAll()
    }

    companion object {
        /**
         * ニュース検索の履歴の保持が可能な最大件数
         */
        private const val MAX_SIZE_SAVED_NEWS_SEARCH_HISTORY: Int = 20
    }
}
