/*
 * Resets PermissionManager.resumeFromRequestPermission once the activity has stayed resumed for
 * two seconds; the class wraps the top-level function as a suspend (CoroutineScope) -> Unit block
 * so it can be launched.
 */
package li.yapp.sdk.core.presentation

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * [PermissionManager.resumeFromRequestPermission]をコルーチンスコープ内でfalseにリセットします
 */
suspend fun PermissionResultCoroutine(activity: Activity) {
    (activity as ComponentActivity).lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        // The block runs each time the activity reaches RESUMED and is cancelled when it leaves
        // that state, so a pause within 2,000 ms skips the reset until the next resume.
        delay(2_000L)
        PermissionManager.resumeFromRequestPermission = false
    }
}

/**
 * The coroutine the permission result callback launches: it runs [PermissionResultCoroutine] for
 * the activity.
 */
class PermissionResultCoroutine(
    private val activity: Activity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PermissionResultCoroutine(activity)
    }
}
