/*
 * Holds the text, spacing, colour and button settings for a list screen of form items, and turns
 * them into an Android Parcel and back again. writeToParcel writes each field in a fixed order.
 * CREATOR.createFromParcel reads the fields back in that same order. Nested appearance objects are
 * passed to their own writeToParcel and CREATOR pairs. If a field is added, removed or reordered,
 * both methods must change together, or every later value will be read from the wrong spot. The
 * nullable description is preceded by an int presence flag, and booleans are stored as ints.
 */
package li.yapp.sdk.features.form2.domain.entity.appearance

import android.os.Parcel
import android.os.Parcelable
import li.yapp.sdk.features.form2.domain.entity.components.TextComponentInfo

data class ListScreenAppearance(
    val titleString: String,
    val title: TextAppearance,
    val description: TextComponentInfo?,

    val itemMargin: MarginAppearance,
    val itemPadding: PaddingAppearance,

    val itemIncompleteBackground: BackgroundShapeAppearance,
    val itemCompleteBackground: BackgroundShapeAppearance,

    val itemTitle: TextAppearance,
    val itemTitleSizeForNoValue: Float,
    val itemInputValue: TextAppearance,

    val itemLabelRequiredText: TextAppearance,
    val itemLabelRequiredBackground: BackgroundShapeAppearance,
    val itemLabelMultipleText: TextAppearance,
    val itemLabelMultipleBackground: BackgroundShapeAppearance,

    val editButtonTextString: String,
    val editButtonText: TextAppearance,

    val registerButtonTextString: String,
    val registerButtonText: TextAppearance,
    val registerButtonBackground: BackgroundShapeAppearance,

    val skipButtonEnabled: Boolean,
    val skipButtonTextString: String,
    val skipButtonText: TextAppearance,

    val backButtonString: String,
    val backButton: ButtonAppearance,

    val closeButtonEnabled: Boolean,

    val error: ErrorAppearance
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(titleString)
        title.writeToParcel(dest, flags)
        // A missing description is written as 0. A present one is written as 1 followed by its
        // contents. createFromParcel reads this int first to decide whether to call
        // TextComponentInfo's creator, so the flag must come before the object.
        if (description == null) dest.writeInt(0) else {
            dest.writeInt(1)
            description.writeToParcel(dest, flags)
        }

        itemMargin.writeToParcel(dest, flags)
        itemPadding.writeToParcel(dest, flags)

        itemIncompleteBackground.writeToParcel(dest, flags)
        itemCompleteBackground.writeToParcel(dest, flags)

        itemTitle.writeToParcel(dest, flags)
        // This plain float sits between two nested TextAppearance records. Reading it at any other
        // position would shift every field that follows.
        dest.writeFloat(itemTitleSizeForNoValue)
        itemInputValue.writeToParcel(dest, flags)

        itemLabelRequiredText.writeToParcel(dest, flags)
        itemLabelRequiredBackground.writeToParcel(dest, flags)
        itemLabelMultipleText.writeToParcel(dest, flags)
        itemLabelMultipleBackground.writeToParcel(dest, flags)

        dest.writeString(editButtonTextString)
        editButtonText.writeToParcel(dest, flags)

        dest.writeString(registerButtonTextString)
        registerButtonText.writeToParcel(dest, flags)
        registerButtonBackground.writeToParcel(dest, flags)

        // Booleans are written as ints, with true as 1 and false as 0. The reader treats any
        // nonzero value as true.
        dest.writeInt(if (skipButtonEnabled) 1 else 0)
        dest.writeString(skipButtonTextString)
        skipButtonText.writeToParcel(dest, flags)

        dest.writeString(backButtonString)
        backButton.writeToParcel(dest, flags)

        dest.writeInt(if (closeButtonEnabled) 1 else 0)

        // The error appearance is written last, matching the final read in createFromParcel.
        error.writeToParcel(dest, flags)
    }

    /**
     * Returning 0 declares that the flattened output holds no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android Parcelable machinery finds the creator by the name CREATOR, so this companion
     * must keep that name.
     */
    companion object CREATOR : Parcelable.Creator<ListScreenAppearance> {
        override fun createFromParcel(parcel: Parcel): ListScreenAppearance {
            // Reads each value in exactly the order writeToParcel wrote it. Kotlin evaluates named
            // arguments in the order they appear here, so this list sets the read order, not the
            // constructor's parameter order. Each readString result is forced non-null with !!, so
            // a null string at any of those positions throws a NullPointerException.
            return ListScreenAppearance(
                titleString = parcel.readString()!!,
                title = TextAppearance.CREATOR.createFromParcel(parcel),
                description = if (parcel.readInt() == 0) null else TextComponentInfo.CREATOR.createFromParcel(parcel),
                itemMargin = MarginAppearance.CREATOR.createFromParcel(parcel),
                itemPadding = PaddingAppearance.CREATOR.createFromParcel(parcel),
                itemIncompleteBackground = BackgroundShapeAppearance.CREATOR.createFromParcel(parcel),
                itemCompleteBackground = BackgroundShapeAppearance.CREATOR.createFromParcel(parcel),
                itemTitle = TextAppearance.CREATOR.createFromParcel(parcel),
                itemTitleSizeForNoValue = parcel.readFloat(),
                itemInputValue = TextAppearance.CREATOR.createFromParcel(parcel),
                itemLabelRequiredText = TextAppearance.CREATOR.createFromParcel(parcel),
                itemLabelRequiredBackground = BackgroundShapeAppearance.CREATOR.createFromParcel(parcel),
                itemLabelMultipleText = TextAppearance.CREATOR.createFromParcel(parcel),
                itemLabelMultipleBackground = BackgroundShapeAppearance.CREATOR.createFromParcel(parcel),
                editButtonTextString = parcel.readString()!!,
                editButtonText = TextAppearance.CREATOR.createFromParcel(parcel),
                registerButtonTextString = parcel.readString()!!,
                registerButtonText = TextAppearance.CREATOR.createFromParcel(parcel),
                registerButtonBackground = BackgroundShapeAppearance.CREATOR.createFromParcel(parcel),
                skipButtonEnabled = parcel.readInt() != 0,
                skipButtonTextString = parcel.readString()!!,
                skipButtonText = TextAppearance.CREATOR.createFromParcel(parcel),
                backButtonString = parcel.readString()!!,
                backButton = ButtonAppearance.CREATOR.createFromParcel(parcel),
                closeButtonEnabled = parcel.readInt() != 0,
                error = ErrorAppearance.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, used when arrays of this type
         * are parceled.
         */
        override fun newArray(size: Int): Array<ListScreenAppearance?> {
            return arrayOfNulls(size)
        }
    }
}
