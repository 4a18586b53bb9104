/*
 * Wraps the SupportMapFragment view in a RelativeLayout that reports touches to the parent
 * fragment, if the parent implements OnDisallowInterceptListener. Once the activity is created,
 * the parent receives this fragment through onMap. After that, each down, up and move event
 * passing through the wrapper calls onDisallow, onAllow or onMove. Interception is still decided
 * by RelativeLayout's own logic, so the map view keeps getting the events.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.google.android.gms.maps.SupportMapFragment

class YLSupportMapFragment : SupportMapFragment() {
    interface OnDisallowInterceptListener {
        fun onAllow()
        fun onDisallow()
        fun onMap(fragment: YLSupportMapFragment)
        fun onMove()
    }

    companion object {
        const val TAG = "li.yapp.sdk.features.shop.presentation.view.YLSupportMapFragment"
        fun newInstance(): YLSupportMapFragment {
            return YLSupportMapFragment()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A parent that does not implement the listener gets no calls, here or in
        // ScrollInterceptLayout.
        parentFragment?.let { it ->
            if (it is OnDisallowInterceptListener) {
                (it as OnDisallowInterceptListener).onMap(this)
            }
        }
    }

    inner class ScrollInterceptLayout(context: Context) : RelativeLayout(context) {
        override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
            // let also runs on a null parent; the type check then fails and no listener method is
            // called.
            parentFragment.let { it ->
                if (it is OnDisallowInterceptListener) {
                    val onDisallowInterceptListener: OnDisallowInterceptListener =
                        it as OnDisallowInterceptListener
                    // Masking drops the pointer index bits, so the action is compared by type
                    // only; cancel and pointer events reach the empty branch.
                    when (ev.action and MotionEvent.ACTION_MASK) {
                        MotionEvent.ACTION_DOWN -> onDisallowInterceptListener.onDisallow()
                        MotionEvent.ACTION_UP -> onDisallowInterceptListener.onAllow()
                        MotionEvent.ACTION_MOVE -> onDisallowInterceptListener.onMove()
                        else -> {}
                    }
                }
            }
            return super.onInterceptTouchEvent(ev)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Returning the wrapper instead of the map view routes the map's touches through
        // ScrollInterceptLayout first.
        val layout = ScrollInterceptLayout(requireContext())
        layout.addView(view)
        return layout
    }
}
