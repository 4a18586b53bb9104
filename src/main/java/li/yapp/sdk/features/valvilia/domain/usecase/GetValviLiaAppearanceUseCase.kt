/*
 * Forwards an appearance request for one tab bar straight to the repository and returns its Result
 * as is, with no mapping or error handling.
 */
package li.yapp.sdk.features.valvilia.domain.usecase

import li.yapp.sdk.features.valvilia.data.YLValviLiaRepository
import li.yapp.sdk.features.valvilia.domain.entity.appearance.Appearance

class GetValviLiaAppearanceUseCase(
    private val repository: YLValviLiaRepository,
) {
    suspend fun get(apiBaseUrl: String, tabBarId: String): Result<Appearance> =
        repository.getAppearance(apiBaseUrl, tabBarId)
}
