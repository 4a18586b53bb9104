/*
 * Describes the selection bottom sheet's colours, texts, divider line, knob shape and empty state.
 * It parcels itself by hand, delegating each nested appearance to that type's own writeToParcel
 * and CREATOR. Parcel reading is positional, so both this pair of methods and Empty's pair must
 * read in exactly the order they write. A new field has to be added at the same place in both
 * methods.
 */
package li.yapp.sdk.features.form2.domain.entity.appearance

import android.os.Parcel
import android.os.Parcelable

/**
 * Look of the selection bottom sheet: its background, item texts, the selected item and tab
 * colours, the dividers, the drag knob and the view shown for an empty group.
 */
data class BottomSheetAppearance(
    val backgroundColor: Int,
    val text: TextAppearance,
    val secondaryText: TextAppearance,
    val selectedTextColor: Int,
    val selectedTabBackground: Int,
    val border: LineAppearance,
    val knob: BackgroundShapeAppearance,
    val empty: Empty,
) : Parcelable {

    /**
     * Empty parcels its text first and its button second; BottomSheetAppearance writes it last.
     */
    data class Empty(
        val emptyText: TextAppearance,
        val emptyButton: ButtonAppearance,
    ) : Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) {
            emptyText.writeToParcel(out, flags)
            emptyButton.writeToParcel(out, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Empty> {
            override fun createFromParcel(parcel: Parcel): Empty = Empty(
                emptyText = TextAppearance.CREATOR.createFromParcel(parcel),
                emptyButton = ButtonAppearance.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<Empty?> = arrayOfNulls(size)
        }
    }

    /**
     * Written field by field in declaration order; createFromParcel reads them back the same way.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(backgroundColor)
        text.writeToParcel(out, flags)
        secondaryText.writeToParcel(out, flags)
        out.writeInt(selectedTextColor)
        out.writeInt(selectedTabBackground)
        border.writeToParcel(out, flags)
        // The knob goes through BackgroundShapeAppearance's custom layout, corners included.
        knob.writeToParcel(out, flags)
        empty.writeToParcel(out, flags)
    }

    /**
     * No file descriptors are carried, so no content flags are set.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BottomSheetAppearance> {
        /**
         * The named arguments follow the write order, and Kotlin evaluates arguments left to
         * right, so the reads happen in exactly this sequence.
         */
        override fun createFromParcel(parcel: Parcel): BottomSheetAppearance = BottomSheetAppearance(
            backgroundColor = parcel.readInt(),
            text = TextAppearance.CREATOR.createFromParcel(parcel),
            secondaryText = TextAppearance.CREATOR.createFromParcel(parcel),
            selectedTextColor = parcel.readInt(),
            selectedTabBackground = parcel.readInt(),
            border = LineAppearance.CREATOR.createFromParcel(parcel),
            knob = BackgroundShapeAppearance.CREATOR.createFromParcel(parcel),
            empty = Empty.CREATOR.createFromParcel(parcel),
        )

        override fun newArray(size: Int): Array<BottomSheetAppearance?> = arrayOfNulls(size)
    }
}
