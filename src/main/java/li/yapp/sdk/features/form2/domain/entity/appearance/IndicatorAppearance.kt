/*
 * Carries two indicator colours, one for answered and one for unanswered, and flattens them to a
 * Parcel as two ints.
 */
package li.yapp.sdk.features.form2.domain.entity.appearance

import android.os.Parcel
import android.os.Parcelable

data class IndicatorAppearance(
    val colorAnswered: Int,
    val colorUnAnswered: Int
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(colorAnswered)
        out.writeInt(colorUnAnswered)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<IndicatorAppearance> {
        /**
         * Reads colorAnswered first and then colorUnAnswered, matching the write order, since
         * swapping them would silently exchange the colours.
         */
        override fun createFromParcel(parcel: Parcel): IndicatorAppearance =
            IndicatorAppearance(
                colorAnswered = parcel.readInt(),
                colorUnAnswered = parcel.readInt()
            )

        override fun newArray(size: Int): Array<IndicatorAppearance?> = arrayOfNulls(size)
    }
}
