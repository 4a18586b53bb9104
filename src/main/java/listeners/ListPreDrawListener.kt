/*
 * The pre-draw callback removes itself and asks the fragment to place its back button, so the
 * placement uses the laid-out list.
 */
package listeners

import android.view.ViewTreeObserver
import li.yapp.sdk.databinding.FragmentForm2ListBinding
import li.yapp.sdk.features.form2.presentation.view.Form2ListFragment

/**
 * Places the list screen's back button once, before the list is first drawn.
 */
internal class ListPreDrawListener(
    private val binding: FragmentForm2ListBinding,
    private val fragment: Form2ListFragment,
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        // Removed before the work, so later frames do not place the button again.
        binding.recyclerView.viewTreeObserver.removeOnPreDrawListener(this)
        fragment.updatePrevButtonPosition()
        // True lets the current frame draw.
        return true
    }
}
