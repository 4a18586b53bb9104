package li.yapp.sdk.features.shop.presentation.view.customview

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * ダウンロードイメージの色を差し替えるためのクラス。
 */
class YLShopDetailCardCreateDetailCellClosure2(private val color: Int, private val card: YLShopDetailCard, private val imageView: ImageView) : CustomTarget<Bitmap>() {

    override fun onLoadCleared(placeholder: Drawable?) {}
    /**
     * Tints a mutable copy of the bitmap: SRC_ATOP keeps the source alpha, so only opaque pixels
     * take the color. The loaded bitmap itself is left untouched.
     */
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val tinted = resource.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(tinted)
        val paint = Paint()
        paint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        canvas.drawBitmap(tinted, 0f, 0f, paint)
        // The drawable built here is never set on the view; the view receives the tinted bitmap
        // itself.
        val drawable = BitmapDrawable(card.context.resources, tinted)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        imageView.setImageBitmap(tinted)
    }
}
