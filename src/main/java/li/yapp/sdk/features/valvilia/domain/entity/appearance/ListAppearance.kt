/*
 * Groups the styling of an item list screen into one immutable value: layout, background color, an
 * optional header, a toolbar, the item count and per-cell styles. Every field of
 * ListCellAppearance and its badge classes has a default, so they can be built with no arguments.
 */
package li.yapp.sdk.features.valvilia.domain.entity.appearance

/**
 * headerAppearance is the only nullable field, and the other sections have no defaults, so callers
 * must supply each one.
 */
data class ListAppearance(
    val layout: Layout,
    val backgroundColor: Int,
    val headerAppearance: HeaderAppearance?,
    val toolBarAppearance: ToolBarAppearance,
    val itemCountAppearance: ItemCountAppearance,
    val cellAppearance: ListCellAppearance,
) {
    data class ItemCountAppearance(
        val hidden: Boolean,
        val textColor: Int,
    )

    data class HeaderAppearance(
        val imageUrl: String,
        val foregroundColor: Int,
        val backgroundColor: Int,
    )

    /**
     * Every style field is still required when hidden is true.
     */
    data class ToolBarAppearance(
        val hidden: Boolean,
        val backgroundAppearance: ContainerAppearance,
        val searchTextBoxAppearance: SearchTextBoxAppearance,
        val filterIconAppearance: IconImageAppearance,
        val filterIconLabelText: String,
        val filterIconLabelColor: Int,
    )

    /**
     * Grid is the only subtype, so a when over Layout needs only that branch.
     */
    sealed class Layout {
        /**
         * No range is checked, so zero or negative column counts are accepted.
         */
        data class Grid(val column: Int) : Layout()
    }

    data class ListCellAppearance(
        val thumbnail: ThumbnailImageAppearance = ThumbnailImageAppearance(),
        val brandName: TextAppearance = TextAppearance(),
        val name: TextAppearance = TextAppearance(),
        val price: TextAppearance = TextAppearance(),
        val saleBadge: SaleBadgeAppearance = SaleBadgeAppearance(),
        val arrivalBadge: ArrivalBadgeAppearance = ArrivalBadgeAppearance(),
        val noStockBadge: NoStockBadgeAppearance = NoStockBadgeAppearance(),
    ) {
        data class SaleBadgeAppearance(
            val hidden: Boolean = false,
            val background: ContainerAppearance = ContainerAppearance(),
            val text: TextAppearance = TextAppearance(),
        )

        data class ArrivalBadgeAppearance(
            val hidden: Boolean = false,
            val background: ContainerAppearance = ContainerAppearance(),
            val text: TextAppearance = TextAppearance(),
        )

        /**
         * Unlike the other two badges, this one has no background field.
         */
        data class NoStockBadgeAppearance(
            val hidden: Boolean = false,
            val text: TextAppearance = TextAppearance(),
        )
    }
}
