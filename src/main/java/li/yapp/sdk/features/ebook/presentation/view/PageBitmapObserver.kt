/*
 * Takes a loaded page image and shows it in the zoomable view, fitted to the screen. It then hides
 * that page's progress bar, starts a layout transition on the page view and stores the image's
 * pixel size on the page adapter.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.graphics.Bitmap
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.transition.TransitionManager
import li.yapp.sdk.core.presentation.view.customview.YLImageViewTouch

// Shows the loaded page bitmap, hides the progress bar and records the page size on the adapter.
internal class PageBitmapObserver(
    private val touch: YLImageViewTouch,
    private val progressBar: ProgressBar,
    private val view: View,
    private val adapter: YLBookReaderActivity.BookPageAdapter
) : Observer<Any> {
    override fun onChanged(image: Any) {
        // Throws ClassCastException if anything other than a Bitmap is posted.
        image as Bitmap
        touch.setImageBitmap(
            image,
            touch.displayMatrix,
            FIT_TO_SCREEN_MODE,
            7.0f
        )
        progressBar.visibility = ProgressBar.INVISIBLE
        // The cast throws if view is not a ViewGroup.
        TransitionManager.beginDelayedTransition(view as ViewGroup, null)
        adapter.pageSize = Size(image.width, image.height)
    }

    private companion object {
        const val FIT_TO_SCREEN_MODE = 1.0f
    }
}
