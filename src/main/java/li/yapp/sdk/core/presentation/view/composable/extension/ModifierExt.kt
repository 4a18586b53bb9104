/*
 * Composable modifier that draws a pill-shaped translucent backdrop. It reads the zabuton base
 * colour from resources through the current Context and replaces that colour's alpha with the
 * given fraction. It then sets the height, clips to a circle shape and paints the background.
 */
package li.yapp.sdk.core.presentation.view.composable.extension

import android.graphics.Color

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat

import li.yapp.sdk.R

/**
 * Add styled zabuton.
 *
 * @param alpha 透明度 - この透明度に従って背景色を調整します。
 */
@Composable
fun Modifier.zabuton(
    alpha: Float,
    cornerRadius: Dp = 44.dp
): Modifier {
    val color = ContextCompat.getColor(
        LocalContext.current,
        R.color.zabuton_base_background_color
    )
    // alpha is a 0–1 fraction scaled to 0–255 and truncated by toInt, so 0.5 becomes 127. The
    // resource colour's own alpha is discarded.
    val hargbColor = Color.argb((255 * alpha).toInt(), Color.red(color), Color.green(color), Color.blue(color))

    // The height is set to cornerRadius (44dp by default). CircleShape then rounds the short ends
    // fully, so a wider element becomes a capsule.
    return this
        .height(cornerRadius)
        .clip(CircleShape)
        .background(androidx.compose.ui.graphics.Color(hargbColor))
}
