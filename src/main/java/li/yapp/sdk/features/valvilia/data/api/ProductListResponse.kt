package li.yapp.sdk.features.valvilia.data.api

import androidx.annotation.Keep
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductSummaryInfo
import com.google.gson.annotations.SerializedName

/**
 * Products, index and count carry no @SerializedName annotation, so their JSON keys must match the property
 * names exactly.
 */
@Keep
data class ProductListResponse (
    val products:List<ProductSummaryInfo>,
    val index: Index,
    val count: Long,
    @SerializedName("count_text")
    val countText: String,
    @SerializedName("tax_text")
    val taxText: String,
    @SerializedName("cart_url")
    val cartUrl: String,
    @SerializedName("favorite_id")
    val favoriteId: String,
	@SerializedName("is_detail_webview")
	val isDetailWebView: Boolean
) {

    /**
     * Start and end are Long values read as they come. No order between them is checked here.
     */
    @Keep
    data class Index (
        val start: Long,
        val end: Long
    )
}
