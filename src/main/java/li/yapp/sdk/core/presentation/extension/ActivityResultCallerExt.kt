/*
 * Registers for an activity result and forwards each result into a shared flow through the given
 * scope, handing launcher and flow together to the caller.
 */
package li.yapp.sdk.core.presentation.extension

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

fun <I, O> ActivityResultCaller.registerForSynchronousActivityResult(
    contract: ActivityResultContract<I, O>,
    coroutineScope: CoroutineScope
): SynchronousActivityResultLauncher<I, O> {
    // With no replay or buffer, a result emitted while nothing collects the flow is dropped.
    val activityResultFlow = MutableSharedFlow<O?>()

    val launcher = registerForActivityResult(contract) { result ->
        coroutineScope.launch {
            activityResultFlow.emit(result)
        }
    }

    return SynchronousActivityResultLauncher(launcher, activityResultFlow)
}
