/*
 * Each new group value rebuilds the whole group. A data-bound cell is inflated per component and
 * bound to the fragment's view lifecycle and view model, then adjusted for point components. The
 * fragment gives the cell its image, and the cell is added in component order.
 */
package pointcard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import li.yapp.sdk.databinding.CellPointCardBinding
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment

/**
 * Fills one group of the card with a cell per component: the cell binding shows the text and the
 * cell's look, point components get their value (with the count-up) in the point container, and
 * each cell gets its image.
 */
class GroupViewObserver(
    private val group: ViewGroup,
    private val fragment: YLPointCardContentFragment,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Cleared before the null check, so a null value leaves the group empty; its visibility is
        // left as it was.
        group.removeAllViews()
        val components = (value as? PointCardLayout.Group)?.components ?: return
        group.visibility = if (components.isEmpty()) View.GONE else View.VISIBLE
        val inflater = LayoutInflater.from(group.context)
        for (component in components) {
            // Not attached here; the cell is added only after it is fully set up.
            val cell = CellPointCardBinding.inflate(inflater, group, false)
            // Needed for LiveData expressions in the cell's layout to update.
            cell.lifecycleOwner = fragment.viewLifecycleOwner
            cell.component = component
            cell.viewModel = fragment.viewModel
            // Applies the binding now, so the changes below are made over the bound values.
            cell.executePendingBindings()
            if (component is PointCardLayout.PointComponent) {
                // A point cell hides its bound text. It gets a point text view only when the
                // component has text.
                cell.text.visibility = View.GONE
                if (component.hasText) {
                    fragment.addPointTextView(cell, component)
                }
            }
            fragment.setCellImage(cell, component)
            group.addView(cell.root)
        }
    }
}
