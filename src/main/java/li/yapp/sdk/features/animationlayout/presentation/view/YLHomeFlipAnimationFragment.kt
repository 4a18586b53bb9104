/*
 * Shows feed entries as a looping vertical-flip pager, plays a scripted drag hint on the first
 * resume, and can flash an instruction image. onViewCreated fills the adapter with three copies of
 * the entries. When scrolling stops, the page-change listener jumps the pager back into the middle
 * copy. All touches pass through TouchEventView, which swaps x and y before the pager sees them,
 * so real vertical swipes and the synthetic events from
 * YLHomeFlipAnimationFragmentOnResumeUpdateThreadClosure1x1 both drive the horizontal pager. The
 * parent can preset a page with setItemIndexOnResume, and onResume consumes it.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.jfeinstein.jazzyviewpager.JazzyViewPager
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.support.YLGlideSupport

public class YLHomeFlipAnimationFragment : YLBaseFragment() {

    /**
     * Root view returned by onCreateView. The closure dispatches its synthetic events here, so
     * they also go through the axis swap.
     */
    internal lateinit var touchEventChanger  : TouchEventView
    internal lateinit var viewPager  : JazzyViewPager
    private lateinit var adapter : HomeFlipPagerAdapter
    private var feed : YLHomeJSON.Feed? = null
    internal lateinit var infoImageView  : ImageView
    /**
     * Page to show on the next onResume. A value of -1 means none, and onResume resets it to -1
     * after using it.
     */
    private var itemIndexOnResume : Int = -1
    /**
     * Set on the first onResume, so the scripted drag and hint image run once per fragment
     * instance.
     */
    private var autoScrollStarted : Boolean = false
    private var infoImageUrl : String? = null

    /**
     * Makes the view visible first, then fades alpha from 0 to 1 over 300 ms. A null view is
     * ignored.
     */
    internal fun fadeIn( view : View?) {
        view?.visibility = View.VISIBLE
        val animation : Animation = AlphaAnimation( 0.0f, 1.0f)
        animation.duration = 300
        view?.startAnimation( animation)
    }

    /**
     * Fades alpha from 1 to 0 over 300 ms while the view stays visible. FadeOutListener sets it to
     * GONE when the animation ends.
     */
    internal fun fadeOut( view : View?) {
        val animation : Animation = AlphaAnimation( 1.0f, 0.0f)
        animation.duration = 300
        animation.setAnimationListener( FadeOutListener( view))
        view?.startAnimation( animation)
    }

    override fun onCreateView( inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View {
        val rootView = inflater.inflate( R.layout.fragment_home_flip_animation, container, false)

        touchEventChanger = TouchEventView(requireContext())
        touchEventChanger.layoutParams = ViewGroup.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        infoImageView = rootView.findViewById( R.id.infoImageView)
        infoImageView.visibility = View.GONE

        adapter = HomeFlipPagerAdapter( requireActivity())
        viewPager = rootView.findViewById<JazzyViewPager>( R.id.view_pager) as JazzyViewPager
        viewPager.setFadeEnabled( true)
        viewPager.setTransitionEffect(JazzyViewPager.TransitionEffect.FlipVertical)
        viewPager.setAdapter( adapter)
        viewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener  {
            var runnable : Runnable? = null
            var handler : Handler = Handler(Looper.getMainLooper())
            override fun onPageScrollStateChanged( state : Int) {
                val currentItem = viewPager.currentItem
                var newItem : Int
                if( state == ViewPager.SCROLL_STATE_IDLE) {
                    // The entries are repeated three times; jump back into the middle copy when leaving it
                    val max = adapter.count / 3
                    // With 4 entries the count is 12 and max is 4. Pages 0 to 3 jump to 7, pages 4
                    // to 7 stay, and pages 8 to 11 jump to 4. From page 3 or page 8, the pages
                    // next to the middle copy, this lands on the same entry. With no entries, max
                    // is 0 and page 0 stays.
                    newItem = if( currentItem < max) {
                        max * 2 - 1
                    } else if( currentItem < max * 2) {
                        currentItem
                    } else {
                        max
                    }

                    if( newItem != currentItem) {
                        // Drops a jump still pending from an earlier idle state, so only the
                        // latest target is applied.
                        runnable?.let { handler.removeCallbacks(it) }
                        runnable = Runnable { viewPager.setCurrentItem( newItem, false) }
                        // Posted to the main looper, so the jump without animation runs after this
                        // callback returns.
                        handler.post(runnable!!)
                    }
                }
            }
            override fun onPageScrolled( position : Int, positionOffset : Float, positionOffsetPixels : Int) {}
            override fun onPageSelected( position : Int) {}
        })

        // The feed arrives as JSON under "feed", the same bundle YLHomeFlipFragment gives both of
        // its children.
        arguments?.let { bundle ->
            feed = YLGsonUtil.gson().fromJson( bundle.getString("feed"), YLHomeJSON.Feed::class.java)
            feed?.category?.let { categories ->
                for( category in categories) {
                    val term = category.term
                    val scheme = Uri.parse( category.scheme)
                    // Compares only the URI fragment, the part after '#'. The last matching
                    // category wins.
                    if( scheme.fragment == "!/instruction?pinch-close") {
                        infoImageUrl = term
                    }
                }
            }
        }
        infoImageUrl?.let {
            YLImageUtil.setImageWithUri( requireContext(), infoImageView, it)
        }

        // Pinching in over this view is reported to the parent, which YLHomeFlipFragment uses to
        // switch to thumbnails.
        if( parentFragment is OnScaleGestureListener.OnPinchInListener) {
            touchEventChanger.gestureListener.onPinchInListener = parentFragment as OnScaleGestureListener.OnPinchInListener
        }

        // Wraps the inflated layout, so every touch first passes through TouchEventView's axis
        // swap and the scale detector.
        touchEventChanger.addView(rootView)

        return touchEventChanger
    }

    override fun onResume() {
        super.onResume()
        infoImageView.visibility = View.GONE
        if( autoScrollStarted) {
            // After the first run, only a pending index moves the pager, with no +1 and no
            // scripted drag.
            if( itemIndexOnResume >= 0) {
                viewPager.setCurrentItem( itemIndexOnResume, false)
                itemIndexOnResume = -1
            }
        } else {
            // onViewCreated has already filled three copies, so count / 3 is the entry count, the
            // first page of the middle copy. For example, 4 entries start at 4 and the +1 below
            // shows page 5, while a pending index of 6 shows page 7.
            var currentItem = adapter.count / 3
            if( itemIndexOnResume >= 0) {
                currentItem = itemIndexOnResume
                itemIndexOnResume = -1
            }
            viewPager.setCurrentItem( currentItem + 1, false)
            autoScrollStarted = true
            // After 1000 ms this presses at x 10, y 200 and hands over to the closure. The closure
            // moves y through 1, 4, 9 … 169 every 10 ms, lifts at y 10, fades the hint image in,
            // and fades it out 1500 ms later.
            Handler(Looper.getMainLooper()).postDelayed(Runnable{
                val startY = 200f
                val downTime = SystemClock.uptimeMillis()
                var event = MotionEvent.obtain( downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10f, startY, 0)
                touchEventChanger.dispatchTouchEvent( event)
                Handler(Looper.getMainLooper()).post(YLHomeFlipAnimationFragmentOnResumeUpdateThreadClosure1x1(startY.toInt(), downTime, this, Handler(Looper.getMainLooper())))
            }, 1000)
        }
    }

    override fun onViewCreated( view : View, savedInstanceState : Bundle?) {
        super.onViewCreated( view, savedInstanceState)
        // feed was parsed in onCreateView, which runs before this. A null feed or entry list
        // leaves the adapter empty.
        feed?.let { feed ->
            feed.entry?.let {
                adapter.entries = ArrayList()
                // Three copies back to back, e.g. entries A B become A B A B A B, which the
                // idle-state jump and onResume's start page rely on.
                for( i in 0..2) {
                    for( entry in it) {
                        adapter.entries.add( entry)
                    }
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Extends the parent's gesture view, so pinches reach the OnScaleGestureListener whose
     * pinch-in listener onCreateView sets.
     */
    internal inner class TouchEventView( context : Context) : YLHomeFlipFragment.MyGestureDetectView( context) {
        private var scaleRatio : Float = 0f

        // Swaps the axes so that vertical drags move the horizontal pager
        override fun dispatchTouchEvent( motionEvent : MotionEvent) : Boolean {
            // Computed once, on the first event, as height over width. It is not recomputed later.
            if( scaleRatio == 0f) {
                scaleRatio = height.toFloat() / width.toFloat()
            }

            when( motionEvent.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN,
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_MOVE -> {
                    // Dividing y by the ratio maps 0..height onto 0..width, and multiplying x maps
                    // 0..width onto 0..height. For example, a 1000-by-2000 view gives ratio 2, so
                    // x 10, y 200 becomes x 100, y 20. Other actions keep their coordinates.
                    motionEvent.setLocation( motionEvent.y / scaleRatio, motionEvent.x * scaleRatio)
                }
            }
            return super.dispatchTouchEvent( motionEvent)
        }

    }

    /**
     * Only stored here, and the next onResume applies it. YLHomeFlipFragment passes a page within
     * the middle copy.
     */
    public fun setItemIndexOnResume( index : Int) {
        itemIndexOnResume = index
    }

    inner class HomeFlipPagerAdapter : PagerAdapter {
        private val context : Context
        var entries : ArrayList<YLHomeJSON.Entry> = ArrayList()
        private val inflater : LayoutInflater

        constructor( c : FragmentActivity) : super() {
            context = c
            inflater = c.getSystemService( Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }

        public override fun getCount() : Int {
            return entries.size
        }

        public override fun isViewFromObject( view : View, `object` : Any) : Boolean {
            return view == `object`
        }

        /**
         * Loads the image only when the entry reports a content image size. The image is clickable
         * only when the first link has a non-empty href.
         */
        public override fun instantiateItem( container : ViewGroup, position : Int) : Any {
            val view = inflater.inflate( R.layout.pager_home_flip_animation, container as ViewPager, false)
            val imageView = view.findViewById<ImageView>( R.id.image_view)
            val entry = entries.get( position)
            val imageSize = entry.getContentImageSize( context)
            if( imageSize != null) {
                YLGlideSupport.with( context).centerCrop( entry.contentImageUrl, imageView, imageSize, true)
            }
            val href = entry.link?.get( 0)?.href
            if( href != null && href.length > 0) {
                imageView.setOnClickListener {
                    // The href is read again on click and turned into a fragment by
                    // YLFragmentBuilder. A null result shows nothing.
                    entry.link?.get(0)?.href?.let {
                        var fragment  = YLFragmentBuilder.fromContentsURL( it)
                        fragment?.let {
                            displayFragment(it)
                        }
                    }
                }
            }
            // Adds the page at index 0 and registers it under its position with the
            // JazzyViewPager.
            container.addView( view, 0)
            viewPager.setObjectForPosition( view, position)
            return view
        }

        public override fun destroyItem( collection : View, position : Int, view : Any) {
            ( collection as ViewPager).removeView( view as View)
        }
    }
}
