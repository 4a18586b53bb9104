/*
 * Describes one drill-down entry of a search form and derives its look from a DrillDown
 * appearance. Each style property picks the active or the inactive appearance value based on the
 * mutable isActive flag. So changing isActive changes every size, color and style read after that.
 * ListItem is a parcelable choice for such an entry, written to and read from a Parcel as three
 * strings in a fixed order.
 */
package li.yapp.sdk.features.valvilia.domain.entity.components

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import android.util.TypedValue
import android.view.View

import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.constants.SearchDrillDownParameterType

data class SearchDrillDownInfo(
    val title: String,
    var value: String,
    val section: SearchDrillDownParameterType,
    val type: Type,
    var isActive: Boolean,
    val appearance: SearchViewAppearance.SearchParameterComponent.DrillDown
) {
    enum class Type {
        SINGLE_SELECTION,
        MULTIPLE_SELECTION
    }

    /**
     * Sizes are in sp, and getTitleSize turns them into pixels using the display metrics. For
     * example, 14 sp at a scaled density of 2.0 gives 28.0 px.
     */
    val titleSize: Int get() = if (isActive) appearance.activeTitleSize else appearance.inactiveTitleSize
    fun getTitleSize(resources: Resources) =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            titleSize.toFloat(),
            resources.displayMetrics
        )
    val valueSize: Int get() = if (isActive) appearance.activeValueSize else appearance.inactiveValueSize
    fun getValueSize(resources: Resources) =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            valueSize.toFloat(),
            resources.displayMetrics
        )
    val arrowImageColor: Int get() = if (isActive) appearance.activeArrowImageColor else appearance.inactiveArrowImageColor
    val titleColor: Int get() = if (isActive) appearance.activeTitleColor else appearance.inactiveTitleColor
    val titleStyle: Int get() = if (isActive) appearance.activeTitleStyle else appearance.inactiveTitleStyle
    val valueColor: Int get() = if (isActive) appearance.activeValueColor else appearance.inactiveValueColor
    val valueStyle: Int get() = if (isActive) appearance.activeValueStyle else appearance.inactiveValueStyle

    data class ListItem(
        val itemId: String = "",
        val iconImageUrl: String = "",
        val title: String = ""
    ) : Parcelable {
        /**
         * This is computed once at construction, so an empty iconImageUrl, including the default,
         * hides the icon for the life of the item.
         */
        val iconImageVisibility: Int = if (iconImageUrl.isEmpty()) View.GONE else View.VISIBLE

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order must match the private Parcel constructor, which reads itemId,
         * iconImageUrl and title back in that same sequence.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(itemId)
            out.writeString(iconImageUrl)
            out.writeString(title)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ListItem> = object : Parcelable.Creator<ListItem> {
                override fun createFromParcel(parcel: Parcel): ListItem {
                    return ListItem(parcel)
                }

                override fun newArray(size: Int): Array<ListItem?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Throws if any string reads back as null.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )
    }
}
