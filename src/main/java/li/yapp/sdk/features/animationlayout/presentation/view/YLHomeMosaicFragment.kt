package li.yapp.sdk.features.animationlayout.presentation.view

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.config.YLRouterRedirectResult
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.support.YLGlideSupport
import li.yapp.sdk.core.util.YLGsonUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listeners.MosaicTouchListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import java.security.InvalidParameterException
import java.util.concurrent.ExecutionException

class YLHomeMosaicFragment : YLBaseFragment() {

    companion object {
        private const val PARAM_FEED = "feed"
    }

    /**
     * Parsed on first use from the fragment arguments. It throws when there are no arguments.
     */
    private val feed: YLHomeJSON.Feed by lazy {
        arguments?.let {
            val feedJSON = it.getString(PARAM_FEED)
            YLGsonUtil.gson().fromJson(feedJSON, YLHomeJSON.Feed::class.java)
        } ?: throw InvalidParameterException()
    }
    private val scope = CoroutineScope(Dispatchers.Default)
    @JvmField internal var zoomScale = 0.01
    private var bitmaps: Array<Bitmap?> = arrayOfNulls(0)
    @JvmField internal var autoPlay = true
    private var redrawJob: Job? = null
    private var loadJob: Job? = null

    private fun redrawImage() {
        view?.let { view ->
            var bitmap: Bitmap
            var ratio: Float

            when(state) {
                // 입장
                0 -> {
                    // Until this slot's bitmap has loaded, the frame is skipped and state stays 0,
                    // so the next frame tries again.
                    bitmap = bitmaps.getOrNull(currentIndex) ?: return@let
                    ratio = bitmap.width / bitmap.height.toFloat()
                    val baseRatio = view.width / view.height.toFloat()
                    // Fits the image inside the view while keeping its aspect ratio. Example: in a
                    // 1080x1920 view, a 2000x1000 image becomes 1080x540.
                    fittedBitmap = if (ratio > baseRatio) {
                        Bitmap.createScaledBitmap(bitmap, view.width, (bitmap.height.toFloat() * view.width / bitmap.width).toInt(), true)
                    } else {
                        Bitmap.createScaledBitmap(bitmap, (bitmap.width.toFloat() * view.height / bitmap.height).toInt(), view.height, true)
                    }
                    state = 1
                }
                // 대기
                1 -> {
                    if (autoPlay) {
                        state = 2
                    }
                }
                // 사진 이동
                2 -> {
                    bitmap = bitmaps[currentIndex] ?: run {
                        // A slot still loading is waited for; one left empty once loading is over
                        // is skipped so the slideshow moves on.
                        if (loadJob?.isActive != true) currentIndex = (currentIndex + 1) % entryCount
                        return@let
                    }
                    ratio = bitmap.width / bitmap.height.toFloat()
                    val baseRatio = view.width / view.height.toFloat()
                    fittedBitmap = if (ratio > baseRatio) {
                        Bitmap.createScaledBitmap(bitmap, view.width, (bitmap.height.toFloat() * view.width / bitmap.width).toInt(), true)
                    } else {
                        Bitmap.createScaledBitmap(bitmap, (bitmap.width.toFloat() * view.height / bitmap.height).toInt(), view.height, true)
                    }
                    zoomScale = 0.01

                    state = 3
                }
                3 -> {
                    // Grows the scale by 10% per frame from 0.01, so it passes 1.0 after about 49
                    // frames (0.01 × 1.1^49 ≈ 1.07), roughly 0.8 s at 16 ms per frame.
                    zoomScale += zoomScale * 0.1
                    if (zoomScale > 1.0) { // 확대시
                        zoomScale = 1.0
                        state = 4
                    }
                }
                4 -> {
                    // Without autoPlay the image stays in the waiting state until a fling.
                    state = if (autoPlay) 5 else 1
                }
                // 사진 바뀌기 전 대기
                5 -> {
                    // Holds the fully shown image for 61 frames, about one second, before
                    // advancing.
                    if (++frameCounter > 60) {
                        frameCounter = 0
                        // Moves to the next entry and wraps the last one back to index 0. Once a touch
                        // stopped auto play, the shown image stays and waits for a fling.
                        if (autoPlay) currentIndex = ++currentIndex % entryCount
                        state = 1
                    }
                }
            }

            animatedBitmap = fittedBitmap?.let {
                // At zoomScale 0.01 a 1080-pixel-wide fitted image becomes 10 pixels wide.
                Bitmap.createScaledBitmap(it, (it.width * zoomScale).toInt() , (it.height * zoomScale).toInt(), true)
            }
        }


        // The loop runs off the main thread, so the view is read once: it is null once the mosaic
        // is left.
        val surface = view as? SurfaceView ?: return
        surface.holder.lockCanvas()?.let {

            // The shrunken animatedBitmap is stretched back into a rect the size of fittedBitmap,
            // so a small zoomScale shows coarse blocks that sharpen as the scale nears 1.0.
            fittedBitmap?.let { fittedBitmap ->
                animatedBitmap?.let { animatedBitmap ->
                    val src = Rect(0, 0, animatedBitmap.width, animatedBitmap.height)
                    // Centres the fitted image. The black fill covers the bars left around it.
                    val x = (it.width - fittedBitmap.width) / 2
                    val y = (it.height - fittedBitmap.height) / 2
                    val dst = Rect(x, y, fittedBitmap.width + x, fittedBitmap.height + y)
                    val paint = Paint().apply {
                        isAntiAlias = true
                        style = Paint.Style.FILL
                    }
                    it.drawColor(Color.BLACK)
                    it.drawBitmap(animatedBitmap, src, dst, paint)
                }
            }

            surface.holder.unlockCanvasAndPost(it)
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = SurfaceView(context)

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The redraw loop is stopped before the bitmaps it scales are let go. They belong to Glide's
        // cache, which hands them out again (the slideshow shows the same pictures), so they are
        // not recycled.
        redrawJob?.cancel()
        redrawJob = null
        loadJob?.cancel()
        loadJob = null

        bitmaps.fill(null)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        entryCount = feed.entry.size
        // One slot per entry. Slots stay null for entries without content or whose picture fails to
        // load, or when loading stops early.
        bitmaps = arrayOfNulls(entryCount)
        val hostActivity = requireActivity()
        loadJob = scope.launch {
            for (i in 0 until entryCount) {
                if (!isActive) break
                val entry = feed.entry[i]
                try {
                    entry.content?.let {
                        bitmaps[i] = YLGlideSupport.with(hostActivity).getBitmap(it.src)
                    }
                } catch (e: ExecutionException) { // only this slot stays empty; the later ones still load
                } catch (e: InterruptedException) {
                    break
                }
            }
        }

        gestureDetector = GestureDetector(context, GestureListener())
        view.setOnTouchListener(MosaicTouchListener(this))
        // Once the view is laid out (the pictures are scaled to its size), redraws about every 16 ms
        // (roughly 60 fps) until the job is cancelled in onDestroyView.
        view.doOnLayout {
            redrawJob = scope.launch {
                while (true) {
                    redrawImage()
                    delay(16L)
                }
            }
        }


    }

    /* region variables */
    private var fittedBitmap: Bitmap? = null // 애니메이션 적용전 크기
    private var animatedBitmap: Bitmap? = null // 애니메이션 적용후 크기
    var state = 0
    private var currentIndex = 0
    private var frameCounter = 0
    var entryCount = 0

    @JvmField
    var gestureDetector: GestureDetector? = null
    /* endregion */

    inner class GestureListener: GestureDetector.SimpleOnGestureListener() {
        override fun onFling(
            e1: MotionEvent,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {

            // Flings are taken only while an image is waiting. Mid-animation flings are ignored so
            // the transition isn't restarted.
            if (state != 1) return false

            // Wraps the index both ways. With entryCount 3 and currentIndex 0, a rightward fling
            // gives (3 + -1) % 3 = 2. The assignment overwrites the pre-decremented value.
            currentIndex = (entryCount + (if (velocityX > 0f) --currentIndex else ++currentIndex)) % entryCount

            state = 2
            redrawImage()

            return false
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val entry = feed.entry[currentIndex]
            // Only the first link decides whether a tap navigates.
            val link = entry.link?.get(0)
            if (link?.href?.isNotEmpty() == true) {
                val result = YLRouter.redirectToActivity(activity, entry)
                if (result is YLRouterRedirectResult.Error) {
                    // Routing errors are shown as a snackbar rather than thrown.
                    requireActivity().makeSnackbar(requireView(), result.errorMessage.get(requireContext()), 0).show()
                }
            }

            return false
        }
    }

}
