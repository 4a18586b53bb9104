/*
 * Describes a line by colour and width, both plain ints, and moves it through a Parcel in that
 * order.
 */
package li.yapp.sdk.features.form2.domain.entity.appearance

import android.os.Parcel
import android.os.Parcelable

data class LineAppearance(
    val color: Int,
    val width: Int
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(color)
        out.writeInt(width)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LineAppearance> {
        /**
         * Reads color before width, and this order must mirror writeToParcel or the two values
         * swap.
         */
        override fun createFromParcel(parcel: Parcel): LineAppearance =
            LineAppearance(
                color = parcel.readInt(),
                width = parcel.readInt()
            )

        override fun newArray(size: Int): Array<LineAppearance?> = arrayOfNulls(size)
    }
}
