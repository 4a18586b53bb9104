package li.yapp.sdk.features.atom.presentation.view.composable.pointcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment
import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding

/**
 * The member's points followed by their unit, on one baseline row placed as the appearance says.
 * Callers lay it out right to left, so the unit comes first here and ends up on the right.
 */
@Composable
fun PointText(pointText: PointCardViewBlueprint.PointText) {
    val appearance = pointText.appearance
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(appearance.margin),
        horizontalArrangement = when (appearance.alignment) {
            HorizontalAlignment.Left -> Arrangement.aligned(AbsoluteAlignment.Left)
            HorizontalAlignment.Center -> Arrangement.Center
            HorizontalAlignment.Right -> Arrangement.aligned(AbsoluteAlignment.Right)
        },
        verticalAlignment = Alignment.Bottom,
    ) {
        AtomText(appearance = appearance.unitText, text = pointText.pointUnitText)
        AtomText(appearance = appearance.text, text = pointText.pointText)
    }
}
