/*
 * Builds the constraints for a tab item's text slot, relative to the icon reference it is given.
 * The slot runs from the parent's top down to either the parent's bottom or the icon. It is
 * centred horizontally, and it fills whatever width and height those links leave.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import li.yapp.sdk.core.presentation.view.model.TabItemBluePrint

class TabItemTextVisibleConstraints(
    private val tabItem: TabItemBluePrint,
    private val icon: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override operator fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)

            // With isTextHidden set, the slot ignores the icon and stretches to the parent's
            // bottom. Otherwise it stops 1dp above the icon's top edge.
            if (tabItem.isTextHidden) {
                bottom.linkTo(parent.bottom)
            } else {
                bottom.linkTo(icon.top, 1.dp)
            }

            centerHorizontallyTo(parent)

            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
