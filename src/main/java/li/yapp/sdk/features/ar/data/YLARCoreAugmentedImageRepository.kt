/*
 * Runs the remote fetch inside runCatching, so callers receive a Result instead of an exception.
 */
package li.yapp.sdk.features.ar.data

internal class YLARCoreAugmentedImageRepository(
    private val remoteDataSource : YLARCoreAugmentedImageRemoteDataSource
) {
    suspend fun reloadData(url : String, queryMap : Map<String, String>) = runCatching{
        remoteDataSource.requestContents(url, queryMap)
    }
}
