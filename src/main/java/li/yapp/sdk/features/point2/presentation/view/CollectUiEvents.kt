/*
 * Suspends in collect for as long as the calling coroutine runs, passing every value of the view
 * model's mode flow to showMessage in the order it is emitted.
 */
package li.yapp.sdk.features.point2.presentation.view

import kotlinx.coroutines.CoroutineScope

/**
 * Shows the message of each card mode the view model reports (offline, maintenance, demo) while
 * the view lives.
 */
internal suspend fun CoroutineScope.collectUiEvents(fragment: YLPointCardFragment) {
    fragment.viewModel.mode.collect { mode ->
        fragment.showMessage(mode)
    }
}
