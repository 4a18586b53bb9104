/*
 * Turns pinch gestures into pinch-in and pinch-out callbacks by checking each scale step against
 * fixed thresholds; both listeners are optional.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.view.ScaleGestureDetector

class OnScaleGestureListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {

    var onPinchInListener: OnPinchInListener? = null

    var onPinchOutListener: OnPinchOutListener? = null

    override fun onScale(scaleGestureDetector: ScaleGestureDetector): Boolean {

        val scaleStatus = scaleGestureDetector.scaleFactor.toDouble()

        // A factor of 1.2 fires onPinchOut, while anything from 0.9 to 1.1 fires neither.
        if (scaleStatus > 1.1) {
            onPinchOutListener?.onPinchOut()
        }
        if (scaleStatus < 0.9) {
            onPinchInListener?.onPinchIn()
        }

        // Super returns false, so the detector keeps accumulating and callbacks repeat on each
        // later step past a threshold.
        return super.onScale(scaleGestureDetector)
    }

    override fun onScaleBegin(scaleGestureDetector: ScaleGestureDetector): Boolean {
        return super.onScaleBegin(scaleGestureDetector)
    }

    override fun onScaleEnd(scaleGestureDetector: ScaleGestureDetector) {
        super.onScaleEnd(scaleGestureDetector)
    }

    interface OnPinchOutListener {
        fun onPinchOut()
    }

    interface OnPinchInListener {
        fun onPinchIn()
    }
}
