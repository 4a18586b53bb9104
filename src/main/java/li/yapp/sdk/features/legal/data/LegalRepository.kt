/*
 * Loads the legal feed for a URL through the service and reshapes it into LegalData, so errors
 * come back as a failed Result instead of being thrown.
 */
package li.yapp.sdk.features.legal.data

import li.yapp.sdk.features.legal.data.api.YLLegalJSON
import li.yapp.sdk.features.legal.domain.entity.LegalData
import li.yapp.sdk.model.api.YLService

class LegalRepository(
    private val service: YLService
) {
    suspend fun fetchLegalData(legalUrl: String): Result<LegalData> {
        return try {
            val data =
                service.getLegalData(legalUrl)

            // Arguments follow LegalData's constructor order: feed id, entries, logo, then rights.
            Result.success(
                LegalData(
                    data.feed.id,
                    data.feed.entry,
                    data.feed.logo,
                    data.feed.rights
                )
            )
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
