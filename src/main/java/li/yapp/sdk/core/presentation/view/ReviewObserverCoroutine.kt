/*
 * Starts three coroutines in the receiver scope that copy the review dialog view model's star
 * count, state and loading flag onto the dialog's binding and dialog. Each collect keeps running
 * until the scope is cancelled.
 */
package li.yapp.sdk.core.presentation.view

import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel

fun CoroutineScope.reviewObserverCoroutine(reviewDialog: YappliReviewDialogFragment) {

    launch {
        // While binding is null, values are dropped rather than queued.
        reviewDialog.viewModel.starCount.collect { count ->
            reviewDialog.binding?.starCount = count
        }
    }

    launch {
        reviewDialog.viewModel.state.collect { state ->
            when (state) {
                YappliReviewDialogViewModel.State.Initial, YappliReviewDialogViewModel.State.Sending -> {
                    // DO NOTHING
                }
                // Cancel and Close both cancel the dialog, while Sent only flags the binding, so
                // the dialog stays open.
                YappliReviewDialogViewModel.State.Cancel -> {
                    reviewDialog.dialog?.cancel()
                }
                YappliReviewDialogViewModel.State.Sent -> {
                    reviewDialog.binding?.isSent = true
                }
                YappliReviewDialogViewModel.State.Close -> {
                    reviewDialog.dialog?.cancel()
                }
                is YappliReviewDialogViewModel.State.Error -> {
                    // An error only shows a short toast; the dialog stays open.
                    Toast.makeText(
                        reviewDialog.requireActivity(),
                        "レビュー結果の送信に失敗しました",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    launch {
        reviewDialog.viewModel.isLoading.collect { loading ->
            reviewDialog.binding?.isLoading = loading
        }
    }
}
