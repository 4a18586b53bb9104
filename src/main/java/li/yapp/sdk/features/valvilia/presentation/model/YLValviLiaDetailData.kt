/*
 * Bundles a product's detail with its color and size selection cells, its summary variations, and
 * the tax text, cart URLs and favorite id that go with it.
 */
package li.yapp.sdk.features.valvilia.presentation.model

import li.yapp.sdk.features.valvilia.domain.entity.components.ProductDetailInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductSummaryInfo

data class YLValviLiaDetailData(
    val product: ProductDetailInfo,
    val colorVariationList: List<YLValviLiaVariationCell>,
    val sizeVariationList: List<YLValviLiaVariationCell>,
    val variationList: List<ProductSummaryInfo>,
    val taxText: String,
    val cartUrl: String,
    val cartAddUrl: String,
    val favoriteId: String,
)
