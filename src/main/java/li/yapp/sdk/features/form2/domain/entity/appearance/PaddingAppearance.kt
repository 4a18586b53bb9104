/*
 * Holds the four padding sides as integers and passes them through an Android Parcel. The Parcel
 * constructor reads them back in the order writeToParcel wrote them, with no field tags.
 */
package li.yapp.sdk.features.form2.domain.entity.appearance

import android.os.Parcel
import android.os.Parcelable

data class PaddingAppearance(
    val top: Int,
    val bottom: Int,
    val left: Int,
    val right: Int,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PaddingAppearance> {
        override fun createFromParcel(parcel: Parcel): PaddingAppearance {
            return PaddingAppearance(parcel)
        }

        override fun newArray(size: Int): Array<PaddingAppearance?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The reads follow the write order of top, bottom, left, right. Swapping any two would quietly
     * exchange those sides without raising an error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(top)
        out.writeInt(bottom)
        out.writeInt(left)
        out.writeInt(right)
    }
}
