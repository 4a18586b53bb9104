/*
 * Passes history lookups, saves and clearing straight to the local data source, adding no logic of
 * its own; saveHistory forwards to saveKeyword.
 */
package li.yapp.sdk.features.valvilia.data

class YLValviLiaFreeWordSearchRepository(
    private val localDataSource: ValviLiaFreeWordSearchLocalDataSource
) {
    suspend fun findLatestHistoriesOf(count: Int) = localDataSource.findLatestHistoriesOf(count)
    suspend fun saveHistory(keyword: String) = localDataSource.saveKeyword(keyword)
    suspend fun deleteAll() = localDataSource.deleteAll()

    companion object {
        private val TAG = YLValviLiaFreeWordSearchRepository::class.simpleName
    }
}
