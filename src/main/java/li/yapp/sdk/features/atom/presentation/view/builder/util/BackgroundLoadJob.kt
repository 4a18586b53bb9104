package li.yapp.sdk.features.atom.presentation.view.builder.util

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.core.domain.util.RectDp

internal suspend fun backgroundLoadJob(
    view: View,
    rect: RectDp,
    backgroundLoader: BackgroundLoader,
    drawable: Drawable,
    width: Int,
    height: Int,
    radius: Float
) {
    // Without a lifecycle owner on the view tree the load never runs; the function returns at once
    // and nothing is applied.
    val lifecycleOwner = view.findViewTreeLifecycleOwner() ?: return
    // The block restarts each time the owner reaches STARTED again and is cancelled when it drops
    // below, so apply may run several times.
    lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        view.apply(rect, backgroundLoader, drawable, width, height, radius)
    }
}
