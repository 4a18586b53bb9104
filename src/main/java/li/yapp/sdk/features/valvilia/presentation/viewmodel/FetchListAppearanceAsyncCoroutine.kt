/*
 * Gives the list view model's appearance as a suspend function of a scope, returning a Result; the
 * scope argument itself is never read.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.features.valvilia.domain.entity.appearance.Appearance

/**
 * Keeps only the view model and reads its fields on each call, so a later loadedAppearance,
 * cartBaseUrl or tabBarId is seen without building this anew.
 */
class FetchListAppearanceAsyncCoroutine(
    private val model: YLValviLiaListViewModel
) : suspend (CoroutineScope) -> Result<Appearance> {
    // Uses the cached appearance when present, otherwise fetches it
    override suspend fun invoke(scope: CoroutineScope): Result<Appearance> =
        model.loadedAppearance?.let { Result.success(it) } ?: model.getAppearanceUseCase.get(
            model.cartBaseUrl,
            model.tabBarId
        )
}
