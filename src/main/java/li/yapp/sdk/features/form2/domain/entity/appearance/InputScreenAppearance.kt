/*
 * Bundles an input screen's settings: indicator and close-button flags, title style, indicator
 * colours, back and next button labels and styles, and close text colour. writeToParcel and
 * createFromParcel must walk these nine fields in the same order, since a Parcel stores no field
 * names.
 */
package li.yapp.sdk.features.form2.domain.entity.appearance

import android.os.Parcel
import android.os.Parcelable

data class InputScreenAppearance(
    val showIndicator: Boolean,
    val showCloseButtonForStepMode: Boolean,
    val title: TextAppearance,
    val indicator: IndicatorAppearance,
    val backButtonString: String,
    val backButton: ButtonAppearance,
    val nextButtonString: String,
    val nextButton: ButtonAppearance,
    val closeButtonTextColor: Int
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Booleans travel as ints, 1 for true and 0 for false, and the reader treats any non-zero
        // value as true.
        out.writeInt(if (showIndicator) 1 else 0)
        out.writeInt(if (showCloseButtonForStepMode) 1 else 0)
        title.writeToParcel(out, flags)
        indicator.writeToParcel(out, flags)
        out.writeString(backButtonString)
        backButton.writeToParcel(out, flags)
        out.writeString(nextButtonString)
        nextButton.writeToParcel(out, flags)
        out.writeInt(closeButtonTextColor)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InputScreenAppearance> {
        override fun createFromParcel(parcel: Parcel): InputScreenAppearance =
            InputScreenAppearance(
                showIndicator = parcel.readInt() != 0,
                showCloseButtonForStepMode = parcel.readInt() != 0,
                title = TextAppearance.CREATOR.createFromParcel(parcel),
                indicator = IndicatorAppearance.CREATOR.createFromParcel(parcel),
                backButtonString = parcel.readString()!!,
                backButton = ButtonAppearance.CREATOR.createFromParcel(parcel),
                nextButtonString = parcel.readString()!!,
                nextButton = ButtonAppearance.CREATOR.createFromParcel(parcel),
                closeButtonTextColor = parcel.readInt()
            )

        override fun newArray(size: Int): Array<InputScreenAppearance?> = arrayOfNulls(size)
    }
}
