/*
 * Describes how a search screen looks, and lets that description be packed into an Android Parcel
 * and rebuilt from one. The description covers the screen's colors, its title, the close button,
 * the clear and search buttons, and an ordered list of search parameter components (drill-down,
 * sort, toggle and price). Each type writes its fields in a fixed order in writeToParcel, and its
 * CREATOR or private Parcel constructor reads them back in exactly that order. Nested appearances
 * are written inline by their own writeToParcel and read back by calling their CREATOR directly.
 * Any field that is added, removed or reordered must be changed on both the writing and the
 * reading side at once.
 */
package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.graphics.Color
import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.core.graphics.toColorInt
import li.yapp.sdk.features.valvilia.domain.entity.constants.SearchDrillDownParameterType

/**
 * Root appearance of the search view. Every field is required, so a parcel must carry all of them.
 */
data class SearchViewAppearance(
    @ColorInt val backgroundColor: Int,
    @ColorInt val borderColor: Int,
    val title: TextAppearance,
    val close: Close,
    val allClear: SearchTextButtonAppearance,
    val search: SearchTextButtonAppearance,
    val searchParameterComponents: List<SearchParameterComponent>,
) : Parcelable {
    /**
     * Returns 0, so no special objects such as file descriptors are declared for this flattened
     * form.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in the order createFromParcel in the companion reads them: two colors,
     * then title, close, allClear, search, the component count and the components. Nested objects
     * are written without a class name, so the reader must know which CREATOR to call at each
     * position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(backgroundColor)
        out.writeInt(borderColor)
        title.writeToParcel(out, flags)
        close.writeToParcel(out, flags)
        allClear.writeToParcel(out, flags)
        search.writeToParcel(out, flags)
        // The count comes before the elements. For example, a list of three components writes 3
        // and then three parcelables; an empty list writes 0 and reads back as an empty list.
        out.writeInt(searchParameterComponents.size)
        // writeParcelable stores each element's class name ahead of its data, so the reader can
        // find the right subclass CREATOR for a mixed list of DrillDown, Sort, Toggle and Price.
        searchParameterComponents.forEach { out.writeParcelable(it, flags) }
    }

    /**
     * Holds only the tint color for the close image. The default is parsed from a hex string when
     * no color is passed in code.
     */
    data class Close(
        @ColorInt val imageColor: Int = "#4F5158".toColorInt(),
    ) : Parcelable {
        /**
         * Reads back the single int that writeToParcel wrote. Only the CREATOR below calls it.
         */
        private constructor(p: Parcel) : this(
            imageColor = p.readInt()
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(imageColor)
        }

        /**
         * Naming the companion CREATOR gives the class a static field of that name, which Parcel
         * lookups such as readParcelable expect.
         */
        internal companion object CREATOR : Parcelable.Creator<Close> {
            override fun createFromParcel(p: Parcel) =
                Close(p)

            override fun newArray(size: Int) =
                arrayOfNulls<Close>(size)
        }
    }

    /**
     * The base type for every parameter kind shown in the search view. It has no CREATOR of its
     * own, so instances are rebuilt through readParcelable, which resolves the concrete subclass.
     */
    sealed class SearchParameterComponent : Parcelable {
        /**
         * Each visual property comes in an active and an inactive variant, covering the title, the
         * value text and the arrow image, plus a nested appearance for the selection screen it
         * opens.
         */
        data class DrillDown(
            val type: SearchDrillDownParameterType,
            val isHidden: Boolean,
            @ColorInt val activeTitleColor: Int,
            @ColorInt val inactiveTitleColor: Int,
            val activeTitleSize: Int,
            val inactiveTitleSize: Int,
            val activeTitleStyle: Int,
            val inactiveTitleStyle: Int,
            @ColorInt val activeValueColor: Int,
            @ColorInt val inactiveValueColor: Int,
            val activeValueSize: Int,
            val inactiveValueSize: Int,
            val activeValueStyle: Int,
            val inactiveValueStyle: Int,
            @ColorInt val activeArrowImageColor: Int,
            @ColorInt val inactiveArrowImageColor: Int,
            val childAppearance: SearchSelectionAppearance,
        ) : SearchParameterComponent() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                // The enum is stored by name. When reading, valueOf throws if the name matches no
                // constant of SearchDrillDownParameterType, and the !! throws if the string read
                // back is null.
                out.writeString(type.name)
                // Booleans are stored as the int 1 or 0, and the reader treats any non-zero value
                // as true.
                out.writeInt(if (isHidden) 1 else 0)
                out.writeInt(activeTitleColor)
                out.writeInt(inactiveTitleColor)
                out.writeInt(activeTitleSize)
                out.writeInt(inactiveTitleSize)
                out.writeInt(activeTitleStyle)
                out.writeInt(inactiveTitleStyle)
                out.writeInt(activeValueColor)
                out.writeInt(inactiveValueColor)
                out.writeInt(activeValueSize)
                out.writeInt(inactiveValueSize)
                out.writeInt(activeValueStyle)
                out.writeInt(inactiveValueStyle)
                out.writeInt(activeArrowImageColor)
                out.writeInt(inactiveArrowImageColor)
                // Written last and inline, so the reader must call
                // SearchSelectionAppearance.CREATOR directly after the sixteen preceding values.
                childAppearance.writeToParcel(out, flags)
            }

            internal companion object CREATOR : Parcelable.Creator<DrillDown> {
                /**
                 * Kotlin evaluates named arguments in the order they appear at the call site, so
                 * the order of this argument list is the read order. It must match writeToParcel
                 * line for line.
                 */
                override fun createFromParcel(p: Parcel): DrillDown =
                    DrillDown(
                        type = p.readString().let { SearchDrillDownParameterType.valueOf(it!!) },
                        isHidden = p.readInt() != 0,
                        activeTitleColor = p.readInt(),
                        inactiveTitleColor = p.readInt(),
                        activeTitleSize = p.readInt(),
                        inactiveTitleSize = p.readInt(),
                        activeTitleStyle = p.readInt(),
                        inactiveTitleStyle = p.readInt(),
                        activeValueColor = p.readInt(),
                        inactiveValueColor = p.readInt(),
                        activeValueSize = p.readInt(),
                        inactiveValueSize = p.readInt(),
                        activeValueStyle = p.readInt(),
                        inactiveValueStyle = p.readInt(),
                        activeArrowImageColor = p.readInt(),
                        inactiveArrowImageColor = p.readInt(),
                        childAppearance = SearchSelectionAppearance.CREATOR.createFromParcel(p)
                    )

                override fun newArray(size: Int): Array<DrillDown?> =
                    arrayOfNulls(size)
            }
        }

        /**
         * Styles the sort section: the title, plus the button and text colors, weights and sizes
         * for selected and unselected options.
         */
        data class Sort(
            val isHidden: Boolean,
            @ColorInt val titleColor: Int,
            val titleWeight: Int,
            val titleSize: Int,
            @ColorInt val unselectedButtonColor: Int,
            @ColorInt val unselectedSortTextColor: Int,
            val unselectedSortTextWeight: Int,
            val unselectedSortTextSize: Int,
            @ColorInt val selectedButtonColor: Int,
            @ColorInt val selectedSortTextColor: Int,
            val selectedSortTextWeight: Int,
            val selectedSortTextSize: Int,
        ) : SearchParameterComponent() {
            /**
             * Reads one boolean stored as an int, then eleven ints, in the same order that
             * writeToParcel writes them.
             */
            private constructor(p: Parcel) : this(
                isHidden = p.readInt() != 0,
                titleColor = p.readInt(),
                titleWeight = p.readInt(),
                titleSize = p.readInt(),
                unselectedButtonColor = p.readInt(),
                unselectedSortTextColor = p.readInt(),
                unselectedSortTextWeight = p.readInt(),
                unselectedSortTextSize = p.readInt(),
                selectedButtonColor = p.readInt(),
                selectedSortTextColor = p.readInt(),
                selectedSortTextWeight = p.readInt(),
                selectedSortTextSize = p.readInt(),
            )

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(if (isHidden) 1 else 0)
                out.writeInt(titleColor)
                out.writeInt(titleWeight)
                out.writeInt(titleSize)
                out.writeInt(unselectedButtonColor)
                out.writeInt(unselectedSortTextColor)
                out.writeInt(unselectedSortTextWeight)
                out.writeInt(unselectedSortTextSize)
                out.writeInt(selectedButtonColor)
                out.writeInt(selectedSortTextColor)
                out.writeInt(selectedSortTextWeight)
                out.writeInt(selectedSortTextSize)
            }

            internal companion object CREATOR : Parcelable.Creator<Sort> {
                override fun createFromParcel(p: Parcel): Sort =
                    Sort(p)

                override fun newArray(size: Int): Array<Sort?> =
                    arrayOfNulls(size)
            }
        }

        /**
         * Styles a toggle in its selected and unselected states. It mixes Float text sizes, border
         * width and corner radius with Int colors and weights.
         */
        data class Toggle(
            val isHidden: Boolean,
            @ColorInt val unselectedBackgroundColor: Int,
            @ColorInt val unselectedBorderColor: Int,
            val unselectedTextSize: Float,
            val unselectedTextColor: Int,
            val unselectedTextWeight: Int,
            @ColorInt val selectedBackgroundColor: Int,
            @ColorInt val selectedBorderColor: Int,
            val selectedTextSize: Float,
            val selectedTextColor: Int,
            val selectedTextWeight: Int,
            val borderWidth: Float = 1f,
            val cornerRadius: Float,
        ) : SearchParameterComponent() {
            /**
             * Each Float field must be read with readFloat at the same position where writeFloat
             * stored it. Reading it with readInt would misinterpret the value and shift nothing,
             * but it would give wrong numbers. The default borderWidth never applies here because
             * the parcel always supplies a value.
             */
            private constructor(p: Parcel) : this(
                isHidden = p.readInt() != 0,
                unselectedBackgroundColor = p.readInt(),
                unselectedBorderColor = p.readInt(),
                unselectedTextSize = p.readFloat(),
                unselectedTextColor = p.readInt(),
                unselectedTextWeight = p.readInt(),
                selectedBackgroundColor = p.readInt(),
                selectedBorderColor = p.readInt(),
                selectedTextSize = p.readFloat(),
                selectedTextColor = p.readInt(),
                selectedTextWeight = p.readInt(),
                borderWidth = p.readFloat(),
                cornerRadius = p.readFloat()
            )

            override fun describeContents(): Int {
                return 0
            }

            /**
             * The write order is boolean, two colors, a float size, color, weight, and then the
             * same pattern for the selected state, followed by two floats. The constructor above
             * mirrors this order.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(if (isHidden) 1 else 0)
                out.writeInt(unselectedBackgroundColor)
                out.writeInt(unselectedBorderColor)
                out.writeFloat(unselectedTextSize)
                out.writeInt(unselectedTextColor)
                out.writeInt(unselectedTextWeight)
                out.writeInt(selectedBackgroundColor)
                out.writeInt(selectedBorderColor)
                out.writeFloat(selectedTextSize)
                out.writeInt(selectedTextColor)
                out.writeInt(selectedTextWeight)
                out.writeFloat(borderWidth)
                out.writeFloat(cornerRadius)
            }

            internal companion object CREATOR : Parcelable.Creator<Toggle> {
                override fun createFromParcel(p: Parcel): Toggle =
                    Toggle(p)

                override fun newArray(size: Int): Array<Toggle?> =
                    arrayOfNulls(size)
            }
        }

        /**
         * Styles the price section and its input fields. Every property except priceCornerRadius
         * has a default, so code can build one from the corner radius alone.
         */
        data class Price(
            val isHidden: Boolean = false,
            @ColorInt val sectionColor: Int = "#4F5158".toColorInt(),
            val sectionStyle: Int = Typeface.BOLD,
            val sectionSize: Int = 14,
            @ColorInt val priceBackgroundColor: Int = "#E9E8F0".toColorInt(),
            @ColorInt val priceTextColor: Int = "#333333".toColorInt(),
            val priceTextStyle: Int = Typeface.NORMAL,
            val priceTextSize: Int = 14,
            val priceBorderColor: Int = Color.BLACK,
            val priceBorderWidth: Float = 1f,
            val priceCornerRadius: Float,
            @ColorInt val rangeColor: Int = "#333333".toColorInt()
        ) : SearchParameterComponent() {
            /**
             * Passes all twelve values explicitly, so none of the declared defaults apply when
             * reading from a parcel.
             */
            private constructor(p: Parcel): this (
                isHidden = p.readInt() != 0,
                sectionColor = p.readInt(),
                sectionStyle = p.readInt(),
                sectionSize = p.readInt(),
                priceBackgroundColor = p.readInt(),
                priceTextColor = p.readInt(),
                priceTextStyle = p.readInt(),
                priceTextSize = p.readInt(),
                priceBorderColor = p.readInt(),
                priceBorderWidth = p.readFloat(),
                priceCornerRadius = p.readFloat(),
                rangeColor = p.readInt(),
            )

            override fun describeContents() = 0

            /**
             * The write order is nine ints, then the two floats for border width and corner
             * radius, then the range color int.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(if (isHidden) 1 else 0)
                out.writeInt(sectionColor)
                out.writeInt(sectionStyle)
                out.writeInt(sectionSize)
                out.writeInt(priceBackgroundColor)
                out.writeInt(priceTextColor)
                out.writeInt(priceTextStyle)
                out.writeInt(priceTextSize)
                out.writeInt(priceBorderColor)
                out.writeFloat(priceBorderWidth)
                out.writeFloat(priceCornerRadius)
                out.writeInt(rangeColor)
            }

            internal companion object CREATOR : Parcelable.Creator<Price> {
                override fun createFromParcel(p: Parcel) =
                    Price(p)

                override fun newArray(size: Int) =
                    arrayOfNulls<Price>(size)
            }
        }
    }

    /**
     * Rebuilds the root appearance. It reads the nested types through their own CREATORs, in the
     * same sequence that writeToParcel used.
     */
    internal companion object CREATOR : Parcelable.Creator<SearchViewAppearance> {
        override fun createFromParcel(p: Parcel): SearchViewAppearance =
            SearchViewAppearance(
                backgroundColor = p.readInt(),
                borderColor = p.readInt(),
                title = TextAppearance.CREATOR.createFromParcel(p),
                close = Close.CREATOR.createFromParcel(p),
                allClear = SearchTextButtonAppearance.CREATOR.createFromParcel(p),
                search = SearchTextButtonAppearance.CREATOR.createFromParcel(p),
                searchParameterComponents = p.readInt().let {
                    // MutableList calls the lambda once per index in ascending order, so
                    // components come back in the order they were written. The class loader of
                    // SearchViewAppearance is used to resolve the stored class names, and the !!
                    // throws if an element reads back as null.
                    MutableList(it) { p.readParcelable<SearchParameterComponent>(SearchViewAppearance::class.java.classLoader)!! }
                }
            )

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<SearchViewAppearance?> =
            arrayOfNulls(size)
    }
}
