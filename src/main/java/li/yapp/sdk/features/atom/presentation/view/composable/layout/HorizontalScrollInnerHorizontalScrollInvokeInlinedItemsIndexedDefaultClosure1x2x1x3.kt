/*
 * Renders one LazyRow cell of the horizontal scroll: a leading spacer, the item built by
 * createItem, and a trailing spacer after the last item. The item modifier sizes it to a fraction
 * of the parent width and sets the shared isVisible state once it is laid out, which
 * InnerHorizontalScroll reads to fade the row in.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.features.atom.presentation.entity.HorizontalScrollViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/*
* HorizontalScrollのitemsIndexedで各アイテムを描画する
 */
class HorizontalScrollInnerHorizontalScrollInvokeInlinedItemsIndexedDefaultClosure1x2x1x3(
    private val items: List<HorizontalScrollViewBlueprint.Item>,
    private val content: HorizontalScrollViewBlueprint.Content,
    private val blueprint: HorizontalScrollViewBlueprint,
    private val createItem: @Composable (viewBlueprint: ViewBlueprint, modifier: Modifier) -> Unit,
    private val isVisible: MutableState<Boolean>
)
    {
        /**
         * Must be called with the LazyItemScope of the cell, because fillParentMaxWidth exists
         * only in that scope.
         */
        @Composable
        fun invoke(itemScope:LazyItemScope,index:Int): Unit{
            val item = items[index]

            // 左端にはpadding、それ以外はアイテム間の余白を挟む
            if (index == 0) {
                // With three items the cells are left padding plus A, divider plus B, then divider
                // plus C plus right padding.
                Spacer(Modifier.width(content.padding.left.composeDp))
            } else{
                Spacer(Modifier.width(blueprint.dividerWidth.composeDp))
            }

            val itemBlueprint = item.blueprint
            val modifier = with(itemScope){
                // The fraction is of the LazyRow's own width, not of the item's content.
                Modifier.fillParentMaxWidth(content.itemWidthFraction)
            }.wrapContentHeight().onGloballyPositioned {
                // Runs on every layout pass; only the first change from false to true has an
                // effect.
                isVisible.value = true
            }
            createItem(itemBlueprint,modifier)

            // 右端に余白を挟む
            if(index == content.items.size -1){
                // The last-index check uses content.items while the item is read from items;
                // InnerHorizontalScroll passes the same list for both.
                Spacer(Modifier.width(content.padding.right.composeDp))
            }
        }
    }
