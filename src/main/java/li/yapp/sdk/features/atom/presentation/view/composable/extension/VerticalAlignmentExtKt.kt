/*
 * Converts the domain VerticalAlignment into Compose values: a full Alignment that is always
 * horizontally centered, a vertical-only Alignment, and a vertical Arrangement.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.extension

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment

val VerticalAlignment.composeAlignment:Alignment
    get() = when(this)
    {
        // The horizontal position is always center, e.g. Bottom yields BottomCenter.
        VerticalAlignment.Top -> Alignment.TopCenter

        VerticalAlignment.Center -> Alignment.Center

        VerticalAlignment.Bottom -> Alignment.BottomCenter
    }

/**
 * Its three results are exactly the values HorizontalAlignment.composeAlignment accepts without
 * throwing.
 */
val VerticalAlignment.composeAlignmentVertical:Alignment.Vertical
    get() = when(this)
    {
        VerticalAlignment.Top -> Alignment.Top
        VerticalAlignment.Center -> Alignment.CenterVertically
        VerticalAlignment.Bottom -> Alignment.Bottom
    }

val VerticalAlignment.composeArrangementVertical:Arrangement.Vertical
    get() = when(this)
    {
        VerticalAlignment.Top -> Arrangement.Top
        VerticalAlignment.Center -> Arrangement.Center
        VerticalAlignment.Bottom -> Arrangement.Bottom
    }
