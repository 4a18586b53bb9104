/*
 * Hosts either a thumbnail grid or the flip-animation pager in R.id.base and switches between them
 * on pinches and thumbnail taps. The feed argument supplies the entries and the display style, and
 * an odd style opens on thumbnails. The animation fragment reports pinch-in here. The thumbnail
 * fragment gets its root from getParentView, where pinch-out is handled. A thumbnail tap presets
 * the pager's page before switching back.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON

public class YLHomeFlipFragment : YLBaseFragment()
    , YLHomeThumbnailFragment.OnThumbnailButtonClickListener
    , YLHomeThumbnailFragment.ParentViewGetter
    , OnScaleGestureListener.OnPinchInListener{

    private lateinit var thumbnailFragment : YLHomeThumbnailFragment
    private lateinit var animationFragment : YLHomeFlipAnimationFragment
    private var currentFragment  : Fragment ? = null
    private var displayStyle : Int = 0

    override fun onCreateView( inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View? {
        arguments?.let {
            val feed = YLGsonUtil.gson().fromJson( it.getString("feed"), YLHomeJSON.Feed::class.java)
            feed.entry?.let {
                entries = it
            }
            feed.category?.let {
                for( c in it) {
                    // Uses the term of the last category whose scheme starts with "home?style".
                    // toInt throws on a non-numeric term.
                    if(c.scheme.startsWith("home?style")) {
                        displayStyle = c.term.toInt()
                    }
                }
            }
        }

        val rootView = inflater.inflate( R.layout.fragment_home_flip, container, false)

        animationFragment = YLHomeFlipAnimationFragment()
        // Both children get the same arguments bundle and parse the feed themselves.
        animationFragment.setArguments( getArguments())

        thumbnailFragment = YLHomeThumbnailFragment()
        thumbnailFragment.setArguments( getArguments())

        // Bit 0 picks the first screen: style 3 shows thumbnails, and style 2 shows the animation.
        if( (displayStyle and 0x01) > 0) {
            setFragment( thumbnailFragment)
        } else {
            setFragment( animationFragment)
        }

        return rootView
    }

    // Each call builds a new gesture view whose pinch-out switches to the animation fragment.
    override fun getParentView() : ViewGroup {
        val rootView = MyGestureDetectView( requireContext())
        rootView.layoutParams = ViewGroup.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        rootView.gestureListener.onPinchOutListener = ( object : OnScaleGestureListener.OnPinchOutListener {
            override fun onPinchOut() {
                setFragment( animationFragment)
            }
        })
        return rootView
    }

    override fun onPinchIn() {
        setFragment( thumbnailFragment)
    }

    override fun onThumbnailButtonClick( view : View, row : Int) {
        // Adding the entry count maps the row into the middle of the three copies the animation
        // builds. With 4 entries, row 2 becomes page 6.
        animationFragment.setItemIndexOnResume( ((entries?.size ?: 0)) + row)
        setFragment( animationFragment)
    }

    private var entries : List<YLHomeJSON.Entry>? = null
    fun setFragment( f : Fragment) {
        // The reference comparison skips the transaction when f is already shown.
        if( currentFragment != f) {
            currentFragment = f
            childFragmentManager.beginTransaction().replace( R.id.base, f).commit()
        }
    }

    companion object {}

    open class MyGestureDetectView( context : Context) : RelativeLayout( context) {
        private val scaleDetector : ScaleGestureDetector
        val gestureListener : OnScaleGestureListener = OnScaleGestureListener()

        init {
            scaleDetector = ScaleGestureDetector( context, gestureListener)
        }

        /**
         * The scale detector only observes each intercepted event. The return value still comes
         * from RelativeLayout, so children keep receiving touches.
         */
        override fun onInterceptTouchEvent(motionEvent: MotionEvent): Boolean {
            scaleDetector.onTouchEvent( motionEvent)
            return super.onInterceptTouchEvent(motionEvent)
        }
    }
}
