/*
 * Shows an icon as two stacked images, a selected and a normal variant, and cross-fades between
 * them through setAlpha. load clears the children and adds the selected image first, then the
 * normal one. So child 0 is the selected image and child 1 the normal one, an order that setAlpha
 * relies on. Glide fetches each image asynchronously and the image is tinted before display. The
 * optional callback runs shortly after each image is ready, so it can run twice for one load.
 */
package li.yapp.sdk.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Handler
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.util.regex.Pattern
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.support.YLGlideSupport

class YLCustomImageView : FrameLayout {
    constructor(context: Context)
        : this(context, null)
    constructor(context: Context, attrs: AttributeSet?)
        : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
        : super(context, attrs, defStyleAttr)

    /**
     * Returns the ImageView at once and fills it later, when the bitmap arrives; the view fills
     * its parent and scales the bitmap to fit.
     */
    private fun createIconView(iconPath: String, selected: Boolean, color: Int, filter: YLContent.Filter, callback: Runnable?): ImageView {
        val view = ImageView(context)
        view.scaleType = ImageView.ScaleType.FIT_CENTER
        view.adjustViewBounds = true

        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view.layoutParams = layoutParams

        // アイコンパスを取得する
        // 選択されているアイコンの場合、-selected を付与する
        var iconPath = iconPath
        if (selected) {
            // Only a path ending in .png gets the suffix, e.g. icon.png becomes icon-selected.png;
            // any other path is loaded unchanged.
            val pattern = Pattern.compile("\\.png$")
            val matcher = pattern.matcher(iconPath)
            iconPath = matcher.replaceFirst("-selected.png")
        }

        // アイコン画像を読み込む
        YLGlideSupport.with(context).load(iconPath, object : CustomTarget<Bitmap>(){
            override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                // With filter NONE the colour is transparent, and SRC_ATOP with a transparent
                // colour leaves the pixels as they are; otherwise every visible pixel takes the
                // given colour while keeping its alpha.
                val colorToApply = if (filter == YLContent.Filter.NONE) Color.TRANSPARENT else color
                // The tint is drawn into a new ARGB_8888 bitmap of the same size, so the loaded
                // bitmap itself is not altered.
                val drawnBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(drawnBitmap)
                val paint = Paint()
                paint.colorFilter = PorterDuffColorFilter(colorToApply, PorterDuff.Mode.SRC_ATOP)
                canvas.drawBitmap(bitmap, 0f, 0f, paint)
                view.setImageBitmap(drawnBitmap)

                // コールバックは 100ms 遅らせて実行する
                if (callback == null) return
                Handler().postDelayed(callback, 100)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })

        return view
    }

    fun load(url: String, normalColor: Int, selectedColor: Int, filterType: YLContent.Filter, callback: Runnable? = null) {
        removeAllViews()
        addView(createIconView(BaseApplication.getIconPath(url), true, selectedColor, filterType, callback))
        addView(createIconView(BaseApplication.getIconPath(url), false, normalColor, filterType, callback))
    }

    override fun setAlpha(alpha: Float) {
        // An alpha of 1 shows only the selected image and 0 only the normal one; 0.25 gives them
        // 0.25 and 0.75. Both children must exist, so load has to run first.
        getChildAt(0).setAlpha(alpha)
        getChildAt(1).setAlpha(1 - alpha)
    }
}
