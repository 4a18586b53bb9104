/*
 * Groups the small value types that product records are built from, such as prices, images, stock
 * and variations, where each Variation carries its own Stock.
 */
package li.yapp.sdk.features.valvilia.domain.entity.components

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

object ProductInfo {
    @Keep
    data class Price(
        val price: Long,
        val text: String
    )

    @Keep
    data class Image(
        val url: String,
        val alt: String,
        val priority: Int
    )

    @Keep
    data class Stock(
        val quantity: Int,
        val text: String
    )

    @Keep
    data class Status(
        @SerializedName("is_new") val isNew: Boolean,
        @SerializedName("is_sale") val isSale: Boolean
    )

    @Keep
    data class Variation(
        val id: String,
        val text: String?,
        val thumbnail: String?,
        val stock: Stock
    )
}
