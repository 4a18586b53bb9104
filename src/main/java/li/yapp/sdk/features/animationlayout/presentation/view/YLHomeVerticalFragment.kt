/*
 * Builds a looping slideshow from a JSON feed passed in the arguments under "feed", adding one
 * image page per entry to a ViewAnimator. When there is more than one entry, a Timer fires
 * ReloadTimerTask every five seconds, and the task posts showNext through the main-looper handler.
 * Swipes step forward or back and cancel that timer. Taps open the first link of the last touched
 * entry. currentIndex is kept beside the animator's displayed child so both can wrap at the ends,
 * and each touch listener sets currentEntry before the gesture detector runs so onSingleTapUp
 * knows which entry was tapped.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ViewAnimator
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.model.YLRedirectConfig
import java.util.Timer

@AndroidEntryPoint
internal class YLHomeVerticalFragment : Hilt_YLHomeVerticalFragment() {
    private lateinit var inflater : LayoutInflater
    private lateinit var viewAnimator : ViewAnimator

    internal lateinit var gestureDetector : GestureDetector
    /**
     * Stays null when the arguments have no "feed"; then no pages are added and no timer starts.
     */
    private var entries : List<YLHomeJSON.Entry>? = null
    @JvmField internal var currentEntry : YLHomeJSON.Entry? = null
    /**
     * Mirrors the animator's displayed child and is reset to 0 on every view creation.
     */
    private var currentIndex = 0
    
    var timer : Timer? = null
    /**
     * Bound to the main looper so the timer thread's task runs showNext on the UI thread; created
     * only when there are at least two entries.
     */
    var handler : Handler? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val bundle = this.arguments
        if (bundle != null && bundle.containsKey("feed")) {
            val feed = YLGsonUtil.gson().fromJson(bundle.getString("feed"), YLHomeJSON.Feed::class.java)
            entries = feed.entry
        }
        val view = inflater.inflate(R.layout.fragment_home_vertical, container, false)
        YLCustomView.customFragmentView(this, view)
        currentIndex = 0
        this.inflater = inflater
        viewAnimator = view.findViewById<View>(R.id.view_animator) as ViewAnimator

        viewAnimator.setAnimateFirstView(true)

        gestureDetector = GestureDetector(activity, SwipeGestureListener())

        entries?.forEach { entry ->
            val viewPagerLayout = inflater.inflate(li.yapp.sdk.R.layout.pager_home, viewAnimator, false) as LinearLayout
            val imageView = viewPagerLayout.findViewById<View>(R.id.image_view) as ImageView
            entry.content?.let {
                YLImageUtil.setImageWithUri(requireContext(), imageView, it.src)
            }

            // タッチされたエントリを記録してジェスチャー判定に渡す
            imageView.setOnTouchListener { _, event ->
                currentEntry = entry
                gestureDetector.onTouchEvent(event)
                // Returning true consumes ACTION_DOWN, so the detector also receives the later
                // events of the gesture it needs to detect flings and taps.
                true
            }

            viewAnimator.addView(viewPagerLayout)
        }
        // Cancels a timer left from an earlier view creation before a new one may replace it.
        timer?.cancel()
        if(entries != null && entries!!.size > 1) {
            timer = Timer()
            handler = Handler(Looper.getMainLooper())
            val timerTask = ReloadTimerTask(this)
            // First advance comes after 5000 ms, then one every 5000 ms at a fixed rate.
            timer?.scheduleAtFixedRate(timerTask, 5000, 5000)
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the task from posting showNext once the view hierarchy is gone.
        timer?.cancel()
    }

    /**
     * Wraps forward: with 3 entries and currentIndex 2, the increment gives 3, which equals the
     * size, so both the index and displayedChild return to 0.
     */
    internal fun showNext() {
        ++currentIndex
        val activity = activity ?: return
        viewAnimator.setInAnimation(activity, li.yapp.sdk.R.anim.home_fade_in_forward)
        viewAnimator.setOutAnimation(activity, li.yapp.sdk.R.anim.home_fade_out_forward)
        entries?.let {
            if (currentIndex == it.size) {
                currentIndex = 0
                viewAnimator.displayedChild = 0
            } else {
                viewAnimator.showNext()
            }
        }
    }

    /**
     * Wraps backward: with 3 entries and currentIndex 0, the decrement gives -1, so the index
     * becomes 2 and child 2 is shown directly.
     */
    private fun showPrevious() {
        --currentIndex
        val activity = activity ?: return
        viewAnimator.setInAnimation(activity, li.yapp.sdk.R.anim.home_fade_in_back)
        viewAnimator.setOutAnimation(activity, li.yapp.sdk.R.anim.home_fade_out_back)
        if (currentIndex < 0) {
            entries?.let {
                currentIndex = it.size - 1
                viewAnimator.displayedChild = currentIndex
            }
        } else {
            viewAnimator.showPrevious()
        }
    }

    private inner class SwipeGestureListener : GestureDetector.SimpleOnGestureListener() {
        private val SWIPE_MIN_DISTANCE = 120
        private val SWIPE_THRESHOLD_VELOCITY = 200

        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // A single entry swallows the swipe; a null entry list falls through to the distance
            // checks.
            if (entries != null && entries!!.size < 2) {
                return true
            }
            // Example: dragging from x=400 to x=250 covers 150 px, which is over 120; with a
            // horizontal speed above 200 this counts as a left swipe.
            if (e1.x - e2.x > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                // Left 
                timer?.cancel()
                showNext()
            } else if (e2.x - e1.x > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                // Right
                timer?.cancel()
                showPrevious()
            }
            return false
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val activity = activity ?: return super.onSingleTapUp(e)
            currentEntry?.link?.let {
                val link = it
                // Only the first link's href is used.
                if (link.isNotEmpty() && link[0].href.isNotEmpty()) {
                    val uri = Uri.parse(link[0].href)
                    // app内URLの場合は共通処理
                    if (uri.host != null && uri.host == YLAPIUtil.endpoint(activity).component3()) {
                        // The whole entry list is serialized to JSON and passed along under
                        // "list_items".
                        YLRedirectConfig
                            .from(activity)
                            .entry(currentEntry)
                            .putBundle("list_items", YLGsonUtil.gson().toJson(entries))
                            .redirect()
                    }
                    // 外部URLの場合はブラウザで開く
                    else {
                        // A URI with no host also takes this branch.
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        startActivity(intent)
                    }
                }
            }

            return super.onSingleTapUp(e)
        }
    }
}
