/*
 * Loads one product's detail from the repository and reshapes it for display. Its color and size
 * variations become variation cells that all share the given callback. Related products, tax text
 * and cart URLs pass through unchanged. The mapping runs only on success, so a failed repository
 * Result is returned untouched.
 */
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
        // Every color cell takes the shown product's id as selectedId, and the cells keep the
        // order of colorVariations.
        val colorVariationCells = it.product.colorVariations.map { cell ->
            YLValviLiaVariationCell(
                selectedId = it.product.id,
                variationType = YLValviLiaVariationCell.Companion.VariationType.COLOR,
                variation = cell,
                callback = callback,
            )
        }
        // Size cells are built the same way as color cells and differ only in their variation
        // type.
        val sizeVariationCells = it.product.sizeVariations.map { cell ->
            YLValviLiaVariationCell(
                selectedId = it.product.id,
                variationType = YLValviLiaVariationCell.Companion.VariationType.SIZE,
                variation = cell,
                callback = callback,
            )
        }

        YLValviLiaDetailData(
            product = it.product,
            colorVariationList = colorVariationCells,
            sizeVariationList = sizeVariationCells,
            variationList = it.product.relatedProducts,
            taxText = it.taxText,
            cartUrl = it.cartUrl,
            cartAddUrl = it.cartAddUrl,
            favoriteId = it.favoriteId + it.product.id
        )
    }
}
