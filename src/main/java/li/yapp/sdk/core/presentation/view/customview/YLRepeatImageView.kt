/*
 * Shows a downloaded image scaled to the view's width, keeping its aspect ratio, and can repeat it
 * downward to fill the view's height. setRepeatImage, or the loadImage extension, stores the
 * repeat flag and starts a Glide load. The loaded bitmap is kept in sourceBitmap and the picture
 * is rebuilt from it. onSizeChanged rebuilds the picture again once the view has a size, so the
 * load and the layout may finish in either order.
 */
package li.yapp.sdk.core.presentation.view.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import li.yapp.sdk.support.YLGlideSupport
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class YLRepeatImageView :
    AppCompatImageView {
    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle)

    companion object

    /**
     * Last bitmap delivered by Glide; every rebuild starts from it and never from the currently
     * shown drawable.
     */
    private var sourceBitmap: Bitmap? = null
    private var repeatEnabled = false

    private fun updateRepeatedImage() {
        if (width == 0 || height == 0) { // size not yet set
            setImageDrawable(null)
            return
        }

        val bitmap = sourceBitmap
        if (bitmap == null || bitmap.width == 0 || bitmap.height == 0 || bitmap.isRecycled) {  // image not yet set
            setImageDrawable(null)
            return
        }

        val targetWidth = width
        // Keeps the aspect ratio using integer math: a 200x100 source in a 400 px wide view
        // becomes 400x200.
        val targetHeight = bitmap.height * targetWidth / bitmap.width
        val bitmap2 = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, false)

        // A new view-sized bitmap is allocated on every rebuild.
        val targetImage = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        // One copy is always drawn; repeating adds height / tileHeight more, so a 500 px view with
        // 200 px tiles gets 3 copies at y 0, 200 and 400, and the bitmap's edge cuts off the last
        // one.
        var repeatCount = 1
        if(repeatEnabled) {
            repeatCount += (targetImage.height / bitmap2.height)
        }

        val canvas = Canvas(targetImage)
        for(i in 0 until repeatCount) {
            canvas.drawBitmap(bitmap2, 0F, (i * bitmap2.height).toFloat(), null)
        }

        setImageDrawable(BitmapDrawable(resources, targetImage))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        updateRepeatedImage()
    }

    fun resetBackGroundImage() {
        // Drops the loaded bitmap, which Glide owns and may hand to other views, so it is not
        // recycled here. After this the view shows nothing until a new image arrives.
        sourceBitmap = null
        setImageDrawable(null)
    }

    /**
     * The flag is stored before the load starts so the callback's rebuild uses it; an empty url
     * clears the picture at once.
     */
    fun setRepeatImage(url: String, repeatEnabled: Boolean) {
        this.repeatEnabled = repeatEnabled

        context?.let { ctx ->
            if (url.isEmpty()) {
                sourceBitmap = null
                updateRepeatedImage()
            } else {
                YLGlideSupport.with(ctx)
                    .load(url, object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            sourceBitmap = resource
                            updateRepeatedImage()
                        }

                        override fun onLoadCleared(placeholder: Drawable?) = Unit
                    })
            }
        }
    }
}

/**
 * Null or empty urls clear the view instead of starting a load.
 */
fun YLRepeatImageView.loadImage(url: String?, repeatEnabled: Boolean) {
    if (url.isNullOrEmpty()) {
        resetBackGroundImage()
    } else {
        setRepeatImage(url, repeatEnabled)
    }
}
