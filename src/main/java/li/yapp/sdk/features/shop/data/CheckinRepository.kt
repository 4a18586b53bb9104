/*
 * Runs a check-in through the remote data source and maps the JSON into a list of check-in shop
 * entities. The outcome is wrapped in a Result so callers handle success and error alike.
 */
package li.yapp.sdk.features.shop.data

import li.yapp.sdk.features.shop.data.api.mapper.CheckinMapper
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData

class CheckinRepository(
    private val remoteDataSource: CheckinRemoteDataSource,
    private val mapper: CheckinMapper
) {
    suspend fun checkin(id: String, latitude: String, longitude: String): Result<List<CheckinShopData>> {
        return try {
            val json = remoteDataSource.checkin(id, latitude, longitude)
            Result.success(mapper.mapToEntity(json))
        } catch (e: Exception) {
            // Any exception from the request or from the mapping is returned as a failure rather
            // than thrown.
            Result.failure(e)
        }
    }
}
