/*
 * Starts the snapshot fade when the RecyclerView next lays out after a submit, animating the
 * drawable's alpha from 255 to 0 over 300 ms and leaving its removal to OverlayRemovingListener.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.animation.ObjectAnimator
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class OverlayFadeOutListener(
    private val drawable: BitmapDrawable,
    private val recyclerView: RecyclerView
): View.OnLayoutChangeListener {

        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // Unregistering first keeps later layouts from starting more fades.
            v.removeOnLayoutChangeListener(this)
            ObjectAnimator.ofInt(drawable, "alpha", 255, 0).apply {
                addListener(OverlayRemovingListener(recyclerView, drawable))
                duration = 300
                start()
            }
        }
    }
