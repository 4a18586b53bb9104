package li.yapp.sdk.core.presentation.extension

import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.g_2

class SynchronousActivityResultLauncher<I, O>(
    private val base: ActivityResultLauncher<I>,
    private val activityResultFlow: g_2<O>
): ActivityResultLauncher<I>() {
    override fun getContract() = base.contract

    override fun launch(input: I, options: ActivityOptionsCompat?) {
        base.launch(input, options)
    }

    /**
     * Launches, then suspends until activityResultFlow emits; results emitted before this call are
     * not awaited.
     */
    suspend fun launchSync(input: I): O {
        launch(input)
        // Suspends until the flow delivers its first result
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            com.google.gson.internal.b_2.n(activityResultFlow, continuation)
        }
    }

    override fun unregister() {
        base.unregister()
    }
}
