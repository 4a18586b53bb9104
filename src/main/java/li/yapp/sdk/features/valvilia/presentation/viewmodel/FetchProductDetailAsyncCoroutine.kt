/*
 * Loads the detail of one product as a Result through the model's detail use case, passing the
 * model's base URL and product code, the given product ID and the model itself, and ignores the
 * scope it is given.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaDetailData

class FetchProductDetailAsyncCoroutine(
    private val model: YLValviLiaDetailViewModel,
    private val productId: String
) : suspend (CoroutineScope) -> Result<YLValviLiaDetailData> {
    override suspend operator fun invoke(scope: CoroutineScope): Result<YLValviLiaDetailData> {
        return model.detailUseCase.getProductDetail(
            model.baseUrl,
            model.productCode,
            productId,
            model
        )
    }
}
