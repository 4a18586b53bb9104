/*
 * Constraint block for a ConstraintLayout child: it pins the child to the parent's bottom with a
 * 7dp gap and centres it between the parent's start and end.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object TabItemTextHiddenConstraints : (ConstrainScope) -> Unit {
    override operator fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            bottom.linkTo(parent.bottom, 7.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
