/*
 * Loads a section's background image through the builder's Coil image loader while the lifecycle
 * owner is at least STARTED, and records the result on the adapter. run() wraps the work in
 * repeatOnLifecycle, so a fresh BitmapLoadJob starts each time the owner reaches STARTED and is
 * cancelled when it drops below. BitmapLoadJob runs the fetch on Dispatchers.Default, then stores
 * a Loaded state keyed by the blueprint section and hands the bitmap to the adapter, or removes
 * that state entry when no bitmap came back. BackgroundBitmapFetch turns Coil's callback-based
 * enqueue into a suspending call.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.graphics.Bitmap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import coil.request.ImageRequest
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.presentation.util.DataLoadingState
import li.yapp.sdk.features.atom.presentation.entity.SectionRecyclerViewBlueprint
import kotlinx.coroutines.Dispatchers

internal class SectionBackgroundJob(
    private val lifecycleOwner: LifecycleOwner?,
    private val adapter: SectionRecyclerViewBuilder.Adapter,
    private val section: SectionRecyclerViewBlueprint.Section,
    private val cell: SectionRecyclerViewBuilder.Cell,
) {
    suspend fun run() {
        // With a null owner the safe calls skip everything and run() returns at once; otherwise
        // run() stays suspended until the lifecycle is destroyed.
        lifecycleOwner?.lifecycle?.repeatOnLifecycle(Lifecycle.State.STARTED) {
            BitmapLoadJob(
                adapter = adapter,
                section = section,
                cell = cell,
            ).load()
        }
    }

    private class BitmapLoadJob(
        private val adapter: SectionRecyclerViewBuilder.Adapter,
        private val section: SectionRecyclerViewBlueprint.Section,
        private val cell: SectionRecyclerViewBuilder.Cell,
    ) {
        suspend fun load() {
            // The fetch runs on Dispatchers.Default; the adapter updates after it run back on the
            // caller's context.
            val bitmap: Bitmap? = withContext(Dispatchers.Default) {
                BackgroundBitmapFetch(
                    adapter = adapter,
                    cell = cell,
                ).fetch()
            }

            // A null result clears the entry so the section has no stale loading or loaded state.
            if (bitmap != null) {
                adapter.backgroundImageStates[section] = DataLoadingState.Loaded(bitmap)
                adapter.setSectionBitmap(cell.section, bitmap, Int.MAX_VALUE)
            } else {
                adapter.backgroundImageStates.remove(section)
            }
        }

        private class BackgroundBitmapFetch(
            private val adapter: SectionRecyclerViewBuilder.Adapter,
            private val cell: SectionRecyclerViewBuilder.Cell,
        ) {
            /**
             * The same continuation is handed to the target twice, and the request is disposed
             * when the coroutine is cancelled.
             */
            suspend fun fetch(): Bitmap? = suspendCancellableCoroutine { continuation ->
                val builder: SectionRecyclerViewBuilder = adapter.builder

                // allowHardware(false) makes Coil return a software bitmap whose pixels can be
                // read and drawn outside hardware-accelerated canvases.
                val request: ImageRequest = ImageRequest.Builder(builder.context)
                    .data(cell.section.backgroundImageUri.toString())
                    .allowHardware(false)
                    .target(
                        SectionRecyclerViewBuilderAdapterLoadSectionBackgroundBitmapLambdaInlinedTargetDefaultClosure24x1(
                            continuation,
                            continuation,
                        ),
                    )
                    .build()

                val disposable = builder.coilImageLoader.enqueue(request)
                // Cancellation, for example the owner leaving STARTED, disposes the in-flight Coil
                // request instead of letting it finish.
                continuation.invokeOnCancellation { disposable.dispose() }
            }
        }
    }
}
