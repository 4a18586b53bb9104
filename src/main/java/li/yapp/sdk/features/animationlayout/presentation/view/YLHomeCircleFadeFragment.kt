/*
 * Loads every entry's image into a bitmap array on an IO coroutine. On the main thread, a frame
 * loop runs every 16 ms: it advances transitionProgress by 0.02, and once an image is fully shown
 * and held for HOLD_FRAMES frames, it moves to the next. show() records the previous index and
 * restarts the transition. CircleFadeView draws the previous image full size and the current one
 * clipped to a circle whose radius grows with the progress. Touches go through
 * CircleFadeTouchListener to the GestureDetector, whose fling and tap handlers call show or the
 * router. The loop stops with the view and the loading stops with the fragment.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.config.YLRouterRedirectResult
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.support.YLGlideSupport
import listeners.CircleFadeTouchListener
import java.security.InvalidParameterException
import java.util.concurrent.ExecutionException
import kotlin.math.hypot

/**
 * Home layout that shows the feed's images one after another, each new image opening from the
 * centre in a growing circle. The images loop by themselves until the user touches the screen; a
 * fling then moves to the next or previous image and a tap opens the image's link.
 */
class YLHomeCircleFadeFragment : YLBaseFragment() {

    /**
     * Parsed on first use from the "feed" argument; if that argument is missing, the first access
     * throws InvalidParameterException.
     */
    private val feed: YLHomeJSON.Feed by lazy {
        arguments?.getString("feed")?.let {
            YLGsonUtil.gson().fromJson(it, YLHomeJSON.Feed::class.java)
        } ?: throw InvalidParameterException()
    }

    private val loadScope = CoroutineScope(Dispatchers.IO)
    /**
     * A slot stays null for an entry not loaded yet, one that failed, or one with an empty src;
     * drawing skips such a slot and leaves black.
     */
    private var bitmaps: Array<Bitmap?> = arrayOfNulls(0)
    private var animationJob: Job? = null

    /** Shown image, and the one it opens from. */
    private var currentIndex = 0
    /**
     * -1 means there is no previous image; getOrNull returns null for it, so nothing is drawn
     * under the first image.
     */
    private var previousIndex = -1

    /** Progress of the circle opening the current image, 0.0 (closed) to 1.0 (full). */
    @JvmField
    var transitionProgress = 1.0

    /** True while the images advance by themselves. */
    @JvmField
    var looping = true

    @JvmField
    var gestureDetector: GestureDetector? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CircleFadeView(requireContext())

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val entries = feed.entry
        // The array is sized before loading starts, so onDraw can index any entry while the images
        // arrive.
        bitmaps = arrayOfNulls(entries.size)
        val activity = requireActivity()
        loadScope.launch {
            entries.forEachIndexed { i, entry ->
                try {
                    entry.content.src.takeIf { it.isNotEmpty() }?.let {
                        // Loads run one after another, so image i appears only after the images
                        // before it finish or fail.
                        bitmaps[i] = YLGlideSupport.with(activity).getBitmap(it)
                    }
                } catch (e: ExecutionException) {
                    Log.w(javaClass.simpleName, "image $i could not be loaded", e)
                } catch (e: InterruptedException) {
                    Log.w(javaClass.simpleName, "image $i could not be loaded", e)
                }
            }
        }
        gestureDetector = GestureDetector(context, GestureListener())
        view.setOnTouchListener(CircleFadeTouchListener(this))
        // At 0.02 per 16 ms frame, a transition takes about 50 frames (about 0.8 s). Then
        // holdFrames counts past 180 before show advances; with 3 entries, index 2 moves to
        // (2+1)%3 = 0.
        animationJob = CoroutineScope(Dispatchers.Main).launch {
            var holdFrames = 0
            while (true) {
                // coerceAtMost keeps the progress at exactly 1.0 despite floating-point steps, so
                // the hold branch can start.
                if (transitionProgress < 1.0) {
                    transitionProgress = (transitionProgress + 0.02).coerceAtMost(1.0)
                } else if (looping && entries.size > 1 && ++holdFrames > HOLD_FRAMES) {
                    holdFrames = 0
                    show((currentIndex + 1) % entries.size)
                }
                // Redraws every frame, including while an image is held.
                view.invalidate()
                delay(16L)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The loop touches the view, so it ends with the view. A new view starts its own loop in
        // onViewCreated.
        animationJob?.cancel()
        animationJob = null
        gestureDetector = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Loading stops only when the fragment itself goes; a recreated view builds a fresh array
        // and starts a new load.
        loadScope.cancel()
    }

    private fun show(index: Int) {
        previousIndex = currentIndex
        currentIndex = index
        // Resetting to 0 makes the next frames open the new image from a point at the centre.
        transitionProgress = 0.0
    }

    private inner class CircleFadeView(context: Context) : View(context) {
        private val clip = Path()

        override fun onDraw(canvas: Canvas) {
            canvas.drawColor(Color.BLACK)
            // The previous image is drawn only mid-transition; afterwards the current image covers
            // the whole view.
            bitmaps.getOrNull(previousIndex)?.takeIf { transitionProgress < 1.0 }?.let { drawFitted(canvas, it) }
            val bitmap = bitmaps.getOrNull(currentIndex) ?: return
            // Half the diagonal reaches the corners from the centre. For a 600×800 view the
            // diagonal is 1000, so the radius is 250 at progress 0.5 and 500 at 1.0, which covers
            // the view.
            val radius = (hypot(width.toDouble(), height.toDouble()) / 2 * transitionProgress).toFloat()
            canvas.save()
            clip.reset()
            clip.addCircle(width / 2f, height / 2f, radius, Path.Direction.CW)
            canvas.clipPath(clip)
            // Filling black inside the circle first hides the previous image where the current
            // one's letterbox leaves space.
            canvas.drawColor(Color.BLACK)
            drawFitted(canvas, bitmap)
            canvas.restore()
        }

        /** Draws the bitmap centred, as large as fits the view with its aspect ratio. */
        private fun drawFitted(canvas: Canvas, bitmap: Bitmap) {
            // Skips drawing before layout and for recycled bitmaps, which Canvas cannot draw.
            if (bitmap.isRecycled || width == 0 || height == 0) return
            // For a 1000×500 bitmap in a 600×800 view, scale = min(0.6, 1.6) = 0.6, giving 600×300
            // drawn at x 0, y 250.
            val scale = minOf(width / bitmap.width.toFloat(), height / bitmap.height.toFloat())
            val w = (bitmap.width * scale).toInt()
            val h = (bitmap.height * scale).toInt()
            val x = (width - w) / 2
            val y = (height - h) / 2
            canvas.drawBitmap(bitmap, null, Rect(x, y, x + w, y + h), null)
        }
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Returning true on down is what lets GestureDetector go on to report flings and taps.
         */
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            val count = feed.entry.size
            if (count < 2) return false
            // A positive velocityX (finger moving right) goes back one image. Adding count before
            // the modulo keeps the index from going negative: with 3 entries, index 0 goes to
            // (0-1+3)%3 = 2.
            show(if (velocityX > 0f) (currentIndex - 1 + count) % count else (currentIndex + 1) % count)
            return true
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val entry = feed.entry.getOrNull(currentIndex) ?: return false
            // Only an entry whose first link has a non-empty href opens; a routing error is shown
            // in a snackbar.
            if (entry.link.firstOrNull()?.href?.isNotEmpty() == true) {
                val result = YLRouter.redirectToActivity(activity, entry)
                if (result is YLRouterRedirectResult.Error) {
                    requireActivity().makeSnackbar(requireView(), result.errorMessage.get(requireContext()), 0).show()
                }
            }
            // Returns false even after opening a link.
            return false
        }
    }

    companion object {
        /** Frames a fully shown image stays before the next one opens (about 3 s). */
        private const val HOLD_FRAMES = 180
    }
}
