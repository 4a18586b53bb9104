/*
 * Holds the colors, sizes and empty-result text for a free-word search view, and lets Android
 * components pass them along as a Parcel. The outer writeToParcel writes the background, then the
 * search box, then the history, then the empty text. CREATOR reads them back in that same order
 * from the same parcel. Each nested type's read order must therefore match its write order
 * exactly.
 */
package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.content.res.Resources
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.util.TypedValue

data class FreeWordSearchViewAppearance(
    val background: Background = Background(),
    val search: SearchTextBoxAppearance = SearchTextBoxAppearance(),
    val history: History = History(),
    val emptyText: String = ""
) : Parcelable {
    data class Background(
        val color: Int = Color.WHITE
    ) : Parcelable {

        /**
         * Only the color is written. It is read back as the single int at createFromParcel.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(color)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Background> {
                override fun createFromParcel(parcel: Parcel): Background =
                    Background(parcel.readInt())

                override fun newArray(size: Int): Array<Background?> = arrayOfNulls(size)
            }
        }
    }

    data class History(
        val labelColor: Int = Color.parseColor("#7d8bb4"),
        val dividerHeight: Float = 1f,
        val dividerColor: Int = Color.parseColor("#eeeeee"),
        val textColor: Int = Color.parseColor("#4f5158"),
        val arrowIconColor: Int = Color.parseColor("#223628")
    ) : Parcelable {
        /**
         * Converts dividerHeight from dp to pixels using the screen density, then truncates. For
         * example, 1f at density 2.625 gives 2.625, which becomes 2.
         */
        fun getDividerHeight(resources: Resources): Int =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dividerHeight,
                resources.displayMetrics
            ).toInt()

        /**
         * Writes the fields in constructor order. createFromParcel reads them by position, so
         * reordering either side swaps values between fields.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.apply {
                writeInt(labelColor)
                writeFloat(dividerHeight)
                writeInt(dividerColor)
                writeInt(textColor)
                writeInt(arrowIconColor)
            }
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<History> {
                override fun createFromParcel(parcel: Parcel): History =
                    History(
                        parcel.readInt(),
                        parcel.readFloat(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt()
                    )

                override fun newArray(size: Int): Array<History?> = arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // Nested objects write their fields straight into the same parcel, with no class name
            // or length. The reader must call each CREATOR directly, in this exact sequence.
            background.writeToParcel(out, flags)
            search.writeToParcel(out, flags)
            history.writeToParcel(out, flags)
            writeString(emptyText)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FreeWordSearchViewAppearance> {
            override fun createFromParcel(parcel: Parcel): FreeWordSearchViewAppearance {
                // The non-null assertion throws if the parcel holds a null string at this
                // position.
                return FreeWordSearchViewAppearance(
                    Background.CREATOR.createFromParcel(parcel),
                    SearchTextBoxAppearance.CREATOR.createFromParcel(parcel),
                    History.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<FreeWordSearchViewAppearance?> = arrayOfNulls(
                size
            )
        }
    }
}
