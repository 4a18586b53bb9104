/*
 * Placed on the area above the form pager's bottom sheet. While the binding reports the sheet as
 * expanded, it takes the whole touch gesture and asks the view model to collapse the sheet.
 */
package listeners

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment

/**
 * Touches on the region above an expanded bottom sheet fold the sheet back; any other touch goes
 * on to the views below.
 */
internal class BottomSheetTouchListener(
    private val binding: FragmentForm2InputPagerBinding,
    private val fragment: Form2InputPagerFragment,
) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Both null and false count as not expanded. Returning false lets the views below handle
        // the touch.
        if (binding.bottomSheetExpanded != true) return false
        // Collapsing only on the finger lift fires once per gesture. Returning true on the down
        // event keeps the rest of the gesture coming here.
        if (event.action == MotionEvent.ACTION_UP) {
            fragment.viewModel.collapseBottomSheet()
        }
        return true
    }
}
