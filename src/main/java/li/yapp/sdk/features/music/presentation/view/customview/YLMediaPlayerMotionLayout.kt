/*
 * Restricts MotionLayout's touch handling to gestures that reach the album_image_container view,
 * and lets several transition listeners receive MotionLayout's events at once. Each constructor
 * registers one dispatching listener directly with the superclass. It also seeds the list with a
 * listener that clears touchCaptured whenever a transition completes. The overridden
 * setTransitionListener appends to that list instead of replacing it, so every listener added
 * later receives the same events. onTouchEvent sets touchCaptured by hit-testing the target view
 * until a gesture is captured, and up or cancel clears it.
 */
package li.yapp.sdk.features.music.presentation.view.customview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import li.yapp.sdk.R

public class YLMediaPlayerMotionLayout: MotionLayout {
    /**
     * True once the current gesture has hit the target view; cleared on up, on cancel and at the
     * end of each transition.
     */
    private var touchCaptured: Boolean
    /**
     * Looked up lazily on the first touch that needs it, not during construction.
     */
    private val viewToDetectTouch: View by lazy {
        findViewById<View>(R.id.album_image_container)
    }
    /**
     * Reused for every hit test, so no Rect is allocated per touch event.
     */
    private val hitRect: Rect
    /**
     * Holds nullable entries because setTransitionListener accepts null; the dispatch loops skip
     * them with the safe call.
     */
    private val transitionListenerList: ArrayList<MotionLayout.TransitionListener?>
    // constructors
    public constructor(context: Context): super(context) {
        hitRect = Rect()
        touchCaptured = false
        transitionListenerList = ArrayList()
        // Added first, so on each event it runs before any listener registered through
        // setTransitionListener.
        val resetTouchListener: MotionLayout.TransitionListener = object: MotionLayout.TransitionListener {
            public override fun onTransitionChange(layout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
            }
            public override fun onTransitionCompleted(layout: MotionLayout?, currentId: Int) {
                // Completing any transition ends the capture, so the next gesture must hit the
                // target view again before it drives the motion.
                touchCaptured = false
            }
            public override fun onTransitionStarted(layout: MotionLayout?, startId: Int, endId: Int) {
            }
            public override fun onTransitionTrigger(layout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
            }
        }
        transitionListenerList.add(resetTouchListener)
        // Forwards every transition event to all registered listeners
        val dispatchListener: MotionLayout.TransitionListener = object: MotionLayout.TransitionListener {
            public override fun onTransitionChange(layout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
                // Iterates over a copy, so a listener that registers another listener during a
                // callback doesn't cause ConcurrentModificationException. The new listener
                // receives events from the next callback on.
                val iterator: Iterator<MotionLayout.TransitionListener?> = transitionListenerList.toList().iterator()
                while (iterator.hasNext()) {
                    iterator.next()?.onTransitionChange(layout, startId, endId, progress)
                }
            }
            public override fun onTransitionCompleted(layout: MotionLayout?, currentId: Int) {
                val iterator: Iterator<MotionLayout.TransitionListener?> = transitionListenerList.toList().iterator()
                while (iterator.hasNext()) {
                    iterator.next()?.onTransitionCompleted(layout, currentId)
                }
            }
            public override fun onTransitionStarted(layout: MotionLayout?, startId: Int, endId: Int) {
                val iterator: Iterator<MotionLayout.TransitionListener?> = transitionListenerList.toList().iterator()
                while (iterator.hasNext()) {
                    iterator.next()?.onTransitionStarted(layout, startId, endId)
                }
            }
            public override fun onTransitionTrigger(layout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
                val iterator: Iterator<MotionLayout.TransitionListener?> = transitionListenerList.toList().iterator()
                while (iterator.hasNext()) {
                    iterator.next()?.onTransitionTrigger(layout, triggerId, positive, progress)
                }
            }
        }
        // Calls super directly because the override only appends to the list; this dispatcher is
        // the one listener MotionLayout itself holds.
        super.setTransitionListener(dispatchListener)
    }

    /**
     * Repeats the single-argument constructor's setup and passes the attributes to MotionLayout;
     * this is the constructor used when the view is inflated from XML.
     */
    public constructor(context: Context, attrs: AttributeSet) :
    super(context, attrs) {
        hitRect = Rect()
        touchCaptured = false
        transitionListenerList = ArrayList()
        val resetTouchListener: MotionLayout.TransitionListener = object: MotionLayout.TransitionListener {
            public override fun onTransitionChange(layout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
            }
            public override fun onTransitionCompleted(layout: MotionLayout?, currentId: Int) {
                touchCaptured = false
            }
            public override fun onTransitionStarted(layout: MotionLayout?, startId: Int, endId: Int) {
            }
            public override fun onTransitionTrigger(layout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
            }
        }
        // Any change to the listener setup must be made in all three constructors, since each
        // builds its own pair of listeners.
        transitionListenerList.add(resetTouchListener)
        // Forwards every transition event to all registered listeners
        val dispatchListener: MotionLayout.TransitionListener = object: MotionLayout.TransitionListener {
            public override fun onTransitionChange(layout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
                val iterator: Iterator<MotionLayout.TransitionListener?> = transitionListenerList.toList().iterator()
                while (iterator.hasNext()) {
                    iterator.next()?.onTransitionChange(layout, startId, endId, progress)
                }
            }
            public override fun onTransitionCompleted(layout: MotionLayout?, currentId: Int) {
                val iterator: Iterator<MotionLayout.TransitionListener?> = transitionListenerList.toList().iterator()
                while (iterator.hasNext()) {
                    iterator.next()?.onTransitionCompleted(layout, currentId)
                }
            }
            public override fun onTransitionStarted(layout: MotionLayout?, startId: Int, endId: Int) {
                val iterator: Iterator<MotionLayout.TransitionListener?> = transitionListenerList.toList().iterator()
                while (iterator.hasNext()) {
                    iterator.next()?.onTransitionStarted(layout, startId, endId)
                }
            }
            public override fun onTransitionTrigger(layout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
                val iterator: Iterator<MotionLayout.TransitionListener?> = transitionListenerList.toList().iterator()
                while (iterator.hasNext()) {
                    iterator.next()?.onTransitionTrigger(layout, triggerId, positive, progress)
                }
            }
        }
        super.setTransitionListener(dispatchListener)
    }

    /**
     * Same setup again, with the default style attribute passed through to MotionLayout.
     */
    public constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
    super(context, attrs, defStyleAttr) {
        hitRect = Rect()
        touchCaptured = false
        transitionListenerList = ArrayList()
        val resetTouchListener: MotionLayout.TransitionListener = object: MotionLayout.TransitionListener {
            public override fun onTransitionChange(layout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
            }
            public override fun onTransitionCompleted(layout: MotionLayout?, currentId: Int) {
                touchCaptured = false
            }
            public override fun onTransitionStarted(layout: MotionLayout?, startId: Int, endId: Int) {
            }
            public override fun onTransitionTrigger(layout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
            }
        }
        transitionListenerList.add(resetTouchListener)
        // Forwards every transition event to all registered listeners
        val dispatchListener: MotionLayout.TransitionListener = object: MotionLayout.TransitionListener {
            public override fun onTransitionChange(layout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
                val iterator: Iterator<MotionLayout.TransitionListener?> = transitionListenerList.toList().iterator()
                while (iterator.hasNext()) {
                    iterator.next()?.onTransitionChange(layout, startId, endId, progress)
                }
            }
            public override fun onTransitionCompleted(layout: MotionLayout?, currentId: Int) {
                val iterator: Iterator<MotionLayout.TransitionListener?> = transitionListenerList.toList().iterator()
                while (iterator.hasNext()) {
                    iterator.next()?.onTransitionCompleted(layout, currentId)
                }
            }
            public override fun onTransitionStarted(layout: MotionLayout?, startId: Int, endId: Int) {
                val iterator: Iterator<MotionLayout.TransitionListener?> = transitionListenerList.toList().iterator()
                while (iterator.hasNext()) {
                    iterator.next()?.onTransitionStarted(layout, startId, endId)
                }
            }
            public override fun onTransitionTrigger(layout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
                val iterator: Iterator<MotionLayout.TransitionListener?> = transitionListenerList.toList().iterator()
                while (iterator.hasNext()) {
                    iterator.next()?.onTransitionTrigger(layout, triggerId, positive, progress)
                }
            }
        }
        super.setTransitionListener(dispatchListener)
    }

    // methods
    public override fun onTouchEvent(event: MotionEvent): Boolean {
        // 1 and 3 are MotionEvent.ACTION_UP and ACTION_CANCEL, the two actions that end a gesture.
        when (event.getActionMasked()) {
            1, 3 -> {
                touchCaptured = false
                // super still receives the up or cancel event, even when the gesture was never
                // captured.
                return super.onTouchEvent(event)
            }
            else -> {
                // Only gestures that start inside the target view drive the motion
                if (!touchCaptured) {
                    // The test runs only while the gesture isn't captured; once it passes, it
                    // stays true until up, cancel or the end of a transition.
                    val targetView: View = viewToDetectTouch
                    val rect: Rect = hitRect
                    // getHitRect gives the child's bounds in this layout's coordinates, the same
                    // space as event.getX and getY here.
                    targetView.getHitRect(rect)
                    val eventX: Float = event.getX()
                    // Coordinates are truncated toward zero. With a hit rect of (0, 0, 200, 200),
                    // x = 199.5 becomes 199 and is inside, while x = 200 is outside, because
                    // Rect.contains excludes the right and bottom edges.
                    val x: Int = eventX.toInt()
                    val eventY: Float = event.getY()
                    val y: Int = eventY.toInt()
                    val inside: Boolean = rect.contains(x, y)
                    // While this stays false, every later event is tested again, so a gesture that
                    // starts outside becomes captured once it moves over the target view.
                    touchCaptured = inside
                }
                // When the gesture isn't captured, super never sees the event and false is
                // returned, so the event is reported as unhandled.
                return touchCaptured && super.onTouchEvent(event)
            }
        }
    }
    public override fun setTransitionListener(listener: MotionLayout.TransitionListener?) {
        // Duplicates aren't checked, so a listener added twice receives every event twice; null is
        // stored and later skipped by the dispatcher.
        transitionListenerList.add(listener)
    }

}
