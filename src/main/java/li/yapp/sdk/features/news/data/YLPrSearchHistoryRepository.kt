/*
 * Thin layer over YLPrSearchHistoryLocalDataSource. save and deleteAll pass straight through,
 * while find turns any exception into a failed Result.
 */
package li.yapp.sdk.features.news.data

import li.yapp.sdk.features.news.data.db.NewsSearchHistory

/**
 * YLPrSearchHistoryLocalDataSourceのRepositoryクラス。
 *
 * @property localDataSource YLPrSearchHistoryLocalDataSource
 */
class YLPrSearchHistoryRepository(private val localDataSource: YLPrSearchHistoryLocalDataSource) {

    /**
     * There is no try here, so a database failure propagates to the caller's coroutine; deleteAll
     * behaves the same way.
     */
    suspend fun save(url: String, title: String, imageURL: String, link: String?) {
        localDataSource.save(url, title, imageURL, link)
    }

    /**
     * A failed read comes back as a failed Result.
     */
    suspend fun find(url: String): Result<List<NewsSearchHistory>> {
        return try {
            Result.success(localDataSource.find(url))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun deleteAll() {
        localDataSource.deleteAll()
    }
}
