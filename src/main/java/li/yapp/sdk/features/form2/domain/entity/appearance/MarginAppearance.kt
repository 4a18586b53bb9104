/*
 * Stores a top and a bottom margin as ints and writes them to a Parcel as two ints, top first.
 * createFromParcel reads them back in that same order, so changing the order on only one side
 * swaps the two margins.
 */
package li.yapp.sdk.features.form2.domain.entity.appearance

import android.os.Parcel
import android.os.Parcelable

data class MarginAppearance(
    val top: Int,
    val bottom: Int
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(top)
        dest.writeInt(bottom)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MarginAppearance> {
        override fun createFromParcel(parcel: Parcel): MarginAppearance {
            return MarginAppearance(
                top = parcel.readInt(),
                bottom = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MarginAppearance?> {
            return arrayOfNulls(size)
        }
    }
}
