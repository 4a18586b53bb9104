/*
 * Forwards a GPS check-in for an id and coordinate strings to the service and returns the parsed
 * response unchanged.
 */
package li.yapp.sdk.features.shop.data

import li.yapp.sdk.features.shop.data.api.GPSCheckinJSON
import li.yapp.sdk.model.api.YLService

class CheckinRemoteDataSource(
    private val service: YLService
) {
    suspend fun checkin(id: String, latitude: String, longitude: String): GPSCheckinJSON {
        return service.checkin(id, latitude, longitude)
    }
}
