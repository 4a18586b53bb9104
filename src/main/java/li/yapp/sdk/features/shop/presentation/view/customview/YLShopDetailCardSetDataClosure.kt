/*
 * Waits for a layout pass in which the TextView has a nonzero height, stores that height on the
 * card as shopNameHeight, then unregisters itself.
 */
package li.yapp.sdk.features.shop.presentation.view.customview

import android.view.ViewTreeObserver
import android.widget.TextView

/**
 * 店舗詳細カードの店舗名の高さを取得するためのクラス。
 */
class YLShopDetailCardSetDataClosure(private val view: TextView, private val card: YLShopDetailCard) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val y = view.height
        if (y > 0) {
            card.shopNameHeight = y
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
