/*
 * Keeps a search keyword history per URL in a DAO-backed table: duplicates are removed, the total
 * is capped, and entries are ordered by id.
 */
package li.yapp.sdk.features.freelayout.data

import li.yapp.sdk.features.freelayout.data.db.SearchBarHistory
import li.yapp.sdk.features.freelayout.data.db.SearchBarHistoryDao

/**
 * SearchBarHistoryに対するDB操作のLocalDataSource。
 *
 * @property dao SearchBarHistoryDao
 */
class SearchBarHistoryLocalDataSource(private val dao: SearchBarHistoryDao) {
    /**
     * 検索ワードを履歴に追加する。
     * 同じURLと検索ワードの組は二重登録されず、最新の位置に移る。
     * MAX_SIZE_SAVED_SEARCH_BAR_HISTORY件を超える分は古いものから削除する。
     */
    suspend fun save(url: String, keyword: String) {
        dao.getAllByUrlAndKeyword(url, keyword).forEach { dao.delete(it) }
        // Duplicates are removed first, so saving a pair again doesn't count against the cap. The
        // cap covers all URLs together: with 20 rows stored, deleteOldest runs once before the
        // insert, which keeps the total at 20.
        if (dao.getRecordCount() >= MAX_SIZE_SAVED_SEARCH_BAR_HISTORY) {
            dao.deleteOldest()
        }
        dao.insert(SearchBarHistory(url = url, keyword = keyword))
    }

    /**
     * 指定したURLの検索ワードを古い順に取得する。
     */
    suspend fun find(url: String): List<SearchBarHistory> = dao.getAllByUrl(url).sortedBy { it.id }

    /**
     * 保持しているデータを全て削除する。
     */
    suspend fun deleteAll() {
        dao.deleteAll()
    }

    companion object {
        /**
         * 検索バーの履歴の保持が可能な最大件数
         */
        private const val MAX_SIZE_SAVED_SEARCH_BAR_HISTORY: Int = 20
    }
}
