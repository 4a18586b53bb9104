/*
 * Holds one text component of a form layout (its width share, its text and its appearance) and
 * turns it into an Android Parcel and back. writeToParcel writes the fields in a fixed order and
 * hands the appearance to the nested Appearance, which hands each part to that type's own writer.
 * The CREATOR objects read everything back in exactly the same order, so the writer and reader of
 * each class must change together.
 */
package li.yapp.sdk.features.form2.domain.entity.components

import android.os.Parcel
import android.os.Parcelable
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.PaddingAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance

data class TextComponentInfo(
    override val widthPercent: Float,
    val text: String,
    val appearance: Appearance,
) : ComponentInfo {

    /**
     * Parcel keeps no field names, only position, so this order (widthPercent, text, appearance)
     * must match the reads in TextComponentInfo.CREATOR or every later value is misread.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(widthPercent)
        out.writeString(text)
        appearance.writeToParcel(out, flags)
    }

    override fun describeContents(): Int = 0

    data class Appearance(
        val margin: MarginAppearance,
        val padding: PaddingAppearance,
        val text: TextAppearance,
        val backgroundShape: BackgroundShapeAppearance?,
    ) : Parcelable {
        /**
         * Margin, padding and text appearance come first, each written by its own type, and the
         * optional shape comes last; the CREATOR below must call the matching readers in this same
         * order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            margin.writeToParcel(out, flags)
            padding.writeToParcel(out, flags)
            text.writeToParcel(out, flags)
            // A leading 0/1 flag marks whether the optional background shape follows
            if (backgroundShape == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                backgroundShape.writeToParcel(out, flags)
            }
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Appearance> {
                override fun createFromParcel(parcel: Parcel): Appearance {
                    // The int read after the text appearance picks the shape: 0 gives null, while
                    // any other value, such as the 1 written above, reads a
                    // BackgroundShapeAppearance from the following bytes.
                    return Appearance(
                        margin = MarginAppearance.CREATOR.createFromParcel(parcel),
                        padding = PaddingAppearance.CREATOR.createFromParcel(parcel),
                        text = TextAppearance.CREATOR.createFromParcel(parcel),
                        backgroundShape = if (parcel.readInt() == 0) {
                            null
                        } else {
                            BackgroundShapeAppearance.CREATOR.createFromParcel(parcel)
                        }
                    )
                }

                override fun newArray(size: Int): Array<Appearance?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TextComponentInfo> {
            override fun createFromParcel(parcel: Parcel): TextComponentInfo {
                // The !! holds because writeToParcel writes the non-null text property.
                return TextComponentInfo(
                    widthPercent = parcel.readFloat(),
                    text = parcel.readString()!!,
                    appearance = Appearance.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<TextComponentInfo?> = arrayOfNulls(size)
        }
    }
}
