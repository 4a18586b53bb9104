/*
 * Shows a point card error message centered inside an AtomContainer styled from the error
 * blueprint. Border, margin, corner radius and elevation come straight from the blueprint. The
 * background loses its image and the padding is fixed, so the message area keeps the same insets
 * whatever the blueprint holds.
 */
@file:JvmName("PointCardErrorKt")

package li.yapp.sdk.features.atom.presentation.view.composable.pointcard

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer

@Composable
fun PointCardError(blueprint: PointCardViewBlueprint.Item.Error) {
    // copy keeps the blueprint's other background fields and only replaces imageUri with
    // Uri.EMPTY, so the error view is given no background image URI.
    AtomContainer(
        background = blueprint.background.copy(imageUri = Uri.EMPTY),
        backgroundImageAlignment = VerticalAlignment.Top,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = RectDp(12.dp, 60.dp, 12.dp, 60.dp),
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation
    ) {
        // fillMaxSize followed by wrapContentHeight lets the text take the container's space while
        // its own height shrinks to its lines, which places the message in the vertical middle;
        // textColor is read as an ARGB int.
        Text(
            modifier = Modifier.fillMaxSize().wrapContentHeight(),
            text = blueprint.message,
            color = Color(blueprint.textColor),
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
    }
}

@Preview
@Composable
private fun Preview() {
    PointCardError(
        PointCardViewBlueprint.Item.Error(
            Background(-16776961, Uri.EMPTY),
            Border(-65536, RectDp(10.dp, 10.dp, 10.dp, 10.dp)),
            RectDp(10.dp, 10.dp, 10.dp, 10.dp),
            20.dp,
            10.dp,
            -1,
            "\u30a8\u30e9\u30fc\u30e1\u30c3\u30bb\u30fc\u30b8\u3092\u3053\u3053\u306b\u8868\u793a\u3057\u307e\u3059\u3002"
        )
    )
}

@Composable
@JvmName("_access\$Preview") fun `_access$Preview_PointCardErrorKt`() = li.yapp.sdk.features.atom.presentation.view.composable.pointcard.Preview()
