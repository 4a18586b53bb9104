/*
 * Builds the carousel block from a flow of items and a width fraction. The collected content sets
 * the item count, whether the pager loops, and how many pages it has. One PagerState is shared by
 * the pager, the page controls, the scale effect and two launched effects: one collects pages
 * through CarouselPageCollector and feeds currentPage, and the other switches automatic scrolling
 * off on the first drag. A PagerScroller is rebuilt in pixels whenever the pager box changes size,
 * and the previous/next buttons read it. Looping pages are mapped back to items by
 * pagePositionToItemPosition.
 */
@file:JvmName("CarouselKt")

package li.yapp.sdk.features.atom.presentation.view.composable.layout

import android.net.Uri
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import li.yapp.sdk.features.atom.domain.entity.appearance.CarouselBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.CarouselViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer

// With looping on, the pager gets this many pages and starts in their middle, so it can be swiped
// both ways for a long time.
private const val LOOP_PAGE_COUNT = 100_000

/**
 * Carousel block: a pager of item views with the next and previous items peeking in, an indicator
 * of the current item, optional previous/next buttons and optional automatic scrolling.
 */
@Composable
fun Carousel(
    modifier: Modifier,
    viewBlueprint: CarouselViewBlueprint,
    itemContent: @Composable (ViewBlueprint, Modifier) -> Unit,
) {
    // Until the flow emits, the content has no items and a width fraction of 1, so the container
    // is drawn but stays empty.
    val contentState = viewBlueprint.content.collectAsState(initial = CarouselViewBlueprint.Content(emptyList(), 1f))
    val itemCount = contentState.value.items.size
    // Looping requires more than one item, so the modulo in initialPage never sees an itemCount of
    // zero.
    val loop = viewBlueprint.loopEnabled && itemCount > 1
    val pageCount = if (loop) LOOP_PAGE_COUNT else itemCount
    // Starts at the multiple of itemCount just below the middle, so the first page shown maps to
    // item 0. Example: with 3 items, 50 000 % 3 = 2, so the pager starts on page 49 998, and
    // floorMod(49 998, 3) = 0.
    val initialPage = if (loop) LOOP_PAGE_COUNT / 2 - (LOOP_PAGE_COUNT / 2) % itemCount else 0

    AtomContainer(
        modifier = modifier.fillMaxWidth(),
        background = viewBlueprint.background,
        backgroundImageAlignment = VerticalAlignment.Top,
        border = viewBlueprint.border,
        margin = viewBlueprint.margin,
        padding = viewBlueprint.padding,
        cornerRadius = viewBlueprint.cornerRadius,
        elevation = viewBlueprint.elevation,
    ) {
        // With no items nothing is composed inside the container, so the pager, controls and
        // indicators never run with zero pages.
        if (itemCount == 0) return@AtomContainer
        // A new pager state whenever the number of items (and so the page layout) changes.
        val pagerState = remember(pageCount) { PagerState(initialPage) { pageCount } }
        // Starts at 0 whenever pageCount changes. It is handed to the collector, and both
        // indicators compare it with item indices, not page indices.
        val currentPage = remember(pageCount) { mutableStateOf(0) }
        // Remembered without a key, so its value outlives recompositions and item changes; the
        // code shown only ever sets it to false, on a drag or a button press.
        val autoScrollEnabled = remember { mutableStateOf(viewBlueprint.animationSettings.autoScrollEnabled) }
        // Null until the first size change below creates a scroller. The buttons get this holder
        // rather than the scroller itself, so they use the latest one.
        val pagerScrollerState = remember { mutableStateOf<PagerScroller?>(null) }
        val scope = rememberCoroutineScope()

        // Keyed on the pager state, so the collector restarts whenever a new state is made and is
        // cancelled when the carousel leaves the composition.
        LaunchedEffect(pagerState) {
            CarouselPageCollector(
                pagerState,
                pageCount,
                contentState,
                currentPage,
                autoScrollEnabled,
                viewBlueprint,
                pagerScrollerState
            ).collectPages(this)
        }
        // A touch of the user ends the automatic scrolling for good.
        LaunchedEffect(pagerState) {
            // The collect runs until the effect is cancelled; every interaction other than the
            // start of a drag is ignored.
            pagerState.interactionSource.interactions.collect {
                if (it is DragInteraction.Start) autoScrollEnabled.value = false
            }
        }

        Column(modifier = Modifier.fillMaxWidth()) {
            // The share of the pager width one item takes; the rest is split into the two side
            // paddings where neighbours peek in.
            val itemWidthFraction = contentState.value.itemWidthFraction
            // The scroller gets pixel values because size.width is in pixels. Example: a width of
            // 1080 px, fraction 0.8 and divider 0.05 give an 864 px item and a 54 px gap, and a
            // transitionDuration of 0.3 becomes 300 ms.
            BoxWithConstraints(
                modifier = Modifier
                    .fillMaxWidth()
                    .onSizeChanged { size ->
                        pagerScrollerState.value = PagerScroller(
                            pagerState,
                            itemWidthFraction * size.width,
                            size.width * viewBlueprint.itemDividerWidth,
                            (viewBlueprint.animationSettings.transitionDuration * 1000).toInt()
                        )
                    },
            ) {
                // maxWidth is in dp, so the spacing and padding below are dp values built from the
                // same proportions the scroller got in pixels.
                val widthDp = maxWidth
                // Example: 360 dp wide with fraction 0.8 gives 36 dp of padding per side and a 288
                // dp page, with an 18 dp spacing at divider 0.05, so 18 dp of each neighbour
                // shows. The provider reads contentState at call time, so it maps pages against
                // the current list size.
                Pager(
                    modifier = Modifier.fillMaxWidth(),
                    pagerState = pagerState,
                    pageCount = pageCount,
                    pageSpacing = viewBlueprint.itemDividerWidth * widthDp.value,
                    contentPadding = (1f - itemWidthFraction) / 2f * widthDp.value,
                    scrollable = itemCount > 1,
                    scaleEnabled = viewBlueprint.animationSettings.scaleEnabled,
                    blueprintProvider = { page ->
                        contentState.value.items[pagePositionToItemPosition(page, pageCount, contentState.value.items.size)]
                    },
                    itemContent = itemContent,
                )
                // The buttons appear only with more than one item. They get the pager's page index
                // and page count rather than item values, so their enabled checks are done on
                // pages.
                if (!viewBlueprint.paginationControl.hidden && itemCount > 1) {
                    PageControls(
                        modifier = Modifier.align(Alignment.Center),
                        control = viewBlueprint.paginationControl,
                        loop = loop,
                        currentPage = pagerState.currentPage,
                        pageCount = pageCount,
                        scope = scope,
                        autoScrollEnabled = autoScrollEnabled,
                        pagerScrollerState = pagerScrollerState,
                    )
                }
                // OVERLAP draws the indicator inside the pager box, on top of the items, raised
                // from the bottom edge by the offset.
                if (!viewBlueprint.indicator.hidden &&
                    viewBlueprint.indicator.position == CarouselBlockAppearance.Indicator.Position.OVERLAP
                ) {
                    Indicator(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = viewBlueprint.indicator.offset.composeDp),
                        indicator = viewBlueprint.indicator,
                        currentPage = currentPage.value,
                        pageCount = itemCount,
                    )
                }
            }
            // BOTTOM puts the indicator below the pager in the column, pushed down by the offset;
            // at most one of the two positions matches.
            if (!viewBlueprint.indicator.hidden &&
                viewBlueprint.indicator.position == CarouselBlockAppearance.Indicator.Position.BOTTOM
            ) {
                Indicator(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = viewBlueprint.indicator.offset.composeDp),
                    indicator = viewBlueprint.indicator,
                    currentPage = currentPage.value,
                    pageCount = itemCount,
                )
            }
        }
    }
}

/**
 * The page of a looping pager is mapped back onto the item list; without looping both are the same.
 */
internal fun pagePositionToItemPosition(pagePosition: Int, pageCount: Int, itemCount: Int): Int {
    // A count of zero or less returns 0 before floorMod could divide by zero.
    if (itemCount <= 0) return 0
    // Equal counts mean no looping, and the page is clamped into range. Otherwise floorMod wraps
    // the page and never yields a negative result: with 3 items, page 49 999 gives 1 and page -1
    // gives 2.
    return if (pageCount == itemCount) pagePosition.coerceIn(0, itemCount - 1) else Math.floorMod(pagePosition, itemCount)
}

/**
 * Wraps HorizontalPager with dp spacing and dp side padding. Each page gets its blueprint from the
 * provider, plus a modifier that can scale the page by its distance from the current one.
 */
@Composable
private fun Pager(
    modifier: Modifier,
    pagerState: PagerState,
    pageCount: Int,
    pageSpacing: Float,
    contentPadding: Float,
    scrollable: Boolean,
    scaleEnabled: Boolean,
    blueprintProvider: (Int) -> ViewBlueprint,
    itemContent: @Composable (ViewBlueprint, Modifier) -> Unit,
) {
    val pageBoundsState = remember { mutableStateOf(Rect.Zero) }
    // With userScrollEnabled false (one item) only swipes are blocked; the state can still be
    // moved from code.
    HorizontalPager(
        state = pagerState,
        modifier = modifier.onGloballyPositioned { pageBoundsState.value = it.boundsInWindow() },
        contentPadding = PaddingValues(horizontal = contentPadding.dp),
        pageSpacing = pageSpacing.dp,
        userScrollEnabled = scrollable,
    ) { page ->
        if (page >= pageCount) return@HorizontalPager
        val blueprint = blueprintProvider(page)
        // Pages are scaled only when they can move and the appearance asks for it; otherwise every
        // page keeps full size.
        val pageModifier = if (scrollable && scaleEnabled) {
            // Pages shrink to 80% as they move away from the centre.
            Modifier.fillMaxWidth().graphicsLayer {
                // Read inside graphicsLayer, so scrolling changes the scale at draw time without
                // recomposing the page. Example: current page 5 with offset fraction 0.25 gives
                // page 5 an offset of 0.25 and a scale of 0.95, and page 6 an offset of 0.75 and a
                // scale of 0.85; pages a full page or more away stay at 0.8.
                val offset = abs(pagerState.currentPage - page + pagerState.currentPageOffsetFraction).coerceIn(0f, 1f)
                val scale = 1f - offset * 0.2f
                scaleX = scale
                scaleY = scale
            }
        } else {
            Modifier.fillMaxWidth()
        }
        // The modifier is passed on to itemContent, which decides where to apply it.
        itemContent(blueprint, pageModifier)
    }
}

/**
 * A row with the previous button at the start and the next button at the end, inset by the control
 * offset. Either press switches automatic scrolling off before the scroll is launched in the given
 * scope.
 */
@Composable
private fun PageControls(
    modifier: Modifier,
    control: CarouselBlockAppearance.PaginationControl,
    loop: Boolean,
    currentPage: Int,
    pageCount: Int,
    scope: CoroutineScope,
    autoScrollEnabled: MutableState<Boolean>,
    pagerScrollerState: MutableState<PagerScroller?>,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = control.offset.composeDp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Without looping, the previous button is disabled on the first page; with looping it is
        // always enabled.
        PageControlButton(
            enabled = loop || currentPage > 0,
            imageUri = control.leftImageUri,
            size = control.size.composeDp.value,
            isNext = false,
            onClick = {
                autoScrollEnabled.value = false
                scope.launch { CarouselScrollPrev(pagerScrollerState).invoke() }
            },
        )
        // Likewise, the next button is disabled on the last page, pageCount - 1, unless the
        // carousel loops.
        PageControlButton(
            enabled = loop || currentPage < pageCount - 1,
            imageUri = control.rightImageUri,
            size = control.size.composeDp.value,
            isNext = true,
            onClick = {
                autoScrollEnabled.value = false
                scope.launch { CarouselScrollNext(pagerScrollerState).invoke() }
            },
        )
    }
}

/**
 * A round tap target of the given size in dp, falling back to 32 dp when the size is zero or
 * negative.
 */
@Composable
private fun PageControlButton(
    enabled: Boolean,
    imageUri: Uri,
    size: Float,
    isNext: Boolean,
    onClick: () -> Unit,
) {
    val buttonSize = if (size > 0f) size.dp else 32.dp
    Box(
        modifier = Modifier
            .size(buttonSize)
            .clip(CircleShape)
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // A disabled button still takes its size, so the row does not shift, but it draws nothing
        // and ignores taps.
        if (!enabled) return@Box
        // A configured image replaces the default look; Uri.EMPTY means no image is configured.
        if (imageUri != Uri.EMPTY) {
            AsyncImage(
                model = imageUri,
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier.size(buttonSize),
            )
        } else {
            // Default look: a translucent black disc with a white arrow pointing in the scroll
            // direction.
            Box(
                modifier = Modifier
                    .size(buttonSize)
                    .background(Color.Black.copy(alpha = 0.32f), CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = if (isNext) Icons.Filled.KeyboardArrowRight else Icons.Filled.KeyboardArrowLeft,
                    contentDescription = null,
                    tint = Color.White,
                )
            }
        }
    }
}

/**
 * One mark per item: the mark at currentPage uses activeColor and the rest use color. The shape
 * chooses both the mark and which gap applies.
 */
@Composable
private fun Indicator(
    modifier: Modifier,
    indicator: CarouselBlockAppearance.Indicator,
    currentPage: Int,
    pageCount: Int,
) {
    val isCircle = indicator.shape == CarouselBlockAppearance.Indicator.Shape.CIRCLE
    val gap = if (isCircle) indicator.circleGapX else indicator.lineGapX
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(gap.composeDp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        repeat(pageCount) { index ->
            val color = Color(if (index == currentPage) indicator.activeColor else indicator.color)
            if (isCircle) {
                // Sizes of zero or less fall back to 8 dp circles, or to 16 × 2 dp lines below.
                val diameter = if (indicator.circleSize.value > 0f) indicator.circleSize.composeDp else 8.dp
                Box(
                    modifier = Modifier
                        .size(diameter)
                        .background(color, CircleShape),
                )
            } else {
                val width = if (indicator.lineWidth.value > 0f) indicator.lineWidth.composeDp else 16.dp
                val height = if (indicator.lineHeight.value > 0f) indicator.lineHeight.composeDp else 2.dp
                Canvas(modifier = Modifier.size(width, height)) {
                    // size is the canvas size in pixels. Half its height as the radius gives fully
                    // round ends, e.g. 2 dp at density 3 is 6 px tall with a 3 px radius.
                    val radius = if (indicator.lineRounded) size.height / 2 else 0f
                    drawRoundRect(color = color, cornerRadius = CornerRadius(radius, radius))
                }
            }
        }
    }
}

/**
 * A sample indicator appearance shared by both previews; only the shape differs between them.
 */
private fun previewIndicator(shape: CarouselBlockAppearance.Indicator.Shape) = CarouselBlockAppearance.Indicator(
    hidden = false,
    position = CarouselBlockAppearance.Indicator.Position.BOTTOM,
    offset = li.yapp.sdk.core.domain.util.Dp(8f),
    shape = shape,
    activeColor = 0xFF333333.toInt(),
    color = 0xFFCCCCCC.toInt(),
    circleSize = li.yapp.sdk.core.domain.util.Dp(8f),
    circleGapX = li.yapp.sdk.core.domain.util.Dp(8f),
    lineHeight = li.yapp.sdk.core.domain.util.Dp(2f),
    lineWidth = li.yapp.sdk.core.domain.util.Dp(16f),
    lineRounded = true,
    lineGapX = li.yapp.sdk.core.domain.util.Dp(4f),
)

/**
 * Five circle marks with the second one active.
 */
@Composable
fun `_access$PreviewCircleIndicator`() {
    Indicator(Modifier, previewIndicator(CarouselBlockAppearance.Indicator.Shape.CIRCLE), 1, 5)
}

/**
 * Five line marks with the second one active.
 */
@Composable
fun `_access$PreviewLineIndicator`() {
    Indicator(Modifier, previewIndicator(CarouselBlockAppearance.Indicator.Shape.LINE), 1, 5)
}

/**
 * Forwards to the private Indicator with unchanged arguments, so it can be called from outside
 * this file.
 */
@Composable
fun `_access$Indicator`(
    modifier: Modifier,
    indicator: CarouselBlockAppearance.Indicator,
    currentPage: Int,
    pageCount: Int,
) = Indicator(modifier, indicator, currentPage, pageCount)

/**
 * Forwards to pagePositionToItemPosition unchanged.
 */
fun `_access$pagePositionToItemPosition`(pagePosition: Int, pageCount: Int, itemCount: Int): Int =
    pagePositionToItemPosition(pagePosition, pageCount, itemCount)

/**
 * Forwards to Pager, passing scrollable for both scrollable and scaleEnabled, so pages scale
 * exactly when they can be swiped.
 */
@Composable
fun `_access$Pager`(
    modifier: Modifier,
    pagerState: PagerState,
    pageCount: Int,
    pageSpacing: Float,
    contentPadding: Float,
    scrollable: Boolean,
    blueprintProvider: (Int) -> ViewBlueprint,
    itemContent: @Composable (ViewBlueprint, Modifier) -> Unit,
) = Pager(modifier, pagerState, pageCount, pageSpacing, contentPadding, scrollable, scrollable, blueprintProvider, itemContent)

/**
 * Stores the given bounds in the state, the same update that Pager's positioning callback makes.
 */
fun `_access$Pager$lambda$2`(pageBoundsState: MutableState<Rect>, bounds: Rect) {
    pageBoundsState.value = bounds
}
