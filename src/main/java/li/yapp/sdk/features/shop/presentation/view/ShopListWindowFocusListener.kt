/*
 * Caps the height of the dialog's shop list whenever window focus changes, either way: the list
 * wraps its content while its height stays within a dimension limit, and is fixed at that limit
 * once it grows past it.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.RecyclerView

import li.yapp.sdk.R

class ShopListWindowFocusListener(private val dialog: YLShopListDialog) :
    ViewTreeObserver.OnWindowFocusChangeListener {
        override fun onWindowFocusChanged(hasFocus: Boolean) {
    // Nothing is done until the wrapped dialog has an underlying dialog.
    val dialog = dialog.dialog ?: return
    val recyclerview = dialog.findViewById<RecyclerView>(R.id.shop_list)
    val layoutParams = recyclerview.layoutParams
        ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")

    // `this.dialog` is the constructor property, because the local `dialog` above shadows it.
    val maxHeight = this.dialog.resources.getDimensionPixelSize(R.dimen.checkin_dialog_shop_list_max_height)
    // Same work around as `android:maxHeigth`.
        layoutParams.height = when {
        // With a 600 px limit, a 400 px list keeps wrapping and an 800 px list is fixed at 600 px.
        recyclerview.height <= maxHeight -> ViewGroup.LayoutParams.WRAP_CONTENT
        else -> maxHeight
    }
    recyclerview.layoutParams = layoutParams
}
}
