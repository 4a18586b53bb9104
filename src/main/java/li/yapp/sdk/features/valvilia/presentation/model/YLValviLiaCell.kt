/*
 * Holds one product row for a list and sends its click to a detail screen through the Callback,
 * choosing the path by isValviLiaLite.
 */
package li.yapp.sdk.features.valvilia.presentation.model

import android.view.View
import androidx.core.net.toUri

data class YLValviLiaCell (
    val id: String,
    val title: String,
    val subTitle: String,
    val price: String,
    val taxText: String,
    val imageUrl: String,
    var isFavorite: Boolean = false,
    val isNew: Boolean = false,
    val isSale: Boolean = false,
    val hasStock: Boolean = false,
    val stockText: String = "",
    val favoriteId: String,
    val startAnim: String,
    val endAnim: String,
    val isValviLiaLite: Boolean,
    val fullScreenDetailUrl: String,
    val callback: Callback
) {
    fun onClickItem(view: View) {
        if (isValviLiaLite) {
            val uri = fullScreenDetailUrl.toUri()
            try {
                // Only the url query parameter of fullScreenDetailUrl is passed on; if it is
                // missing or the Uri is opaque and throws UnsupportedOperationException, the click
                // does nothing.
                uri.getQueryParameter("url")?.let {
                    callback.openValviLiaLiteDetail(it)
                }
            } catch (e: UnsupportedOperationException) {
                // ignore
            }
        } else {
            // Otherwise the product id alone selects the detail.
            callback.openValviLiaDetail(id)
        }
    }

    /**
     * ECコネクトの詳細画面へ遷移するコールバック定義
     */
    interface Callback {
        fun openValviLiaDetail(productId: String)
        fun openValviLiaLiteDetail(url: String)
    }
}
