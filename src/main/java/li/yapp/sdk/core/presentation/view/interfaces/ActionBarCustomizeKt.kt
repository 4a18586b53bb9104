/*
 * Connects a fragment to the ActionBarCustomize flows. If the fragment implements the interface,
 * each flow is collected in its own child coroutine while the fragment is at least STARTED, and
 * each value goes to the matching callback. Otherwise each callback gets one fallback call, with
 * false or defaultActionBarCreator. The returned Job is null when it has no children at the moment
 * of the check.
 */
@file:JvmName("ActionBarCustomizeKt")

package li.yapp.sdk.core.presentation.view.interfaces

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.util.YLNavigationBar

fun Fragment.observeActionBarCustomize(
    onCustomActionBarChanged: suspend ((ViewGroup, List<YLNavigationBar.NavigationBarButtonData>) -> View?) -> Unit,
    onActionBarOverlapValueChanged: suspend (Boolean) -> Unit
) = lifecycleScope.launch {
    (this@observeActionBarCustomize as? ActionBarCustomize)?.needsActionBarOverlap?.let { needsActionBarOverlap ->
        launch {
            // repeatOnLifecycle cancels collection when the fragment drops below STARTED and
            // restarts it on return; a StateFlow re-delivers its current value on each restart, so
            // the callback can receive the same value again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                needsActionBarOverlap.collect {
                    onActionBarOverlapValueChanged(it)
                }
            }
        }
    } ?: onActionBarOverlapValueChanged(false)
    (this@observeActionBarCustomize as? ActionBarCustomize)?.customActionBarCreator?.let { customActionBarCreator ->
        launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                customActionBarCreator.collect {
                    onCustomActionBarChanged(it)
                }
            }
        }
    } ?: onCustomActionBarChanged(ActionBarCustomize.defaultActionBarCreator)
}.let { job ->
    // 子コルーチンを持たない場合は null を返す
    job.takeIf { job.children.count() > 0 }
}
