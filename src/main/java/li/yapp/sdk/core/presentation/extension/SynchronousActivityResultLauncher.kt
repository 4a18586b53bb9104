package li.yapp.sdk.core.presentation.extension

import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Wraps an ActivityResultLauncher so a caller can launch and then suspend until the result
 * arrives. Launch, contract and unregister go straight to the base launcher, while results come
 * from a separately supplied flow.
 */
class SynchronousActivityResultLauncher<I, O>(
    private val base: ActivityResultLauncher<I>,
    private val activityResultFlow: Flow<O?>
): ActivityResultLauncher<I>() {
    override val contract get() = base.contract

    override fun launch(input: I, options: ActivityOptionsCompat?) {
        base.launch(input, options)
    }

    /**
     * Returns null when the flow's first value is null, and throws if the flow completes without
     * emitting anything.
     */
    suspend fun launchSync(input: I): O? {
        launch(input)
        // Suspends until the flow delivers its first result
        return activityResultFlow.first()
    }

    override fun unregister() {
        base.unregister()
    }
}
