/*
 * Builds layered view backgrounds from a fill color, an optional image cropped to the area inside
 * the border, and a border stroke, all shaped by per-corner radii. createBackgroundDrawable stacks
 * these layers in a LayerDrawable inset by the border widths. loadBackground sets a plain
 * background at once, sets the view's outline, then enqueues a Coil image request. On success,
 * each layout with a positive size launches backgroundApply, which builds the image background on
 * Dispatchers.Default and assigns it to the view. The image request is disposed and the coroutine
 * jobs are cancelled when the view detaches.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.view.View
import android.view.ViewOutlineProvider
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import coil.ImageLoader
import coil.request.ImageRequest
import coil.target.Target
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.presentation.extension.doOnEachLayout
import li.yapp.sdk.core.presentation.view.util.RoundClipLayerDrawable
import li.yapp.sdk.core.presentation.view.util.StrokeDrawable
import kotlin.math.min

class BackgroundLoader(
    private val context: Context,
    internal val resources: Resources,
    private val coilImageLoader: ImageLoader
) {

    // Draws the bitmap scaled to the given width, keeping its aspect ratio and cropping from the top-left.
    private fun createAdjustedBitmap(width: Int, height: Int, bitmap: Bitmap): Bitmap {
        // Width and height must be positive, since createBitmap rejects non-positive sizes and
        // width is a divisor. Example: a 400x400 bitmap into 200x100 takes source rect
        // (0,0,400,200) into (0,0,200,100), so the top half of the image is shown. A 400x100
        // bitmap into 200x100 draws into (0,0,200,50), leaving the lower half transparent.
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawBitmap(
            bitmap,
            Rect(0, 0, bitmap.width, min(bitmap.height, bitmap.width * height / width)),
            Rect(0, 0, width, min(bitmap.height * width / bitmap.width, height)),
            null
        )
        // Detaches the canvas from result before result is returned.
        canvas.setBitmap(null)
        return result
    }

    fun createBackgroundDrawable(
        color: Int,
        imageBitmap: Bitmap?,
        borderColor: Int,
        borderWidth: RectDp,
        topLeftCornerRadius: Dp,
        topRightCornerRadius: Dp,
        bottomRightCornerRadius: Dp,
        bottomLeftCornerRadius: Dp
    ): Drawable {
        // Each radius appears twice because GradientDrawable cornerRadii takes an x and a y radius
        // per corner, in the order top-left, top-right, bottom-right, bottom-left.
        val cornerRadius = listOf(
            topLeftCornerRadius,
            topLeftCornerRadius,
            topRightCornerRadius,
            topRightCornerRadius,
            bottomRightCornerRadius,
            bottomRightCornerRadius,
            bottomLeftCornerRadius,
            bottomLeftCornerRadius
        )
        // Corner radii of the area inside the border
        val backgroundRadius = floatArrayOf(
            (cornerRadius[0] - borderWidth.top).toPixel(resources).toFloat(),
            (cornerRadius[1] - borderWidth.left).toPixel(resources).toFloat(),
            (cornerRadius[2] - borderWidth.top).toPixel(resources).toFloat(),
            (cornerRadius[3] - borderWidth.right).toPixel(resources).toFloat(),
            (cornerRadius[4] - borderWidth.bottom).toPixel(resources).toFloat(),
            (cornerRadius[5] - borderWidth.right).toPixel(resources).toFloat(),
            (cornerRadius[6] - borderWidth.bottom).toPixel(resources).toFloat(),
            (cornerRadius[7] - borderWidth.left).toPixel(resources).toFloat()
        )
        // A single positive corner is enough to switch from flat drawables to rounded ones.
        val isRoundCorner = cornerRadius.any { it > 0.dp }

        val backgroundDrawable = if (isRoundCorner) {
            GradientDrawable().apply {
                setColor(color)
                cornerRadii = backgroundRadius
            }
        } else {
            ColorDrawable(color)
        }

        val imageDrawable = imageBitmap?.let {
            // RoundedBitmapDrawable takes only one radius, so it is used only when all four
            // corners match. Its radius is reduced by the widest border edge. Example: 8dp corners
            // with borders of 1, 2, 1 and 2dp give 6dp.
            if (isRoundCorner && cornerRadius.all { it == cornerRadius[0] }) {
                RoundedBitmapDrawableFactory.create(resources, it).apply {
                    setCornerRadius((cornerRadius[0] - borderWidth.max).toPixel(resources).toFloat())
                }
            } else {
                // Mixed radii clip the bitmap with the per-corner inner radii instead.
                if (isRoundCorner) {
                    RoundClipLayerDrawable(arrayOf<Drawable>(BitmapDrawable(resources, it))).apply {
                        setCornerRadii(backgroundRadius)
                    }
                } else {
                    BitmapDrawable(resources, it)
                }
            }
        }

        // GradientDrawable draws one stroke width, so it is used only when all edges match. Each
        // radius is reduced by half the stroke width. Example: a 10dp radius with a 2dp border
        // gives 9dp.
        val strokeDrawable = if (borderWidth.areAllEdgeValuesSame) {
            GradientDrawable().apply {
                val min = borderWidth.left
                setStroke(min.toPixel(resources), borderColor)
                cornerRadii = cornerRadius.map { (it - min / 2).toPixel(resources).toFloat() }.toFloatArray()
            }
        } else {
            // Edges of differing width are passed separately, with the unreduced outer radii.
            StrokeDrawable().apply {
                setStroke(
                    borderWidth.left.toPixel(resources),
                    borderWidth.top.toPixel(resources),
                    borderWidth.right.toPixel(resources),
                    borderWidth.bottom.toPixel(resources),
                    borderColor
                )
                setCornerRadii(cornerRadius.map { it.toPixel(resources).toFloat() }.toFloatArray())
            }
        }

        // Layers go fill, image, stroke, and null entries are dropped, so without an image the
        // stroke sits at index 1.
        return LayerDrawable(listOf(backgroundDrawable, imageDrawable, strokeDrawable).filterNotNull().toTypedArray()).apply {
            // Insets the fill by the border widths so it lies inside the stroke.
            setLayerInset(
                0,
                borderWidth.left.toPixel(resources),
                borderWidth.top.toPixel(resources),
                borderWidth.right.toPixel(resources),
                borderWidth.bottom.toPixel(resources)
            )
            // Index 1 is the image only when one exists. Otherwise it is the stroke, which must
            // keep the full bounds.
            imageDrawable?.let {
                setLayerInset(
                    1,
                    borderWidth.left.toPixel(resources),
                    borderWidth.top.toPixel(resources),
                    borderWidth.right.toPixel(resources),
                    borderWidth.bottom.toPixel(resources)
                )
            }
        }
    }

    /**
     * Applies one radius to all four corners.
     */
    fun createBackgroundDrawable(
        color: Int,
        imageBitmap: Bitmap?,
        borderColor: Int,
        borderWidth: RectDp,
        cornerRadius: Dp
    ) = createBackgroundDrawable(
        color,
        imageBitmap,
        borderColor,
        borderWidth,
        cornerRadius,
        cornerRadius,
        cornerRadius,
        cornerRadius
    )

    fun loadBackground(
        target: View,
        coroutineScope: CoroutineScope,
        color: Int,
        imageUri: Uri,
        borderColor: Int,
        borderWidth: RectDp,
        cornerRadius: Dp
    ) {
        // Shows the color and border right away, with no image, until the image load finishes.
        target.background = createBackgroundDrawable(
            color,
            null,
            borderColor,
            borderWidth,
            cornerRadius
        )
        if (cornerRadius > 0.dp) {
            // The outline reads the view's current size each time it is queried, so it follows
            // resizes.
            target.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, cornerRadius.toPixel(resources).toFloat())
                }
            }
            target.clipToOutline = true
        } else {
            // Square corners use a plain bounds outline, and clipToOutline is left unchanged.
            target.outlineProvider = ViewOutlineProvider.BOUNDS
        }
        // Hardware bitmaps are disabled because createAdjustedBitmap draws the loaded bitmap onto
        // a software Canvas.
        val request = ImageRequest.Builder(context)
            .data(imageUri.toString())
            .allowHardware(false)
            .target(object : Target {
                // If the result is not a BitmapDrawable, backgroundApply builds a background with
                // no image layer.
                override fun onSuccess(result: Drawable) {
                    // Rebuild the background with the image whenever the view is laid out with a size
                    target.doOnEachLayout {
                        val width = target.width
                        // Layout passes that give a zero width or height are skipped.
                        if (width > 0) {
                            val height = target.height
                            if (height > 0) {
                                val job = coroutineScope.launch {
                                    backgroundApply(
                                        target,
                                        borderWidth,
                                        result,
                                        color,
                                        borderColor,
                                        cornerRadius
                                    )
                                }
                                // Cancels the job on detach, so a background is not assigned to a
                                // detached view.
                                target.doOnDetach { job.cancel() }
                            }
                        }
                    }
                }
            })
            .build()
        val disposable = coilImageLoader.enqueue(request)
        // The detach hook is registered only if the request is still live at attach time.
        target.doOnAttach {
            if (!disposable.isDisposed) {
                it.doOnDetach { disposable.dispose() }
            }
        }
    }

    private suspend fun backgroundApply(
        view: View,
        borderWidth: RectDp,
        imageDrawable: Drawable,
        color: Int,
        borderColor: Int,
        cornerRadius: Dp
    ) {
        // Sizing and cropping run on Dispatchers.Default. The finished drawable is assigned after
        // returning to the caller's dispatcher.
        val bitmap = withContext(Dispatchers.Default) {
            // The image is cropped to the inner area, which is the view size minus the left and
            // right border widths (and top and bottom for the height).
            val width = view.width - (borderWidth.left + borderWidth.right).toPixel(resources)
            val height = view.height - (borderWidth.top + borderWidth.bottom).toPixel(resources)
            val imageBitmap = if (imageDrawable is BitmapDrawable) {
                createAdjustedBitmap(width, height, imageDrawable.bitmap)
            } else {
                null
            }
            createBackgroundDrawable(color, imageBitmap, borderColor, borderWidth, cornerRadius)
        }
        view.background = bitmap
    }
}
