/*
 * Draws the loading placeholder for a point card: a box with 8 dp rounded corners, filled with the
 * placeholder color resource.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.pointcard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import li.yapp.sdk.R

@Composable
fun PointCardLoading() {
    // fillMaxSize takes the available width, and aspectRatio(1.6f) derives the height from it, so
    // a card 320 dp wide is 200 dp tall.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .aspectRatio(1.6f)
            .background(
                color = colorResource(id = R.color.atom_point_card_placeholder_color),
                shape = RoundedCornerShape(8.dp)
            )
    )
}
