/*
 * Applies a RectDp as Compose padding, each side converted through composeDp, with left and right
 * going to start and end so they swap in right-to-left layouts.
 */
@file:JvmName("ModifierExtKt")

package li.yapp.sdk.features.atom.presentation.view.composable.extension

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp

fun Modifier.padding(rect:RectDp):Modifier
{
    return this.padding(
        start = rect.left.composeDp,
        top = rect.top.composeDp,
        end = rect.right.composeDp,
        bottom = rect.bottom.composeDp
    )
}
