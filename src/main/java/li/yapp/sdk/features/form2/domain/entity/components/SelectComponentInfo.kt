/*
 * Describes a select input: the ids picked so far, the grouped items on offer, the cap on picks,
 * how groups are laid out and how the field looks. The nested Item, ItemGroup, Regulation and
 * Appearance types are written to a Parcel field by field. Each CREATOR rebuilds them in the same
 * order, and nested values go through their own creators, so each writeToParcel and
 * createFromParcel pair must change together. getDisplayText and hasValue read the mutable
 * selectionIds as it stands when they are called.
 */
package li.yapp.sdk.features.form2.domain.entity.components

import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.PaddingAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance

/**
 * An input whose value is picked from grouped items in a bottom sheet. selectionIds holds the ids
 * of the picked items and is edited in place by the selector.
 */
interface SelectComponentInfo : InputComponentInfo {
    /**
     * Mutable so the selector can add and remove ids in place; an id listed twice still shows its
     * item's name once in getDisplayText, since items are filtered by contains.
     */
    val selectionIds: MutableList<String>
    val itemGroups: List<ItemGroup>
    val placeholder: String
    val regulation: Regulation
    val groupStyle: GroupStyle
    val appearance: Appearance

    /**
     * The names of the picked items in group order, joined by ", ".
     */
    override fun getDisplayText(context: Context): String =
        itemGroups.filterNot { it.virtual }.flatMap { it.items }
            .filter { selectionIds.contains(it.id) }
            .joinToString(", ") { it.name }

    /**
     * Only emptiness counts: ids that match no item still make the input count as filled.
     */
    override fun hasValue(): Boolean = selectionIds.isNotEmpty()

    /**
     * Tab shows one tab per group, Section one list with a header per group, None one list without
     * headers.
     */
    enum class GroupStyle {
        Tab, Section, None,
    }

    /**
     * Parcels as three strings that are read back with !!, so a null in any of the three slots
     * throws a NullPointerException.
     */
    data class Item(
        val id: String,
        val name: String,
        val description: String,
    ) : Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) {
            // The order id, name, description must match the positional constructor call in
            // createFromParcel.
            out.writeString(id)
            out.writeString(name)
            out.writeString(description)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item =
                Item(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
        }
    }

    /**
     * A virtual group is one added by the app (such as the shops near the current location); its
     * items also stand in a real group, so it is left out of the selected-items display.
     */
    data class ItemGroup(
        val name: String,
        val items: List<Item>,
        val virtual: Boolean = false,
    ) : Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
            // The count goes first so createFromParcel knows how many items to read; for example,
            // a group of 3 writes 3, then three Item records.
            out.writeInt(items.size)
            items.forEach { it.writeToParcel(out, flags) }
            // The flag travels as an int, 1 or 0, and any non-zero int reads back as true.
            out.writeInt(if (virtual) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ItemGroup> {
            /**
             * Reads the name, then builds the list by calling Item's creator count times, then
             * reads the flag, matching the write order.
             */
            override fun createFromParcel(parcel: Parcel): ItemGroup = ItemGroup(
                name = parcel.readString()!!,
                items = List(parcel.readInt()) { Item.CREATOR.createFromParcel(parcel) },
                virtual = parcel.readInt() != 0,
            )

            override fun newArray(size: Int): Array<ItemGroup?> = arrayOfNulls(size)
        }
    }

    data class Regulation(
        val maxCount: Int,
    ) : Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(maxCount)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Regulation> {
            override fun createFromParcel(parcel: Parcel): Regulation = Regulation(parcel.readInt())

            override fun newArray(size: Int): Array<Regulation?> = arrayOfNulls(size)
        }
    }

    /**
     * text and background style the field, title the group name over the picked items,
     * chevronColor the icon beside each picked item. Null separator and item background colours
     * leave the views' own colours.
     */
    data class Appearance(
        val margin: MarginAppearance,
        val elementPadding: PaddingAppearance,
        val text: TextAppearance,
        val background: BackgroundShapeAppearance,
        val isItemValueLocalized: Boolean,
        val chevronColor: Int,
        val title: TextAppearance,
        val placeholderTextColor: Int,
        val separatorColor: Int?,
        val itemBackgroundColor: Int?,
        val bottomSheet: BottomSheetAppearance,
        val error: ErrorAppearance,
        val placeHolderIconUrl: Uri? = null,
    ) : Parcelable {
        /**
         * Fields are written in declaration order and the creator below reads them in that same
         * order, so inserting a field means editing both.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            margin.writeToParcel(out, flags)
            elementPadding.writeToParcel(out, flags)
            text.writeToParcel(out, flags)
            background.writeToParcel(out, flags)
            out.writeInt(if (isItemValueLocalized) 1 else 0)
            out.writeInt(chevronColor)
            title.writeToParcel(out, flags)
            out.writeInt(placeholderTextColor)
            // writeValue tags the value's type, so a null colour survives the round trip and
            // readValue gives back null rather than 0.
            out.writeValue(separatorColor)
            out.writeValue(itemBackgroundColor)
            bottomSheet.writeToParcel(out, flags)
            error.writeToParcel(out, flags)
            // The icon travels as its string form; null stays null, and otherwise Uri.parse
            // rebuilds it.
            out.writeString(placeHolderIconUrl?.toString())
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Appearance> {
            override fun createFromParcel(parcel: Parcel): Appearance = Appearance(
                margin = MarginAppearance.CREATOR.createFromParcel(parcel),
                elementPadding = PaddingAppearance.CREATOR.createFromParcel(parcel),
                text = TextAppearance.CREATOR.createFromParcel(parcel),
                background = BackgroundShapeAppearance.CREATOR.createFromParcel(parcel),
                isItemValueLocalized = parcel.readInt() != 0,
                chevronColor = parcel.readInt(),
                title = TextAppearance.CREATOR.createFromParcel(parcel),
                placeholderTextColor = parcel.readInt(),
                separatorColor = parcel.readValue(Int::class.java.classLoader) as Int?,
                itemBackgroundColor = parcel.readValue(Int::class.java.classLoader) as Int?,
                bottomSheet = BottomSheetAppearance.CREATOR.createFromParcel(parcel),
                error = ErrorAppearance.CREATOR.createFromParcel(parcel),
                placeHolderIconUrl = parcel.readString()?.let { Uri.parse(it) },
            )

            override fun newArray(size: Int): Array<Appearance?> = arrayOfNulls(size)
        }
    }
}
