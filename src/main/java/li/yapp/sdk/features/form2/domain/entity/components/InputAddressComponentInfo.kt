/*
 * Collects a postal address input into one composite form input: a zip code text field, a
 * prefecture select field, a city text field, up to three optional address text fields, and a
 * margin appearance. The components list exposes the non-null fields in a fixed order.
 * getDisplayText joins the field texts into a multi-line summary, and hasValue checks only the
 * three mandatory fields. writeToParcel and CREATOR.createFromParcel must keep the same field
 * order, with an int presence marker before each optional field.
 */
package li.yapp.sdk.features.form2.domain.entity.components

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance

data class InputAddressComponentInfo(
    override val widthPercent: Float,
    override val name: String,
    override val required: Boolean,
    val zipCodeFieldInfo: InputTextComponentInfo,
    val prefectureFieldInfo: InputSelectComponentInfo,
    val cityFieldInfo: InputTextComponentInfo,
    val address1FieldInfo: InputTextComponentInfo?,
    val address2FieldInfo: InputTextComponentInfo?,
    val address3FieldInfo: InputTextComponentInfo?,
    val appearance: Appearance,
) : CompositeInputComponentInfo, Parcelable {

    // Optional address fields that are absent are left out.
    override val components: List<InputComponentInfo> = listOfNotNull(
        zipCodeFieldInfo,
        prefectureFieldInfo,
        cityFieldInfo,
        address1FieldInfo,
        address2FieldInfo,
        address3FieldInfo,
    )

    /**
     * Builds up to four lines: the zip code, then prefecture, city and address1 joined with no
     * separator, then address2 and address3, each on its own line. Example: zip "100-0001",
     * prefecture "Tokyo", city "Chiyoda", address1 null, address2 "", address3 "Bldg" gives
     * "100-0001\nTokyoChiyoda\nBldg".
     */
    override fun getDisplayText(context: Context): String {
        val zipCodeDisplayText = zipCodeFieldInfo.getDisplayText(context)
        val prefectureAndCityDisplayText = buildString {
            append(prefectureFieldInfo.getDisplayText(context))
            append(cityFieldInfo.getDisplayText(context))
            append(address1FieldInfo?.getDisplayText(context) ?: "")
        }.let {
            // The newline is added only when the joined middle text is non-empty, so an all-empty
            // middle adds no blank line. An empty zip code still leaves a leading newline before a
            // non-empty middle.
            if (it.isEmpty()) it
            else "\n$it"
        }
        val remainingDisplayText = buildString {
            // An absent or empty optional line adds nothing, not even a newline.
            append(address2FieldInfo?.getDisplayText(context)?.takeIf { it.isNotEmpty() }?.let { "\n$it" } ?: "")
            append(address3FieldInfo?.getDisplayText(context)?.takeIf { it.isNotEmpty() }?.let { "\n$it" } ?: "")
        }

        return buildString {
            append(zipCodeDisplayText)
            append(prefectureAndCityDisplayText)
            append(remainingDisplayText)
        }
    }

    /**
     * The optional address fields and the required flag play no part here, so the result is true
     * once zip code, prefecture and city all report a value.
     */
    override fun hasValue() =
        zipCodeFieldInfo.hasValue() &&
            prefectureFieldInfo.hasValue() &&
            cityFieldInfo.hasValue()

    /**
     * The write order must match createFromParcel exactly, because a Parcel is read back
     * sequentially with no field names.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(widthPercent)
        out.writeString(name)
        // The Boolean is stored as an int, and createFromParcel treats any nonzero value as true.
        out.writeInt(if (required) 1 else 0)
        zipCodeFieldInfo.writeToParcel(out, flags)
        prefectureFieldInfo.writeToParcel(out, flags)
        cityFieldInfo.writeToParcel(out, flags)
        // The 0/1 marker tells the reader whether a nested field follows, so a null field writes
        // nothing past its marker.
        if (address1FieldInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            address1FieldInfo.writeToParcel(out, flags)
        }
        if (address2FieldInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            address2FieldInfo.writeToParcel(out, flags)
        }
        if (address3FieldInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            address3FieldInfo.writeToParcel(out, flags)
        }
        appearance.writeToParcel(out, flags)
    }

    override fun describeContents() = 0

    data class Appearance(
        val margin: MarginAppearance,
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            margin.writeToParcel(out, flags)
        }

        /**
         * An Appearance's parcel layout is just the margin's own layout.
         */
        companion object CREATOR : Parcelable.Creator<Appearance> {
            override fun createFromParcel(parcel: Parcel) =
                Appearance(MarginAppearance.CREATOR.createFromParcel(parcel))
            override fun newArray(size: Int): Array<Appearance?> = arrayOfNulls(size)

        }
    }

    companion object CREATOR : Parcelable.Creator<InputAddressComponentInfo> {
        /**
         * Reads in the same order as writeToParcel. A null name throws through the !! operator.
         * The prefecture field is read through kotlinx.parcelize's parcelableCreator, which must
         * match the layout its writeToParcel produced.
         */
        override fun createFromParcel(parcel: Parcel) = InputAddressComponentInfo(
            widthPercent = parcel.readFloat(),
            name = parcel.readString()!!,
            required = parcel.readInt() != 0,
            zipCodeFieldInfo = InputTextComponentInfo.CREATOR.createFromParcel(parcel),
            prefectureFieldInfo = parcelableCreator<InputSelectComponentInfo>().createFromParcel(parcel),
            cityFieldInfo = InputTextComponentInfo.CREATOR.createFromParcel(parcel),
            address1FieldInfo = if (parcel.readInt() == 0) null else InputTextComponentInfo.CREATOR.createFromParcel(parcel),
            address2FieldInfo = if (parcel.readInt() == 0) null else InputTextComponentInfo.CREATOR.createFromParcel(parcel),
            address3FieldInfo = if (parcel.readInt() == 0) null else InputTextComponentInfo.CREATOR.createFromParcel(parcel),
            appearance = Appearance.CREATOR.createFromParcel(parcel),
        )

        override fun newArray(size: Int): Array<InputAddressComponentInfo?> =
            arrayOfNulls(size)
    }
}
