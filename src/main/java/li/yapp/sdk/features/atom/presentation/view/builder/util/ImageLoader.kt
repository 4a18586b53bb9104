/*
 * Loads images through a Coil loader into ImageViews and into TextView compound drawables.
 * loadImage waits for the view's first pre-draw so that its measured size is known. It then builds
 * an optional "no image" placeholder from the width and either the view height or an aspect ratio.
 * That placeholder is shown directly for an empty Uri or handed to Coil while the request runs.
 * loadTextIcon first reserves a blank square the size of the font height. It then swaps in the
 * downloaded bitmap, scaled to that same height.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.view.Gravity
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import coil.request.ImageRequest
import coil.target.ImageViewTarget
import coil.target.Target
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.presentation.extension.getFontHeight

class ImageLoader(
    private val context: Context,
    private val coilImageLoader: coil.ImageLoader,
) {
    // Solid background with the "no image" icon centered on top of it
    private fun createNoImageDrawable(width: Int, height: Int, backgroundColor: Int): Drawable {
        val gradientDrawable = GradientDrawable().apply {
            setColor(backgroundColor)
            // The size becomes the intrinsic size of the background layer, so the LayerDrawable
            // reports width by height.
            setSize(width, height)
        }

        val iconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_atom_no_image)

        return LayerDrawable(arrayOf(gradientDrawable, iconDrawable)).apply {
            // Layer 1 is the icon; with a gravity set, it sits in the middle of the background
            // instead of being stretched over it.
            setLayerGravity(1, Gravity.CENTER)
        }
    }

    fun loadImage(
        target: ImageView,
        uri: Uri,
        showNoImageDrawableWhenContentsIsEmpty: Boolean,
        noImageDrawableColor: Int,
        noImageAspectRatio: Ratio = Ratio.AUTO,
    ) {
        // Before layout, width and height read as zero, so sizing waits until the view is about to
        // draw.
        target.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removing the listener at once makes the work run once per loadImage call, not on
                // every redraw.
                target.viewTreeObserver.removeOnPreDrawListener(this)

                val placeholder = if (showNoImageDrawableWhenContentsIsEmpty) {
                    val viewWidth = target.width

                    // With AUTO the view's own height is used; otherwise the height follows the
                    // ratio from the width, truncated by toInt.
                    val viewHeight = when (noImageAspectRatio) {
                        Ratio.AUTO -> target.height
                        else -> {
                            val ratioWidth = noImageAspectRatio.widthRatio
                            val ratioHeight = noImageAspectRatio.heightRatio

                            (viewWidth / ratioWidth * ratioHeight).toInt()
                        }
                    }

                    createNoImageDrawable(
                        width = viewWidth,
                        height = viewHeight,
                        backgroundColor = noImageDrawableColor,
                    )
                } else {
                    null
                }

                // An empty Uri skips the request; the placeholder is shown, or the image is
                // cleared when no placeholder was built.
                if (uri == Uri.EMPTY) {
                    target.setImageDrawable(placeholder)
                } else {
                    ImageRequest.Builder(context)
                        .data(uri)
                        .target(ImageViewTarget(target))
                        .placeholder(placeholder)
                        .crossfade(false)
                        .build()
                        .let { coilImageLoader.enqueue(it) }
                }

                // Returning true lets the current frame draw.
                return true
            }
        })
    }

    fun loadTextIcon(
        target: TextView,
        uri: Uri,
        position: TextViewIconPosition,
    ) {
        // Existing compound drawables are left untouched when there is no icon.
        if (uri == Uri.EMPTY) return

        val setCompoundDrawable = { icon: Drawable ->
            val start = if (position == TextViewIconPosition.Start) icon else null
            val end = if (position == TextViewIconPosition.End) icon else null

            target.setCompoundDrawablesRelativeWithIntrinsicBounds(
                start,
                null,
                end,
                null,
            )
        }

        // The blank square keeps the icon's space from the start, so the text does not shift when
        // the image arrives.
        val iconSize = target.getFontHeight().toInt()

        GradientDrawable().apply {
            setSize(iconSize, iconSize)
        }.let(setCompoundDrawable)

        val request = ImageRequest.Builder(context)
            .data(uri)
            .target(object : Target {
                // On error the blank square stays in place.
                override fun onError(error: Drawable?) {}
                override fun onStart(placeholder: Drawable?) {}

                override fun onSuccess(result: Drawable) {
                    // Only bitmap results are scaled and shown; any other drawable type leaves the
                    // blank square.
                    val bitmapDrawable = result as? BitmapDrawable

                    val drawable = bitmapDrawable
                        ?.let { bitmap ->
                            Bitmap.createScaledBitmap(
                                bitmap.bitmap,
                                (bitmap.intrinsicWidth * target.getFontHeight().toInt()) / bitmap.intrinsicHeight,
                                target.getFontHeight().toInt(),
                                false,
                            )
                        }
                        ?.let { bitmap ->
                            BitmapDrawable(
                                target.context.resources,
                                bitmap,
                            )
                        }

                    if (drawable != null) {
                        // post defers the update to the view's message queue.
                        target.post { setCompoundDrawable(drawable) }
                    }
                }
            })
            .build()

        coilImageLoader.enqueue(request)
    }

    /**
     * Start and End are relative sides, so they follow the layout direction.
     */
    enum class TextViewIconPosition {
        Start,
        End;
    }
}
