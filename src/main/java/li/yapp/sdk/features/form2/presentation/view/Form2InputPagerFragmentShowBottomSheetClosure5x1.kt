/*
 * Reads bottom sheet actions from the channel and moves the sheet to the expanded or collapsed
 * state. It then shows any non-empty message in a Snackbar. If the state actually changes, the
 * Snackbar waits for a one-shot SheetTransitionDoneListener; otherwise it appears at once.
 */
package li.yapp.sdk.features.form2.presentation.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel

import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * ボトムシートの開閉とメッセージ表示を実行
 * 状態が変わる場合、メッセージ表示はBottomSheetの開閉Animation後に行う
 */
internal class Form2InputPagerFragmentShowBottomSheetClosure5x1(
    private val channel: ReceiveChannel<Form2ViewModel.BottomSheet.Action>,
    private val binding: FragmentForm2InputPagerBinding,
    private val fragment: Form2InputPagerFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends between actions and ends only when the channel is closed or the coroutine is
        // cancelled.
        for (action in channel) {
            val targetState = when (action) {
                is Form2ViewModel.BottomSheet.Action.Expand -> R.id.bottom_sheet_expanded
                is Form2ViewModel.BottomSheet.Action.Collapse -> R.id.bottom_sheet_collapsed
            }

            // An Expand received while already expanded starts no transition, so no completion
            // callback fires and the Snackbar must be shown directly.
            val stateChange = binding.bottomSheet.currentState != targetState

            if (stateChange) {
                binding.bottomSheet.transitionToState(targetState)
            }

            // messageが空でなければSnackbarによる通知を行う
            if (action.message.isNotEmpty()) {
                SnackbarInvoker(fragment, action).also {
                    if (stateChange) binding.bottomSheet.addTransitionListener(SheetTransitionDoneListener(binding, it))
                    else it.invoke()
                }
            }
        }
    }
}
