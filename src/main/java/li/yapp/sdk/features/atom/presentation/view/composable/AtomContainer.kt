/*
 * Renders a styled card around arbitrary content. An outer box applies the margin. An inner box
 * applies the shadow, the clip to the outer rounded shape and an optional click. Inside it,
 * children stack in declaration order: the border canvas, then the background color, then the
 * background image, then the content. Each later child draws on top of the earlier ones. All
 * layers after the border are inset by the border widths and clipped to a shape whose corner radii
 * shrink by those widths.
 */
package li.yapp.sdk.features.atom.presentation.view.composable

import android.net.Uri
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import coil.request.ImageRequest
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.presentation.view.composable.extension.drawDoubleRoundRect
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding

/**
 * Sample with equal 10dp borders and margins, a 20dp radius and larger vertical padding, for the
 * IDE preview only.
 */
@Preview
@Composable
private fun Preview() {
    AtomContainer(
        background = Background(
            color = 0xFF0000FF.toInt(),
            imageUri = Uri.parse("https://images.example/assets/img/company/img-about.jpg"),
        ),
        backgroundImageAlignment = VerticalAlignment.Top,
        border = Border(color = 0xFFFF0000.toInt(), width = RectDp(10.dp, 10.dp, 10.dp, 10.dp)),
        margin = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
        padding = RectDp(10.dp, 40.dp, 10.dp, 40.dp),
        cornerRadius = 20.dp,
        elevation = 10.dp,
    ) {
        Text(
            text = "Hello World!",
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

@Composable
fun AtomContainer(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    background: Background,
    backgroundImageAlignment: VerticalAlignment,
    border: Border,
    margin: RectDp,
    padding: RectDp,
    cornerRadius: Dp,
    elevation: Dp,
    onClick: (() -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit,
) {
    // Margin is applied here as padding outside the shadowed box. That keeps the shadow inside
    // this box's bounds. The graphics layer is created with clip set to false, so its drawing is
    // not cut at its bounds.
    Box(
        modifier = modifier.padding(margin).graphicsLayer(clip = false),
    ) {
        // Because the shadow uses clip = true, every child below is clipped to the outer rounded
        // shape of radius cornerRadius.
        Box(
            modifier =
                Modifier
                    .shadow(
                        elevation = elevation.composeDp,
                        shape = RoundedCornerShape(cornerRadius.composeDp),
                        clip = true,
                    )
                    .run {
                        // The clickable modifier is attached only when a callback exists, so a
                        // container without onClick gets no click handling.
                        if (onClick != null) {
                            this.clickable { onClick() }
                        } else {
                            this
                        }
                    },
        ) {
            // A border color int of 0 is treated as no border and skips the canvas entirely.
            if (border.width.isSet && border.color != 0) {
                // Keying on border and radius restarts this canvas subtree whenever either one
                // changes.
                key(border, cornerRadius) {
                    Canvas(Modifier.matchParentSize()) {
                        // This passes the full canvas as the outer rounded rect and an inner rect
                        // offset by the left/top widths. The inner rect is shrunk by the summed
                        // side widths. For example, with a 100x60dp box and 10dp on every side,
                        // the inner rect starts at (10,10) and measures 80x40dp, converted to
                        // pixels.
                        drawDoubleRoundRect(
                            Color(border.color),
                            Offset.Zero,
                            size,
                            CornerRadius(cornerRadius.composeDp.toPx(), cornerRadius.composeDp.toPx()),
                            Offset(
                                border.width.left.composeDp.toPx(),
                                border.width.top.composeDp.toPx(),
                            ),
                            Size(
                                size.width - (border.width.left + border.width.right).composeDp.toPx(),
                                size.height - (border.width.top + border.width.bottom).composeDp.toPx()
                            )
                        )
                    }
                }
            }
            // The inner corner radius shrinks by the border width but never goes below zero
            val topLeftRadius =
                (cornerRadius - (border.width.top + border.width.left) / 2).coerceAtLeast(0.dp).composeDp
            // Each corner subtracts the average of its two adjacent border widths. For example, a
            // 20dp radius with top 10 and right 10 gives 10dp. With widths of 30 and 30 the result
            // would be -10, which is clamped to 0.
            val topRightRadius =
                (cornerRadius - (border.width.top + border.width.right) / 2).coerceAtLeast(0.dp).composeDp
            val bottomLeftRadius =
                (cornerRadius - (border.width.bottom + border.width.left) / 2).coerceAtLeast(0.dp).composeDp
            val bottomRightRadius =
                (cornerRadius - (border.width.bottom + border.width.right) / 2).coerceAtLeast(0.dp).composeDp
            // Left and right values are passed as start and end, so under a right-to-left layout
            // direction the corners mirror.
            val shape = RoundedCornerShape(
                topStart = topLeftRadius,
                topEnd = topRightRadius,
                bottomEnd = bottomRightRadius,
                bottomStart = bottomLeftRadius,
            )
            // A background color int of 0 draws no color layer.
            if (background.color != 0) {
                Box(
                    Modifier
                        .matchParentSize()
                        .padding(border.width)
                        .clip(shape)
                        .background(Color(background.color)),
                )
            }
            // Uri.EMPTY means no image, so the image request is skipped.
            if (background.imageUri != Uri.EMPTY) {
                val context = LocalContext.current
                // Crop scaling fills the inset area completely. The alignment chooses which
                // vertical band of an overflowing image stays visible.
                AsyncImage(
                    modifier = Modifier
                        .matchParentSize()
                        .padding(border.width)
                        .clip(shape),
                    model = ImageRequest.Builder(context)
                        .data(background.imageUri)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    alignment = when (backgroundImageAlignment) {
                        VerticalAlignment.Top -> Alignment.TopCenter
                        VerticalAlignment.Center -> Alignment.Center
                        VerticalAlignment.Bottom -> Alignment.BottomCenter
                    },
                )
            }
            // The content fills the width only when the container itself was asked to fill it
            Box(
                modifier =
                    (if (modifier.any { it == Modifier.fillMaxWidth() }) {
                        // This matches only a modifier element equal to a fresh fillMaxWidth(), so
                        // other fill fractions fall through to wrapContentWidth.
                        Modifier.fillMaxWidth()
                    } else {
                        Modifier.wrapContentWidth()
                    })
                        .padding(border.width)
                        .clip(shape)
                        .padding(padding),
                contentAlignment = contentAlignment,
            ) {
                // Content runs in this box's BoxScope, so callers can align children as the
                // preview does. The box's own padding keeps content clear of the border and the
                // inner corners.
                content()
            }
        }
    }
}
