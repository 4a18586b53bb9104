/*
 * Backs one toolbar button on a product detail screen. A link title ending in ".png" shows a
 * mapped icon, and any other title is shown as text. A click sends the link to the callback method
 * chosen by its href scheme.
 */
package li.yapp.sdk.features.catalog.domain.entity

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import li.yapp.sdk.R
import li.yapp.sdk.model.gson.YLLink

data class YLProductDetailToolbarCell(
    val entryTitle: String,
    val link: YLLink,
    val iconColor: Int,
    val callback: Callback?
) {
    /**
     * Only tel: links also pass the view's context; with a null callback, a click does nothing.
     */
    fun onClickItem(view: View) {
        when {
            link.href.startsWith("tel:") -> callback?.openTel(view.context, link, entryTitle)
            link.href.startsWith("mailto:") -> callback?.openMail(link, entryTitle)
            else -> callback?.openWeb(link, entryTitle)
        }
    }

    interface Callback {
        fun openTel(context: Context, link: YLLink, entryTitle: String)
        fun openMail(link: YLLink, entryTitle: String)
        fun openWeb(link: YLLink, entryTitle: String)
    }

    val iconVisibility = (if (link.title.endsWith(".png")) View.VISIBLE else View.GONE)
    val labelVisibility = (if (link.title.endsWith(".png")) View.GONE else View.VISIBLE)

    @DrawableRes
    val resId =
        if (link.title.endsWith(".png")) {
            // Only these icon names map to drawables; any other ".png" title yields 0, so the
            // button has no icon resource and its label stays hidden.
            when (link.title) {
                "18-envelope.png" -> R.drawable.ico_18_envelope
                "75-phone.png" -> R.drawable.ico_75_phone
                "80-shopping-cart.png" -> R.drawable.ico_80_shopping_cart
                "71-compass.png" -> R.drawable.ico_71_compass
                "ico_facebook.png" -> R.drawable.ico_facebook
                "ico_rss.png" -> R.drawable.ico_rss
                "ico_twitter.png" -> R.drawable.ico_twitter
                else -> 0
            }
        } else {
            0
        }

    /**
     * Icon titles give empty text, so the hidden label would show nothing anyway.
     */
    val text = if (link.title.endsWith(".png")) "" else link.title
}
