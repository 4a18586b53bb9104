/*
 * Stores free-word search history through the DAO, refreshing a keyword's timestamp each time it
 * is saved.
 */
package li.yapp.sdk.features.valvilia.data

import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistory
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao

class ValviLiaFreeWordSearchLocalDataSource(
    private val dao: ValviLiaSearchHistoryDao
) {
    suspend fun findLatestHistoriesOf(count: Int) = dao.findLatestHistoriesOf(count)
    suspend fun deleteAll() = dao.deleteAll()

    suspend fun saveKeyword(keyword: String) {
        // An existing record for the keyword is reused; only when none is found is a new one
        // built.
        val history = dao.findHistoryWithKeyword(keyword).firstOrNull()
            ?: ValviLiaSearchHistory(keyword = keyword)
        history.updatedAt = System.currentTimeMillis()
        dao.insertOrUpdateHistory(history)
    }
}
