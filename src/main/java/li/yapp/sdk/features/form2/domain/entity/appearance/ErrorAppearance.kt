/*
 * Holds the text, background and icon colours for an error display and lets it cross a Parcel.
 * Each nested appearance is written inline rather than as a tagged Parcelable, so the reader calls
 * its creator directly.
 */
package li.yapp.sdk.features.form2.domain.entity.appearance

import android.os.Parcel
import android.os.Parcelable

data class ErrorAppearance(
    val text: TextAppearance,
    val background: BackgroundShapeAppearance,
    val iconBackgroundColor: Int,
    val iconColor: Int
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        text.writeToParcel(out, flags)
        background.writeToParcel(out, flags)
        out.writeInt(iconBackgroundColor)
        out.writeInt(iconColor)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ErrorAppearance> {
        /**
         * Reads the fields in exactly the order writeToParcel wrote them, because reordering
         * either side would shift every later value.
         */
        override fun createFromParcel(parcel: Parcel): ErrorAppearance =
            ErrorAppearance(
                text = TextAppearance.CREATOR.createFromParcel(parcel),
                background = BackgroundShapeAppearance.CREATOR.createFromParcel(parcel),
                iconBackgroundColor = parcel.readInt(),
                iconColor = parcel.readInt()
            )

        override fun newArray(size: Int): Array<ErrorAppearance?> = arrayOfNulls(size)
    }
}
