/*
 * Binds the fragment's navigation-state flows to its buttons and progress bar, with one collector
 * per flow launched in the given scope. Each collector runs until its flow ends or the scope is
 * cancelled. The call returns as soon as all five are launched, because launch does not suspend.
 */
package li.yapp.sdk.features.webview.presentation.view

import android.graphics.PorterDuff
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal suspend fun TabWebViewFragment.ViewCreatedLauncher(scope: CoroutineScope) {
    scope.launch {
        // When this flow finishes or is cancelled, the back click listener is cleared so the
        // button stops acting.
        canGoBack
            .onEach { updateBackButtonState(it) }
            .onCompletion { setBackButtonClickListener(null) }
            .collect()
    }
    scope.launch {
        canGoForward
            .onEach { updateForwardButtonState(it) }
            .onCompletion { setForwardButtonClickListener(null) }
            .collect()
    }
    scope.launch {
        progress
            .onEach { updateProgressBarState(it) }
            .collect()
    }
    scope.launch {
        visibleProgressBar
            .onEach { updateProgressBarVisibility(it) }
            .collect()
    }
    scope.launch {
        // Tints the progress bar with the navigation bar's back button color
        applicationDesignSettingsUseCase.observe().collect { settings ->
            binding?.progressBar?.progressDrawable?.setColorFilter(settings.navigationBar.backButtonColor, PorterDuff.Mode.SRC_IN)
        }
    }
}
