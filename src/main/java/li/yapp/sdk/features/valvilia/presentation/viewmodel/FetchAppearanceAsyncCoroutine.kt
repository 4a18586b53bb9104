/*
 * Returns the detail-view appearance for the model as a Result, using the model's cached value
 * when present and otherwise asking the appearance use case with the model's base URL and product
 * code.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance

class FetchAppearanceAsyncCoroutine(
    private val model: YLValviLiaDetailViewModel,
) : suspend (CoroutineScope) -> Result<DetailViewAppearance?> {
    override suspend operator fun invoke(scope: CoroutineScope): Result<DetailViewAppearance?> {
        // A cached appearance skips the remote lookup
        model.appearance?.let {
            return Result.success(it)
        }
        // A successful lookup keeps only its detailView part, and a failure passes through map
        // unchanged.
        return model.getAppearanceUseCase.get(
            model.baseUrl,
            model.productCode,
        ).map { it.detailView }
    }
}
