package li.yapp.sdk.features.webview.presentation.view

import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.YLMainActivity
import kotlinx.coroutines.CoroutineScope

class SetupProgressBarCoroutine(
    private val scope: CoroutineScope, private val fragment: YLCustomDetailFragment
) {
    /**
     * Two separate launches so each flow is collected on its own; both stop when the scope is
     * cancelled.
     */
    fun start() {
        // 프로그레스바 progress 적용
        scope.launch {
            // The safe cast skips updates when the fragment is detached or hosted by another
            // activity.
            fragment.progressFlow.collect {
                (fragment.activity as? YLMainActivity)?.changeProgress(it)
            }
        }

        // 프로그레스바 visibility 적용
        scope.launch {
            fragment.visibleProgressBarFlow.collect {
                (fragment.activity as? YLMainActivity)?.changeVisibleProgressBar(it)
            }
        }
    }
}

/**
 * Shows the fragment's page progress in the main activity's progress bar for as long as this
 * scope lives.
 */
internal fun CoroutineScope.setupProgressBarCoroutine(fragment: YLCustomDetailFragment) =
    SetupProgressBarCoroutine(this, fragment).start()
