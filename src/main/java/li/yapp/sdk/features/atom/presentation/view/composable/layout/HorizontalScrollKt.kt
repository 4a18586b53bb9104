/*
 * Builds the horizontal scroll atom: HorizontalScroll collects the blueprint's content flow and,
 * once content exists and the parent list is not scrolling at its top, shows an animated
 * container. InnerHorizontalScroll draws the items in a LazyRow that stays transparent until an
 * item is positioned, then fades in. It publishes a combined scroll state through LocalScrollState
 * so nested items see whether either list is moving and where the row sits in the window. The
 * trailing functions expose the inner composable and single state reads or writes.
 */
@file:JvmName("HorizontalScrollKt")

package li.yapp.sdk.features.atom.presentation.view.composable.layout

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import kotlinx.coroutines.Dispatchers
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.HorizontalScrollViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.RecyclerViewScrollState
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.util.LocalScrollState
import app.carousel.ui.ScrollStateImpl

/**
 * 横スクロールアトム
 */
@Composable
fun HorizontalScroll(
    modifier: Modifier,
    blueprint: HorizontalScrollViewBlueprint,
    createItem: @Composable (viewBlueprint: ViewBlueprint, modifier: Modifier) -> Unit
){
    // Starts as null and is collected on Dispatchers.Default, so the first composition always sees
    // null until the flow emits.
    val content by blueprint.content.collectAsState(initial = null, context = Dispatchers.Default)

    // 一度コンテンツが揃ったら以降は表示したままにする
    var isLoaded by remember{mutableStateOf(false)}

    // The top-scroll check applies only when the provided state is a RecyclerViewScrollState, the
    // type that carries an index.
    val scrollState = LocalScrollState.current
    // 親リストの先頭でスクロール中の間は表示を始めない
    val isTopScrolling = scrollState is RecyclerViewScrollState && scrollState.index == 0 && scrollState.isScrollInProgress
    // isLoaded only ever moves from false to true here; content that arrives while the parent list
    // is scrolling at index 0 waits for a later recomposition where scrolling has stopped.
    if (content != null && !isTopScrolling) {
        isLoaded = true
    }

    // Keying on isLoaded discards the container's remembered state and composes it afresh when the
    // flag flips to true.
    key(isLoaded) {
        // Padding is RectDp.EMPTY because the side insets come from the spacers in each item cell
        // instead; the background image is top-aligned.
        AtomContainer(
            modifier = modifier.fillMaxWidth(),
            background = blueprint.background,
            backgroundImageAlignment = VerticalAlignment.Top,
            border = blueprint.border,
            margin = blueprint.margin,
            padding = RectDp.EMPTY,
            cornerRadius = blueprint.cornerRadius,
            elevation = blueprint.elevation,
            content = {
                AnimatedVisibility(visible = isLoaded) {
                    // Null content renders nothing even when the container is visible.
                    content?.let {
                        InnerHorizontalScroll(blueprint, it, createItem)
                    }
                }
            }
        )
    }
}

/**
 * The isVisible flag is shared with every item cell, so the first positioned item makes the whole
 * row fade in.
 */
@Composable
private fun InnerHorizontalScroll(
    blueprint: HorizontalScrollViewBlueprint,
    content: HorizontalScrollViewBlueprint.Content,
    createItem: @Composable (viewBlueprint: ViewBlueprint, modifier: Modifier) -> Unit
){
    // アイテムが配置されるまでは透明にしておく
    val isVisible = remember{mutableStateOf(false)}
    // Animates between 0 and 1, so the row fades in rather than appearing at once.
    val alpha by animateFloatAsState(if (isVisible.value) 1.0f else 0.0f)
    val lazyListState = rememberLazyListState()
    // Holds the LazyRow's bounds in the window, updated on each layout and handed down in the
    // scroll state.
    var rect by remember{mutableStateOf(Rect.Zero)}

    // Read so that scrolling of an enclosing list also counts as scrolling for the items.
    val parentScrollState = LocalScrollState.current
    // 自身と親のどちらかがスクロール中ならスクロール中として子に伝える
    val scrollState = remember(lazyListState.isScrollInProgress, rect, parentScrollState) {
        // Rebuilt whenever own scrolling, bounds or parent state change; e.g. parent scrolling
        // with this row idle still reports true.
        ScrollStateImpl(lazyListState.isScrollInProgress or parentScrollState.isScrollInProgress, rect)
    }

    CompositionLocalProvider(LocalScrollState provides scrollState) {
        LazyRow(
            modifier = Modifier
                .alpha(alpha)
                .onGloballyPositioned { rect = it.boundsInWindow() },
            state = lazyListState
        ) {
            // Keys are the indices themselves, so item state follows position rather than
            // identity, and each cell creates a fresh renderer object per call.
            items(
                content.items.size,
                key = HorizontalScrollInnerHorizontalScrollInvokeInlinedItemsIndexedDefaultClosure1x2x1x1(
                    { index, _ -> index },
                    content.items
                ),
                contentType = HorizontalScrollInnerHorizontalScrollInvokeInlinedItemsIndexedDefaultClosure1x2x1x2(content.items),
                itemContent = { index -> HorizontalScrollInnerHorizontalScrollInvokeInlinedItemsIndexedDefaultClosure1x2x1x3(
                    content.items,
                    content,
                    blueprint,
                    createItem,
                    isVisible
                ).invoke(this, index) }
            )
        }
    }
}

/**
 * Calls the private InnerHorizontalScroll with the same arguments.
 */
@Composable
fun `_access$InnerHorizontalScroll`(
    blueprint: HorizontalScrollViewBlueprint,
    content: HorizontalScrollViewBlueprint.Content,
    createItem: @Composable (viewBlueprint: ViewBlueprint, modifier: Modifier) -> Unit
) = InnerHorizontalScroll(blueprint, content, createItem)

/**
 * Returns the current content held by the given state, which may be null.
 */
fun `_access$HorizontalScroll$lambda$0`(contentState: State<HorizontalScrollViewBlueprint.Content?>) = contentState.value

/**
 * Sets the given visibility flag to the supplied value.
 */
fun `_access$InnerHorizontalScroll$lambda$6`(isVisible: MutableState<Boolean>, value: Boolean) {
    isVisible.value = value
}

/**
 * Stores the given bounds in the supplied Rect state.
 */
fun `_access$InnerHorizontalScroll$lambda$10`(bounds: MutableState<Rect>, value: Rect) {
    bounds.value = value
}
