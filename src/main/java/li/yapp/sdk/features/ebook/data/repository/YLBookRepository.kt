/*
 * Loads a book layout from the service and wraps the outcome in a Result.
 */
package li.yapp.sdk.features.ebook.data.repository

import li.yapp.sdk.features.ebook.data.api.YLBookJSON
import li.yapp.sdk.model.api.YLService

class YLBookRepository(private val service: YLService) {

    /**
     * Any Exception from the request is returned as a failed Result rather than thrown.
     */
    suspend fun fetchBookLayout(url: String): Result<YLBookJSON> = try {
        Result.success(service.requestBookLayout(url))
    } catch (e: Exception) {
        Result.failure(e)
    }

    companion object
}
