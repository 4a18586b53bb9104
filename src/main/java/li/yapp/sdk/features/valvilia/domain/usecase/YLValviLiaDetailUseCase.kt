package li.yapp.sdk.features.valvilia.domain.usecase

import li.yapp.sdk.features.valvilia.data.YLValviLiaRepository
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaDetailData
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell

class YLValviLiaDetailUseCase(
    private val repository: YLValviLiaRepository,
) {
    companion object {
    }

    suspend fun getProductDetail(
        apiBaseUrl: String,
        tabBarId: String,
        productId: String,
        callback: YLValviLiaVariationCell.Callback,
    ): Result<YLValviLiaDetailData> = repository.getProductDetail(apiBaseUrl, tabBarId, productId).map {
        // Every color cell carries the parent product id, not a variation id, so the callback can
        // tell which product the tap belongs to.
        val colorVariationCells = it.product.colorVariations.map { cell ->
            YLValviLiaVariationCell(
                id = it.product.id,
                type = YLValviLiaVariationCell.Companion.VariationType.COLOR,
                data = cell,
                callback = callback,
            )
        }
        val sizeVariationCells = it.product.sizeVariations.map { cell ->
            YLValviLiaVariationCell(
                id = it.product.id,
                type = YLValviLiaVariationCell.Companion.VariationType.SIZE,
                data = cell,
                callback = callback,
            )
        }

        // A failed repository call skips this mapping and is returned as is; only a successful
        // response is turned into detail data.
        YLValviLiaDetailData(
            product = it.product,
            colorVariationCells = colorVariationCells,
            sizeVariationCells = sizeVariationCells,
            relatedProducts = it.product.relatedProducts,
            taxText = it.taxText,
            cartUrl = it.cartUrl,
            cartAddUrl = it.cartAddUrl,
            menuTag = it.favoriteId + it.product.id
        )
    }
}
