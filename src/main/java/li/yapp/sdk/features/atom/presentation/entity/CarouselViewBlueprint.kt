package li.yapp.sdk.features.atom.presentation.entity

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.CarouselBlockAppearance

/**
 * Data User Interface Layer for drawing the CarouselBlock view.
 *
 * @property content Contents of the carousel.
 * @property margin Margin around the carousel. Drawn inside the parent of the CarouselBlock view.
 * @property padding Padding around the carousel. Drawn inside the CarouselBlock view.
 * @property elevation Drop shadow.
 * @property background Background drawn inside the CarouselBlock view.
 * @property border Outer frame of CarouselBlock view.
 * @property cornerRadius Curvature that round the corners of the CarouselBlock view.
 * @property itemDividerWidth Item separation.
 * @property loopEnabled Can the carousel move from the last item to the first or the first item to the last.
 * @property indicator Show a line at the bottom of the carousel to indicate the position of the item.
 * @property paginationControl Show buttons to switch items.
 * @property animationSettings Item switching animation of carousel.
 */
data class CarouselViewBlueprint(
    val content: Flow<Content>,
    val margin: RectDp,
    val padding: RectDp,
    val elevation: Dp,
    val background: Background,
    val border: Border,
    val cornerRadius: Dp,
    val itemDividerWidth: Float,
    val loopEnabled: Boolean,
    val indicator: CarouselBlockAppearance.Indicator,
    val paginationControl: CarouselBlockAppearance.PaginationControl,
    val animationSettings: CarouselBlockAppearance.AnimationSettings
) : ViewBlueprint {

    /**
     * Contents of the carousel.
     *
     * @property items List of items in the carousel.
     * @property itemWidthFraction Proportion of carousel width occupied by each item.
     */
    data class Content(
        val items: List<ViewBlueprint>,
        val itemWidthFraction: Float
    )
}
