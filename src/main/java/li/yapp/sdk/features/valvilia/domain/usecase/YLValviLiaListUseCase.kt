/*
 * Turns repository product searches into list cells for display. searchGoodsList maps every
 * product to a cell and wraps the cells with the cart URL, count text, total count and a screen
 * name id. addSearchGoodsList runs the same search and the same per-product mapping but returns
 * only the cells, without the wrapper. Both set startAnim and endAnim on every cell to the same
 * empty defaults, and both return a failed Result unchanged because the mapping runs only on
 * success. getQueryParams simply forwards the query-parameter lookup to the repository.
 */
package li.yapp.sdk.features.valvilia.domain.usecase

import li.yapp.sdk.features.valvilia.data.YLValviLiaRepository
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCell
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaListData

class YLValviLiaListUseCase(
    private val repository: YLValviLiaRepository,
) {
    companion object {
    }

    /**
     * These two values are reused for startAnim and endAnim on every cell built by both search
     * methods.
     */
    private val defaultSubtitle = ""
    private val defaultCaption = ""

    suspend fun getQueryParams(
        apiBaseUrl: String,
        tabBarId: String
    ): Result<QueryParamInfo> = repository.getQueryParams(apiBaseUrl, tabBarId)

    suspend fun searchGoodsList(
        apiBaseUrl: String,
        tabBarId: String,
        queryParam: String,
        callback: YLValviLiaCell.Callback
    ): Result<YLValviLiaListData> = repository.searchProducts(apiBaseUrl, tabBarId, queryParam).map {
        // For the price, a present salePrice with isSale true shows salePrice.text. A null
        // salePrice, or isSale false, falls back to price.text. hasStock is true only when the
        // quantity is above zero.
        val goods = it.products.map { product ->
            YLValviLiaCell(
                id = product.id,
                title = product.name,
                subTitle = product.brandName,
                // the sale price is shown only while the product is on sale
                price = product.salePrice.let { salePrice ->
                    if (salePrice != null && product.status.isSale) salePrice.text else product.price.text
                },
                taxText = it.taxText,
                imageUrl = product.thumbnail,
                isNew = product.status.isNew,
                isSale = product.status.isSale,
                hasStock = product.stock.quantity > 0,
                stockText = product.stock.text,
                favoriteId = it.favoriteId + product.id,
                startAnim = defaultSubtitle,
                endAnim = defaultCaption,
                isValviLiaLite = it.isDetailWebView,
                fullScreenDetailUrl = product.webViewUrl,
                callback = callback,
            )
        }
        YLValviLiaListData(
            cartUrl = it.cartUrl,
            countText = it.countText,
            totalCount = it.count,
            itemList = goods,
            screenNameId = it.favoriteId.dropLast(1),
        )
    }

    /**
     * This method duplicates the cell mapping of searchGoodsList, so any change to one mapping
     * must be made in both. Here apiHost is passed where the other methods take apiBaseUrl.
     */
    suspend fun addSearchGoodsList(
        apiHost: String,
        tabBarId: String,
        queryParam: String,
        callback: YLValviLiaCell.Callback
    ): Result<List<YLValviLiaCell>> = repository.searchProducts(apiHost, tabBarId, queryParam).map {
        // Only the mapped cells are returned; the count, cart URL and screen name from this
        // response are discarded.
        it.products.map { product ->
            YLValviLiaCell(
                id = product.id,
                title = product.name,
                subTitle = product.brandName,
                // the sale price is shown only while the product is on sale
                price = product.salePrice.let { salePrice ->
                    if (salePrice != null && product.status.isSale) salePrice.text else product.price.text
                },
                taxText = it.taxText,
                imageUrl = product.thumbnail,
                isNew = product.status.isNew,
                isSale = product.status.isSale,
                hasStock = product.stock.quantity > 0,
                stockText = product.stock.text,
                favoriteId = it.favoriteId + product.id,
                startAnim = defaultSubtitle,
                endAnim = defaultCaption,
                isValviLiaLite = it.isDetailWebView,
                fullScreenDetailUrl = product.webViewUrl,
                callback = callback,
            )
        }
    }
}
