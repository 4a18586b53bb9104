/*
 * Sits between callers and the local history: empty input is not stored, and lookups come back
 * newest first.
 */
package li.yapp.sdk.features.freelayout.data

import li.yapp.sdk.features.freelayout.data.db.SearchBarHistory

/**
 * SearchBarHistoryLocalDataSourceのRepositoryクラス。
 *
 * @property localDataSource SearchBarHistoryLocalDataSource
 */
class SearchBarHistoryRepository(private val localDataSource: SearchBarHistoryLocalDataSource) {
    /**
     * 検索URLと検索ワードを履歴に保存する。URLか検索ワードが空のときは何もしない。
     */
    suspend fun save(url: String?, keyword: String?) {
        if (url.isNullOrEmpty() || keyword.isNullOrEmpty()) return
        // After the isNullOrEmpty checks, url and keyword smart-cast to non-null String here.
        localDataSource.save(url, keyword)
    }

    /**
     * 指定したURLの検索履歴を新しい順に取得する。DBの失敗はResultで返す。
     */
    suspend fun find(url: String): Result<List<SearchBarHistory>> =
        runCatching { localDataSource.find(url).asReversed() }

    /**
     * 保持しているデータを全て削除する。
     */
    suspend fun deleteAll() {
        // Unlike find, a failure here reaches the caller as an exception.
        localDataSource.deleteAll()
    }
}
