/*
 * Gives the sign-in feature its data as Result values. reloadData fetches and maps the screen
 * content through the remote data source, and sendEmail posts the device relation straight to the
 * service.
 */
package li.yapp.sdk.features.auth.data

import li.yapp.sdk.features.auth.data.api.CreateDeviceRelationRequestBody
import li.yapp.sdk.features.auth.data.api.mapper.AuthJSONMapper
import li.yapp.sdk.features.auth.domain.entity.AuthData
import li.yapp.sdk.model.api.YLService

class YLAuthRepository(
    private val remoteDataSource: YLAuthRemoteDataSource,
    private val mapper: AuthJSONMapper,
    private val service: YLService,
) {

    /**
     * A failed request or an unreadable feed comes back as a failed Result.
     */
    suspend fun reloadData(): Result<AuthData> {
        return try {
            // Fetching and mapping share one try, so an error in either one becomes the failure.
            Result.success(mapper.mapToEntity(remoteDataSource.requestAuthContents()))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Tells the server which account this device belongs to. The answer is only reported: sign-in
     * itself does not depend on it.
     */
    suspend fun sendEmail(email: String): Result<Unit> {
        return try {
            val response = service.createAuthDeviceRelation(CreateDeviceRelationRequestBody(email))
            if (response.isSuccessful) {
                Result.success(Unit)
            } else {
                // A reply outside the 2xx range becomes a failure that carries the HTTP code. For
                // example, a 404 gives the message "create_device_relation: HTTP 404".
                Result.failure(IllegalStateException("create_device_relation: HTTP ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
