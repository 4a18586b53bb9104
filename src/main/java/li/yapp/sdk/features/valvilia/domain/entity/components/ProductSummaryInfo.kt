package li.yapp.sdk.features.valvilia.domain.entity.components

import androidx.annotation.Keep

import ye.b_2

/**
 * Kept and key-annotated so each property maps to its snake_case response field after shrinking.
 */
@Keep
data class ProductSummaryInfo(
    val id: String,
    val name: String,
    @b_2("brand_name")
    val brandName: String,
    val thumbnail: String,
    val status: ProductInfo.Status,
    val stock: ProductInfo.Stock,
    val price: ProductInfo.Price,
    @b_2("sale_price")
    val salePrice: ProductInfo.Price?,
    @b_2("webview_url")
    val webViewUrl: String
)
