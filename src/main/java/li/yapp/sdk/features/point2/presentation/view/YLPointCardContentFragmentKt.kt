/*
 * Loads a URL into an ImageView. When blur is true it uses the display-size blur loader, otherwise
 * the plain loader.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.widget.ImageView
import li.yapp.sdk.core.presentation.view.util.binding.loadImage
import li.yapp.sdk.core.presentation.view.util.binding.loadImageWithDisplaySizeBlur

fun ImageView.setBlur(blur: Boolean = false, url: String?) {
    if(blur) {
        loadImageWithDisplaySizeBlur(url)
    } else {
        loadImage(url)
    }
}
