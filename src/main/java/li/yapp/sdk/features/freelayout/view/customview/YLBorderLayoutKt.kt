/*
 * Extension wrappers that forward to setRepeatBackground and setBorder; loadImage defaults fit to
 * false, while setRepeatBackground defaults it to true.
 */
@file:JvmName("YLBorderLayoutKt")

package li.yapp.sdk.features.freelayout.view.customview

fun YLBorderLayout.loadImage(url: String?, repeat: Boolean = false, fit: Boolean = false) {
    this.setRepeatBackground(url, repeat, fit)
}

fun YLBorderLayout.setBorderAndColor(left: Int, top: Int, right: Int, bottom: Int, color: Int) {
    this.setBorder(left, top, right, bottom, color)
}
