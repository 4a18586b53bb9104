/*
 * Forwards legal data requests to the repository and returns its Result unchanged, failures
 * included.
 */
package li.yapp.sdk.features.legal.domain.usecase

import li.yapp.sdk.features.legal.data.LegalRepository
import li.yapp.sdk.features.legal.domain.entity.LegalData

class LegalUseCase(private val legalRepository: LegalRepository) {

    suspend fun getLegalData(legalUrl: String): Result<LegalData> {
        return legalRepository.fetchLegalData(legalUrl)
    }
}
