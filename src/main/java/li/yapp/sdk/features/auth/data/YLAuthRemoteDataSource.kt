/*
 * Fetches the sign-in screen's content from the API service, always passing an empty parameter
 * map.
 */
package li.yapp.sdk.features.auth.data

import li.yapp.sdk.features.auth.data.api.YLAuthJSON
import li.yapp.sdk.model.api.YLService

class YLAuthRemoteDataSource(private val service: YLService) {

    /**
     * The sign-in screen's content (logo, background, analytics names).
     */
    suspend fun requestAuthContents(): YLAuthJSON = service.requestAuthContents(emptyMap())

    companion object
}
