/*
 * Describes a sectioned list as data: a Flow emits lists of sections, each section lays its items
 * out in columnCount columns with its own styling, and the outer fields style the container.
 */
package li.yapp.sdk.features.atom.presentation.entity

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp

/**
 * RecyclerViewを表すView Blueprint
 */
data class SectionRecyclerViewBlueprint(
    val sections: Flow<List<Section>>,
    val margin: RectDp,
    val padding: RectDp,
    val elevation: Dp,
    val backgroundColor: Int,
    val backgroundImageUri: Uri,
    val borderColor: Int,
    val borderWidth: RectDp,
    val cornerRadius: Dp,
) : ViewBlueprint {

    /**
     * One cell; its margin defaults to RectDp.EMPTY, and blueprint gives the cell's content.
     */
    data class Item(
        val margin: RectDp = RectDp.EMPTY,
        val blueprint: ViewBlueprint
    )

    data class Section(
        val items: List<Item>,
        val columnCount: Int,
        val margin: RectDp,
        val padding: RectDp,
        val elevation: Dp,
        val horizontalDividerWidth: Dp,
        val verticalDividerHeight: Dp,
        val backgroundColor: Int,
        val backgroundImageUri: Uri,
        val borderColor: Int,
        val borderWidth: RectDp,
        val cornerRadius: Dp,
        val fitHeightOfAllCellsInRow: Boolean, // 1行毎の高さをセル毎で揃える
    ) {
        /**
         * Rows needed, rounding up: 7 items in 3 columns give (7 + 2) / 3 = 3; columnCount must be
         * positive.
         */
        val lineCount = (items.size + columnCount - 1) / columnCount
    }
}
