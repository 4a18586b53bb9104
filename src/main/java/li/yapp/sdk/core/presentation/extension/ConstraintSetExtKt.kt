/*
 * Pins all four edges of view v1 to the same edges of v2, so that v1 fills v2 when it is sized
 * MATCH_CONSTRAINT. The changes only take effect once the set is applied.
 */
package li.yapp.sdk.core.presentation.extension

import androidx.constraintlayout.widget.ConstraintSet

fun ConstraintSet.connectAll(v1: Int, v2: Int) {
    connect(v1, ConstraintSet.START, v2, ConstraintSet.START)
    connect(v1, ConstraintSet.END, v2, ConstraintSet.END)
    connect(v1, ConstraintSet.TOP, v2, ConstraintSet.TOP)
    connect(v1, ConstraintSet.BOTTOM, v2, ConstraintSet.BOTTOM)
}
