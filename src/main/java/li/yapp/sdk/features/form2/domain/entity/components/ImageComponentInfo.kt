/*
 * Describes an image form component: its URL, its width percentage and an Appearance with margin,
 * width and horizontal alignment. It is parcelled as one flat sequence: widthPercent, imageUrl,
 * then the Appearance fields. The nested Appearance writes and reads those fields itself, with no
 * marker between them, so both sides must keep the same order.
 */
package li.yapp.sdk.features.form2.domain.entity.components

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance

data class ImageComponentInfo(
    override val widthPercent: Float,
    val imageUrl: String,
    val appearance: Appearance
) : ComponentInfo {

    companion object CREATOR : Parcelable.Creator<ImageComponentInfo> {
        override fun createFromParcel(parcel: Parcel): ImageComponentInfo {
            return ImageComponentInfo(parcel)
        }

        override fun newArray(size: Int): Array<ImageComponentInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Appearance(parcel) keeps reading from the current parcel position, so it must come after the
     * float and the string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readString()!!,
        Appearance(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(widthPercent)
        out.writeString(imageUrl)
        // Writes the appearance inline rather than as a separate parcelable, matching
        // Appearance(parcel) on the read side.
        appearance.writeToParcel(out, flags)
    }

    data class Appearance(
        val margin: MarginAppearance,
        val width: Float,
        val align: Align
    ) : Parcelable {

        @SuppressLint("RtlHardcoded")
        enum class Align(val viewGravity: Int) {
            Left(Gravity.LEFT),
            Right(Gravity.RIGHT),
            Center(Gravity.CENTER_HORIZONTAL),
        }

        companion object CREATOR : Parcelable.Creator<Appearance> {
            override fun createFromParcel(parcel: Parcel): Appearance {
                return Appearance(parcel)
            }

            override fun newArray(size: Int): Array<Appearance?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Reads the margin first through MarginAppearance's creator, mirroring
         * margin.writeToParcel at the start of writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            MarginAppearance.CREATOR.createFromParcel(parcel),
            parcel.readFloat(),
            Align.valueOf(parcel.readString()!!)
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            margin.writeToParcel(out, flags)
            out.writeFloat(width)
            out.writeString(align.name)
        }
    }
}
