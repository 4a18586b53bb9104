/*
 * Animates the knob over 600 ms to translationY 0 when expandable, otherwise to offset. isEnabled
 * stores the last state, so repeating a value does nothing.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.widget.LinearLayout

/**
 * knobを表示/非表示を切り替える
 */
internal class KnobAnimator(
    private val layout: LinearLayout,
    private val offset: Float,
) : (Boolean) -> Unit {

    override fun invoke(expandable: Boolean) {
        if (layout.isEnabled == expandable) return
        layout.isEnabled = expandable

        layout.animate().setDuration(600).translationY(if (expandable) 0f else offset)
    }
}
