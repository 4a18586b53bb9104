/*
 * Suspending operations over stored search histories: fetching by count or keyword, inserting or
 * updating one entry, and deleting all.
 */
package li.yapp.sdk.features.valvilia.data.db

interface ValviLiaSearchHistoryDao {
    suspend fun findLatestHistoriesOf(count: Int): List<ValviLiaSearchHistory>

    suspend fun findHistoryWithKeyword(search: String): List<ValviLiaSearchHistory>

    suspend fun insertOrUpdateHistory(history: ValviLiaSearchHistory)

    suspend fun deleteAll()
}
