/*
 * Handles the bottom sheet's MotionLayout transitions. When a transition starts close to its start
 * state, it turns on the background blur with auto-update off. When a transition completes, it
 * refreshes the knob and syncs the lower message and the binding's expanded flag with whether the
 * sheet ended expanded.
 */
package li.yapp.sdk.features.form2.presentation.view

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter

import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding

import androidx.transition.TransitionManager

/**
 * BottomSheetのアニメーションごとの処理
 *
 * @see MotionLayout
 * @see TransitionAdapter
 */
internal class Form2InputPagerFragmentOnViewCreatedClosure10(
    private val binding: FragmentForm2InputPagerBinding,
    private val fragment: Form2InputPagerFragment,
) : TransitionAdapter() {

    override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {
        // Progress is the fraction from the start to the end state, so 0.05 passes this check and
        // a restart from 0.5 does not.
        if (motionLayout.progress < .1) {
            binding.backgroundDimBlur.setBlurEnabled(true)
            binding.backgroundDimBlur.setBlurAutoUpdate(false)
        }
    }

    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        fragment.updateKnobVisibility()

        val opened = currentId == R.id.bottom_sheet_expanded

        binding.bottomSheetLowerMessage.isEnabled = opened
        // The delayed transition is started before the flag is set, so layout changes caused by
        // the new bottomSheetExpanded value animate instead of jumping.
        TransitionManager.beginDelayedTransition(binding.motionLayout, null)
        binding.bottomSheetExpanded = opened

        if (!opened) {
            binding.bottomSheet.getTransition(R.id.transition_bottom_sheet_expand).isEnabled = true
        }
    }
}
