/*
 * Applies a loaded background image to a view whenever the view's lifecycle owner is at least
 * STARTED. backgroundLoadJob finds the view-tree lifecycle owner and reruns apply each time the
 * lifecycle reaches STARTED. apply builds the drawable on a background dispatcher, then sets the
 * background, the rounded outline and clipping.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.util

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp

internal suspend fun backgroundLoadJob(
    view: View,
    rect: RectDp,
    backgroundLoader: BackgroundLoader,
    drawable: Drawable,
    width: Int,
    height: Int,
    radius: Float
) {
    // With no lifecycle owner in the view tree, the job ends at once and the background is left
    // unchanged.
    val lifecycleOwner = view.findViewTreeLifecycleOwner() ?: return
    // This suspends until the lifecycle is destroyed or the job is cancelled, re-applying the
    // background on each return to STARTED.
    lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        view.apply(rect, backgroundLoader, drawable, width, height, radius)
    }
}

// Draws the loaded image as the view's background, scaled to the given size inside the rect's
// border widths and rounded by radius (dp), and clips the view to that rounded outline.
private suspend fun View.apply(
    rect: RectDp,
    backgroundLoader: BackgroundLoader,
    drawable: Drawable,
    width: Int,
    height: Int,
    radius: Float
) {
    // Bitmap scaling and drawable creation run on Dispatchers.Default to keep that work off the
    // caller's thread.
    val imageBackground = withContext(Dispatchers.Default) {
        // Only a BitmapDrawable yields a bitmap; any other drawable passes null to the loader.
        val bitmap = (drawable as? BitmapDrawable)?.bitmap?.let { Bitmap.createScaledBitmap(it, width, height, true) }
        backgroundLoader.createBackgroundDrawable(Color.TRANSPARENT, bitmap, Color.TRANSPARENT, rect, radius.dp)
    }
    // Runs after withContext returns, back on the dispatcher of the coroutine that launched the
    // job.
    background = imageBackground
    outlineProvider = BackgroundOutlineProvider(radius, backgroundLoader)
    clipToOutline = true
}
