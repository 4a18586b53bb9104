/*
 * Converts the domain HorizontalAlignment into Compose layout values: a two-dimensional Alignment
 * built together with a vertical alignment, and a horizontal Arrangement for rows.
 */
@file:JvmName("HorizontalAlignmentExtKt")

package li.yapp.sdk.features.atom.presentation.view.composable.extension

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment

/**
 * HorizontalAlignmentからComposeのAlignmentを生成します。
 * @param verticalAlignment 縦方向のコンテンツ配置
 */
fun HorizontalAlignment.composeAlignment(verticalAlignment: Alignment.Vertical): Alignment= when(verticalAlignment){
    // The vertical argument picks the row and the receiver picks the column, e.g. Right with
    // Bottom gives BottomEnd; any vertical value other than Top, CenterVertically or Bottom throws
    // IllegalArgumentException.
    Alignment.Top -> when(this){
        HorizontalAlignment.Left -> Alignment.TopStart
        HorizontalAlignment.Center -> Alignment.TopCenter
        HorizontalAlignment.Right -> Alignment.TopEnd
    }

    Alignment.CenterVertically -> when(this){
        HorizontalAlignment.Left -> Alignment.CenterStart
        HorizontalAlignment.Center -> Alignment.Center
        HorizontalAlignment.Right -> Alignment.CenterEnd
    }

    Alignment.Bottom -> when(this){
        HorizontalAlignment.Left -> Alignment.BottomStart
        HorizontalAlignment.Center -> Alignment.BottomCenter
        HorizontalAlignment.Right -> Alignment.BottomEnd
    }
    else -> throw IllegalArgumentException()
}

/**
 * Fixes the vertical part at center, so Left becomes CenterStart and Center becomes Center.
 */
val HorizontalAlignment.composeAlignment:Alignment
    get() = composeAlignment(Alignment.CenterVertically)

/**
 * Left and Right map to Start and End, which Compose mirrors in right-to-left layouts, as do the
 * Start and End alignments above.
 */
val HorizontalAlignment.composeArrangementHorizontal:Arrangement.Horizontal
    get() = when(this)
    {
        HorizontalAlignment.Left -> Arrangement.Start
        HorizontalAlignment.Center -> Arrangement.Center
        HorizontalAlignment.Right -> Arrangement.End
    }
