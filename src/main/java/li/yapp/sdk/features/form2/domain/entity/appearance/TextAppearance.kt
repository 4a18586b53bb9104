/*
 * Describes text styling (color, size, weight, alignment) and passes it through a Parcel. The
 * enums map to Android Typeface style and View text alignment constants. Enums are written as
 * their constant names, so a parcel can only be read back if those names match.
 */
package li.yapp.sdk.features.form2.domain.entity.appearance

import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.view.View

data class TextAppearance(
    val color: Int,
    val size: Float,
    val weight: Weight,
    val align: Align,
) : Parcelable {

    enum class Weight(val viewStyle: Int) {
        Normal(Typeface.NORMAL),
        Bold(Typeface.BOLD),
    }

    enum class Align(val viewTextAlign: Int) {
        /**
         * Left and Right map to view start and end. In a right-to-left layout, Left therefore
         * aligns text to the right edge.
         */
        Left(View.TEXT_ALIGNMENT_VIEW_START),
        Right(View.TEXT_ALIGNMENT_VIEW_END),
        Center(View.TEXT_ALIGNMENT_CENTER),
    }

    companion object CREATOR : Parcelable.Creator<TextAppearance> {
        override fun createFromParcel(parcel: Parcel): TextAppearance {
            return TextAppearance(parcel)
        }

        override fun newArray(size: Int): Array<TextAppearance?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads in write order: int color, float size, then weight and align by name. valueOf throws
     * on an unknown name, and !! throws if a string is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readFloat(),
        Weight.valueOf(parcel.readString()!!),
        Align.valueOf(parcel.readString()!!)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(color)
        out.writeFloat(size)
        out.writeString(weight.name)
        out.writeString(align.name)
    }
}
