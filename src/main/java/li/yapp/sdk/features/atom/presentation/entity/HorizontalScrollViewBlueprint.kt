package li.yapp.sdk.features.atom.presentation.entity

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border

/**
 * Style fields sit outside content, which is wrapped in Flow, so items can be replaced without
 * rebuilding the container's appearance.
 */
data class HorizontalScrollViewBlueprint(
    val content: Flow<Content>,
    val margin: RectDp,
    val elevation: Dp,

    // style
    val background: Background,
    val border: Border,
    val cornerRadius: Dp,
    val itemWidthFractionHint: Float,
    val dividerWidth: Dp,
): ViewBlueprint {
    /**
     * itemWidthFraction is carried separately from itemWidthFractionHint.
     */
    data class Content(
        val items: List<Item>,
        val padding: RectDp,
        val itemWidthFraction: Float,
    )

    data class Item(
        val blueprint: ViewBlueprint
    )
}
