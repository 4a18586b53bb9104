/*
 * Holds a shop-selection form component, meaning the shared select-component fields plus a map
 * from string keys to LatLng coordinates, and moves it through an Android Parcel. writeToParcel
 * writes the fields in a fixed order, and Creator.createFromParcel reads them back in exactly that
 * order. Adding, removing or reordering a field therefore needs the same change on both sides. The
 * nested group, regulation and appearance objects use their own parcel methods, while the group
 * style enum travels by its name.
 */
package li.yapp.sdk.features.form2.domain.entity.components

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

data class InputShopSelectComponentInfo(
    override val widthPercent: Float,
    override val key: String,
    override val name: String,
    override val required: Boolean,
    override val multipleSelection: Boolean,
    override val readonly: Boolean,
    override val selectionIds: MutableList<String>,
    override val itemGroups: List<SelectComponentInfo.ItemGroup>,
    override val placeholder: String,
    override val regulation: SelectComponentInfo.Regulation,
    override val groupStyle: SelectComponentInfo.GroupStyle,
    override val appearance: SelectComponentInfo.Appearance,
    val locationMap: Map<String, LatLng>,
) : SelectComponentInfo {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(widthPercent)
        parcel.writeString(key)
        parcel.writeString(name)
        // Booleans are stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (required) 1 else 0)
        parcel.writeInt(if (multipleSelection) 1 else 0)
        parcel.writeInt(if (readonly) 1 else 0)
        parcel.writeStringList(selectionIds)
        // Size first, then each group without a null marker
        parcel.writeInt(itemGroups.size)
        itemGroups.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(placeholder)
        regulation.writeToParcel(parcel, flags)
        // The reader rebuilds the enum with valueOf, which throws IllegalArgumentException if the
        // stored name is not a current constant.
        parcel.writeString(groupStyle.name)
        appearance.writeToParcel(parcel, flags)
        // The entry count goes first, then key and value in turn; for two shops that is 2, key,
        // LatLng, key, LatLng.
        parcel.writeInt(locationMap.size)
        locationMap.forEach {
            parcel.writeString(it.key)
            parcel.writeParcelable(it.value, flags)
        }
    }

    class Creator : Parcelable.Creator<InputShopSelectComponentInfo> {
        override fun createFromParcel(parcel: Parcel): InputShopSelectComponentInfo {
            val widthPercent = parcel.readFloat()
            val key = parcel.readString()!!
            val name = parcel.readString()!!
            val required = parcel.readInt() != 0
            val multipleSelection = parcel.readInt() != 0
            val readonly = parcel.readInt() != 0
            // readStringList fills the list passed to it, so an empty mutable list is created
            // first.
            val selectionIds = mutableListOf<String>().apply {
                parcel.readStringList(this)
            }
            val itemGroups = mutableListOf<SelectComponentInfo.ItemGroup>().apply {
                // The count written before the groups decides how many group records are consumed
                // here.
                repeat(parcel.readInt()) {
                    add(SelectComponentInfo.ItemGroup.CREATOR.createFromParcel(parcel))
                }
            }
            val placeholder = parcel.readString()!!
            val regulation = SelectComponentInfo.Regulation.CREATOR.createFromParcel(parcel)
            val groupStyle = SelectComponentInfo.GroupStyle.valueOf(parcel.readString()!!)
            val appearance = SelectComponentInfo.Appearance.CREATOR.createFromParcel(parcel)
            // The types are nullable because readString and readParcelable return nullable values,
            // and the unchecked cast below turns them into the declared map type.
            val locationMap = mutableMapOf<String?, LatLng?>()
            repeat(parcel.readInt()) {
                locationMap[parcel.readString()] =
                    parcel.readParcelable(InputShopSelectComponentInfo::class.java.classLoader)
            }

            @Suppress("UNCHECKED_CAST")
            return InputShopSelectComponentInfo(
                widthPercent = widthPercent,
                key = key,
                name = name,
                required = required,
                multipleSelection = multipleSelection,
                readonly = readonly,
                selectionIds = selectionIds,
                itemGroups = itemGroups,
                placeholder = placeholder,
                regulation = regulation,
                groupStyle = groupStyle,
                appearance = appearance,
                locationMap = locationMap as Map<String, LatLng>,
            )
        }

        /**
         * Parcel uses this to allocate typed arrays, which start filled with nulls.
         */
        override fun newArray(size: Int) = arrayOfNulls<InputShopSelectComponentInfo>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InputShopSelectComponentInfo> = Creator()
    }
}
