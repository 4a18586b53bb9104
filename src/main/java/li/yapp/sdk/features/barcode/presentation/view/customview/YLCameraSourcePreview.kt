/*
 * Shows a CameraSource preview in a single SurfaceView child. start records the request, the
 * surface callback records when the surface exists, and startIfReady opens the camera once both
 * are true. That check also runs after every layout. onLayout sizes the surface to cover the whole
 * view, centring it and cropping what overflows.
 */
package li.yapp.sdk.features.barcode.presentation.view.customview

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.ViewGroup
import com.google.android.gms.vision.CameraSource
import java.io.IOException

/**
 * CameraSource のプレビューを表示する View。
 * 内部の SurfaceView が使えるようになった時点でカメラを開始し、プレビューの縦横比を保ったまま
 * この View 全体を覆うように配置する。
 */
class YLCameraSourcePreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    private val surfaceView = SurfaceView(context)
    /**
     * Set by start and cleared once the camera has started, so a later layout or surface callback
     * does not start it a second time.
     */
    private var startRequested = false
    private var surfaceAvailable = false
    private var cameraSource: CameraSource? = null

    init {
        surfaceView.holder.addCallback(SurfaceCallback())
        addView(surfaceView)
    }

    /**
     * Starts the preview with the given source; a null source stops any running preview. The
     * camera itself starts once the surface exists.
     */
    @Throws(IOException::class)
    fun start(cameraSource: CameraSource?) {
        // The previous source is stopped before the field is replaced. It is not released here.
        if (cameraSource == null) {
            stop()
        }
        this.cameraSource = cameraSource
        if (cameraSource != null) {
            startRequested = true
            startIfReady()
        }
    }

    /**
     * Leaves the source in place. To show the preview again, start must be called, because the
     * earlier start request has already been used.
     */
    fun stop() {
        cameraSource?.stop()
    }

    fun release() {
        cameraSource?.release()
        cameraSource = null
    }

    @SuppressLint("MissingPermission")
    @Throws(IOException::class)
    private fun startIfReady() {
        if (startRequested && surfaceAvailable) {
            cameraSource?.start(surfaceView.holder)
            // A new layout is requested so that onLayout can size the surface from the running
            // camera's preview size.
            requestLayout()
            startRequested = false
        }
    }

    private inner class SurfaceCallback : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {
            surfaceAvailable = true
            try {
                startIfReady()
            } catch (e: IOException) {
                // The camera could not be opened; the preview stays empty.
                cameraSource?.release()
                cameraSource = null
            }
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            surfaceAvailable = false
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val viewWidth = right - left
        val viewHeight = bottom - top
        // The camera reports its size in landscape; in portrait the sides are swapped.
        var previewWidth = viewWidth
        var previewHeight = viewHeight
        cameraSource?.previewSize?.let { size ->
            if (isPortrait) {
                previewWidth = size.height
                previewHeight = size.width
            } else {
                previewWidth = size.width
                previewHeight = size.height
            }
        }
        if (previewWidth <= 0 || previewHeight <= 0) {
            previewWidth = viewWidth
            previewHeight = viewHeight
        }

        // Scaled to cover the whole view (centre crop), keeping the preview's aspect ratio.
        val widthRatio = viewWidth.toFloat() / previewWidth
        val heightRatio = viewHeight.toFloat() / previewHeight
        val scale = maxOf(widthRatio, heightRatio)
        val childWidth = (previewWidth * scale).toInt()
        val childHeight = (previewHeight * scale).toInt()
        val childLeft = (viewWidth - childWidth) / 2
        val childTop = (viewHeight - childHeight) / 2
        for (i in 0 until childCount) {
            getChildAt(i).layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight)
        }

        // Layout also retries a pending start. An IOException there drops the source the same way
        // as in surfaceCreated.
        try {
            startIfReady()
        } catch (e: IOException) {
            cameraSource?.release()
            cameraSource = null
        }
    }

    /**
     * The orientation is read fresh on every layout, so a rotation swaps the preview's sides on
     * the next pass.
     */
    private val isPortrait: Boolean
        get() = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
}
