/*
 * Only the outer class is Parcelable. The nested types are plain data classes whose fields are
 * written flat, one by one, and rebuilt by CREATOR through their constructors, so a field added to
 * any of them has to be added at the matching position in both writeToParcel and createFromParcel.
 * Inside this class, List names the nested row type, not kotlin.collections.List. The clear and OK
 * buttons rely on SearchTextButtonAppearance's own parceling.
 */
package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.content.res.Resources
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.util.TypedValue
import androidx.annotation.ColorInt

/**
 * Look of a drill-down selection screen (category, brand, size or color): background, header
 * title and back icon, the rows, and for multiple selection the clear and OK buttons and the
 * loading indicator. Sizes are kept in sp and dp and turned into pixels only with a Resources.
 */
data class SearchSelectionAppearance(
    val background: Background,
    val title: Title,
    val back: Back,
    val list: List,
    val clear: SearchTextButtonAppearance? = null,
    val ok: SearchTextButtonAppearance? = null,
    val loading: Loading? = null,
) : Parcelable {

    data class Background(
        @ColorInt val color: Int,
    )

    data class Title(
        @ColorInt val textColor: Int,
        val textStyle: Int,
        val textSizeSp: Int,
        @ColorInt val borderColor: Int,
        val borderWidthDp: Float,
    ) {
        /**
         * Sp follows the user's font scale: 16 sp at a scaled density of 2.0 gives 32.0 px.
         */
        fun getTextSize(resources: Resources): Float =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp.toFloat(), resources.displayMetrics)

        /**
         * toInt truncates: 1.5 dp at density 1.5 gives 2.25, so 2 px; 0.5 dp at density 1.0 gives
         * 0.
         */
        fun getBorderWidth(resources: Resources): Int =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, borderWidthDp, resources.displayMetrics).toInt()
    }

    data class Back(
        @ColorInt val color: Int,
    )

    /**
     * Rows: a selected row takes the selected background, title colour, style and size; an
     * unselected row has a transparent background. Rows are divided by a line of the divider
     * colour and width.
     */
    data class List(
        @ColorInt val selectedBackgroundColor: Int,
        @ColorInt val titleColor: Int,
        @ColorInt val selectedTitleColor: Int,
        val titleStyle: Int,
        val selectedTitleStyle: Int,
        val titleSizeSp: Int,
        val selectedTitleSizeSp: Int,
        @ColorInt val accessoryArrowIconColor: Int,
        @ColorInt val accessoryCheckIconColor: Int,
        val dividerWidthDp: Float,
        @ColorInt val dividerColor: Int,
    ) {
        // In sp, for TextView.textSize.
        val titleSize: Float
            get() = titleSizeSp.toFloat()

        val selectedTitleSize: Float
            get() = selectedTitleSizeSp.toFloat()

        fun getBackgroundColor(selected: Boolean): Int =
            if (selected) selectedBackgroundColor else Color.TRANSPARENT

        fun getTitleColor(selected: Boolean): Int =
            if (selected) selectedTitleColor else titleColor

        fun getTitleStyle(selected: Boolean): Int =
            if (selected) selectedTitleStyle else titleStyle

        /**
         * Picks the sp value first, then converts; for example, selected 18 sp against unselected
         * 14 sp at a scaled density of 2.0 gives 36.0 or 28.0 px.
         */
        fun getTitleSize(resources: Resources, selected: Boolean): Float =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                if (selected) selectedTitleSize else titleSize,
                resources.displayMetrics
            )

        /**
         * dividerWidthDp is the divider's thickness, so it becomes the line's height in pixels,
         * truncated like Title's border width.
         */
        fun getDividerHeight(resources: Resources): Int =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerWidthDp, resources.displayMetrics).toInt()
    }

    data class Loading(
        @ColorInt val color: Int,
    )

    override fun describeContents(): Int = 0

    /**
     * Written inline, field by field; the optional parts are each preceded by a presence flag.
     * CREATOR reads in exactly this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The order here follows each nested type's constructor order; the two Float fields must
        // be written with writeFloat at these exact positions, because CREATOR reads them with
        // readFloat.
        out.writeInt(background.color)
        out.writeInt(title.textColor)
        out.writeInt(title.textStyle)
        out.writeInt(title.textSizeSp)
        out.writeInt(title.borderColor)
        out.writeFloat(title.borderWidthDp)
        out.writeInt(back.color)
        out.writeInt(list.selectedBackgroundColor)
        out.writeInt(list.titleColor)
        out.writeInt(list.selectedTitleColor)
        out.writeInt(list.titleStyle)
        out.writeInt(list.selectedTitleStyle)
        out.writeInt(list.titleSizeSp)
        out.writeInt(list.selectedTitleSizeSp)
        out.writeInt(list.accessoryArrowIconColor)
        out.writeInt(list.accessoryCheckIconColor)
        out.writeFloat(list.dividerWidthDp)
        out.writeInt(list.dividerColor)
        // clear is written before ok; a 0 flag means no button data follows, and a 1 means that
        // button's own parcel data comes next.
        listOf(clear, ok).forEach { button ->
            out.writeInt(if (button == null) 0 else 1)
            button?.writeToParcel(out, flags)
        }
        out.writeInt(if (loading == null) 0 else 1)
        // Loading carries only its colour, so it is written inline rather than as its own parcel.
        loading?.let { out.writeInt(it.color) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchSelectionAppearance> =
            object : Parcelable.Creator<SearchSelectionAppearance> {
                // Kotlin evaluates these arguments left to right, so each read takes the next
                // value written; for example, Title's five reads give textColor, textStyle,
                // textSizeSp, borderColor, then borderWidthDp. Any nonzero flag counts as present.
                override fun createFromParcel(p: Parcel): SearchSelectionAppearance =
                    SearchSelectionAppearance(
                        background = Background(p.readInt()),
                        title = Title(p.readInt(), p.readInt(), p.readInt(), p.readInt(), p.readFloat()),
                        back = Back(p.readInt()),
                        list = List(
                            p.readInt(), p.readInt(), p.readInt(), p.readInt(), p.readInt(), p.readInt(),
                            p.readInt(), p.readInt(), p.readInt(), p.readFloat(), p.readInt()
                        ),
                        clear = if (p.readInt() != 0) SearchTextButtonAppearance.CREATOR.createFromParcel(p) else null,
                        ok = if (p.readInt() != 0) SearchTextButtonAppearance.CREATOR.createFromParcel(p) else null,
                        loading = if (p.readInt() != 0) Loading(p.readInt()) else null,
                    )

                override fun newArray(size: Int): Array<SearchSelectionAppearance?> = arrayOfNulls(size)
            }
    }
}
