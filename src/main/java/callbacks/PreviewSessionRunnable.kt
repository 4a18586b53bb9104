/*
 * Posted to the UI thread, it checks the fragment's view when it runs rather than when it is
 * posted. Only the view model's frameVisibility is written, set to VISIBLE.
 */
package callbacks

import android.view.View
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment

/**
 * Runs on the UI thread once the photo frame's camera preview session exists (lambda id 3): the
 * frame overlay and the frame list are shown over the live preview.
 */
class PreviewSessionRunnable(
    private val id: Int,
    private val fragment: YLPhotoFrameFragment
) : Runnable {
    override fun run() {
        // A fragment that lost its view in the meantime shows nothing.
        if (fragment.view == null) return
        fragment.viewModel.frameVisibility.value = View.VISIBLE
    }
}
