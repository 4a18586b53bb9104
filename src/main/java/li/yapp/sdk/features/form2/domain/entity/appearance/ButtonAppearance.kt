/*
 * Carries the look of a form button (text style, background shape and an optional icon) and moves
 * it through a Parcel by hand, the creator reading the fields back in the same order writeToParcel
 * writes them.
 */
package li.yapp.sdk.features.form2.domain.entity.appearance

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class ButtonAppearance(
    val text: TextAppearance,
    val background: BackgroundShapeAppearance,
    val iconUrl: Uri?,
) : Parcelable {

    /**
     * Labels set at or below SMALL_TEXT_SIZE take the narrower side padding of the navigation
     * buttons.
     */
    val isSmallText: Boolean
        get() = text.size <= SMALL_TEXT_SIZE

    /**
     * The icon travels as its string form; a missing icon is written as a null string.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Order matters: createFromParcel reads text, then background, then the icon string, so a
        // change here must be mirrored there.
        text.writeToParcel(out, flags)
        background.writeToParcel(out, flags)
        out.writeString(iconUrl?.toString())
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ButtonAppearance> {
        /**
         * With this at 12f, a label of size 12 counts as small text and one of 12.5 does not.
         */
        private const val SMALL_TEXT_SIZE = 12f

        override fun createFromParcel(parcel: Parcel): ButtonAppearance =
            ButtonAppearance(
                text = TextAppearance.CREATOR.createFromParcel(parcel),
                background = BackgroundShapeAppearance.CREATOR.createFromParcel(parcel),
                iconUrl = parcel.readString()?.let { Uri.parse(it) },
            )

        override fun newArray(size: Int): Array<ButtonAppearance?> = arrayOfNulls(size)
    }
}
