/*
 * Removes the snapshot drawable from the RecyclerView overlay once its fade animation ends; start,
 * repeat and cancel are ignored.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.animation.Animator
import android.graphics.drawable.BitmapDrawable
import androidx.recyclerview.widget.RecyclerView

internal class OverlayRemovingListener(
    private val recyclerView: RecyclerView,
    private val drawable: BitmapDrawable
): Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            // Without this, the fully transparent bitmap would stay on the overlay.
            recyclerView.overlay.remove(drawable)
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}
    }
