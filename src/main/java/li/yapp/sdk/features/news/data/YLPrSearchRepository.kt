/*
 * Fetches news search results over YLService as a suspend call and wraps the outcome in Result, so
 * callers branch on success or failure instead of catching exceptions.
 */
package li.yapp.sdk.features.news.data

import li.yapp.sdk.features.news.data.api.YLPrSearchResultJSON
import li.yapp.sdk.model.api.YLService

class YLPrSearchRepository(private val service: YLService) {

    /**
     * The search result for the given search URL (query included); a failed request comes back as
     * a failed Result.
     */
    suspend fun reloadData(url: String): Result<YLPrSearchResultJSON> {
        return try {
            Result.success(service.requestPRSearchResult(url))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
