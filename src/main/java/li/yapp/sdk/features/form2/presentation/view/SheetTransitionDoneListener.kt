/*
 * One-shot listener: on the first completed bottom sheet transition it unregisters itself and then
 * runs the given SnackbarInvoker, whatever state the sheet ended in.
 */
package li.yapp.sdk.features.form2.presentation.view

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter

import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding

/**
 * BottomSheetの遷移完了時に一度だけ処理を実行する
 *
 * @see MotionLayout
 */
internal class SheetTransitionDoneListener(
    private val binding: FragmentForm2InputPagerBinding,
    private val action: SnackbarInvoker,
    ) : TransitionAdapter() {

    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        binding.bottomSheet.removeTransitionListener(this)
        action()
    }
}
