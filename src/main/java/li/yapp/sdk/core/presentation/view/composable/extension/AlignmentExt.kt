/*
 * Merges one vertical and one horizontal alignment into a single two-dimensional Alignment. The
 * infix combineWith works from either axis, so Alignment.Top combineWith Alignment.End and
 * Alignment.End combineWith Alignment.Top both give TopEnd.
 */
package li.yapp.sdk.core.presentation.view.composable.extension

import androidx.compose.ui.Alignment

internal infix fun Alignment.Vertical.combineWith(horizontalAlignment: Alignment.Horizontal): Alignment {
    return combineAlignments(vertically = this, horizontally = horizontalAlignment)
}

/**
 * Mirror of the Vertical form: the receiver supplies the horizontal axis, so either axis can sit
 * on the left of the infix call.
 */
internal infix fun Alignment.Horizontal.combineWith(verticalAlignment: Alignment.Vertical): Alignment {
    return combineAlignments(vertically = verticalAlignment, horizontally = this)
}

/**
 * Matches only the three standard values on each axis, compared by equality, and maps each pair to
 * one of the nine built-in constants. For example, Bottom with CenterHorizontally yields
 * BottomCenter.
 */
internal fun combineAlignments(
    vertically: Alignment.Vertical,
    horizontally: Alignment.Horizontal
) = when {
    vertically == Alignment.Top && horizontally == Alignment.Start ->
        Alignment.TopStart
    vertically == Alignment.Top && horizontally == Alignment.CenterHorizontally ->
        Alignment.TopCenter
    vertically == Alignment.Top && horizontally == Alignment.End ->
        Alignment.TopEnd
    vertically == Alignment.CenterVertically && horizontally == Alignment.Start ->
        Alignment.CenterStart
    vertically == Alignment.CenterVertically && horizontally == Alignment.CenterHorizontally ->
        Alignment.Center
    vertically == Alignment.CenterVertically && horizontally == Alignment.End ->
        Alignment.CenterEnd
    vertically == Alignment.Bottom && horizontally == Alignment.Start ->
        Alignment.BottomStart
    vertically == Alignment.Bottom && horizontally == Alignment.CenterHorizontally ->
        Alignment.BottomCenter
    vertically == Alignment.Bottom && horizontally == Alignment.End ->
        Alignment.BottomEnd
    else -> { throw IllegalArgumentException() }
}
