/*
 * Describes one text input component: its key, name, current value, placeholder, keyboard type,
 * length and regex rules, and styling, and lets the whole description travel in an Android Parcel.
 * The nested Type sets the Android input type, an optional key listener, extra input filters and
 * the trailing icon action, and getDisplayText uses it to render the value. All Parcelables here
 * are hand-written except Type and IconAction, which use Parcelize, so each writeToParcel must
 * match its Creator field for field and in the same order.
 */
package li.yapp.sdk.features.form2.domain.entity.components

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.text.method.KeyListener

import kotlinx.parcelize.Parcelize

import li.yapp.sdk.core.util.inputfilter.ZipCodeInputFilter
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.PaddingAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance

/**
 * Because value is a var in the primary constructor, equals and hashCode change when it is edited,
 * so an instance used as a hash key or set member is no longer found after an edit.
 */
data class InputTextComponentInfo(
    override val widthPercent: Float,
    override val key: String,
    override val name: String,
    override val required: Boolean,
    override val readonly: Boolean,
    var value: String,
    val placeholder: String,
    val type: Type,
    val regulation: Regulation,
    val appearance: Appearance,
) : InputComponentInfo {

    /**
     * A text input holds one string, so this is fixed at false.
     */
    override val multipleSelection: Boolean get() = false

    override fun getDisplayText(context: Context): String {
        // Password always shows five bullets whatever the length, so "abc" and "longsecret" both
        // give "•••••". ZipCode prefixes the mark, so "1000001" gives "〒1000001". Other types
        // return the raw value, and an empty value gives "" in every branch.
        return when (type) {
            is Type.Password -> {
                if (value.isNotEmpty()) {
                    "•".repeat(5)
                } else {
                    ""
                }
            }
            is Type.ZipCode -> {
                if (value.isNotEmpty()) {
                    "〒$value"
                } else {
                    ""
                }
            }
            else -> value
        }
    }

    /**
     * Only emptiness is checked, so a value made only of spaces counts as present.
     */
    override fun hasValue(): Boolean {
        return value.isNotEmpty()
    }

    data class Regulation(val minLength: Int, val maxLength: Int, val regexps: List<RegExp>) : Parcelable {

        /**
         * The layout is minLength, maxLength, entry count, then each RegExp. An empty list writes
         * just a count of 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(minLength)
            parcel.writeInt(maxLength)
            parcel.writeInt(regexps.size)
            regexps.forEach {
                // Entries are written inline with no class name, so the Creator must read them
                // through RegExp.CREATOR rather than readParcelable.
                it.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<Regulation> {
            override fun createFromParcel(parcel: Parcel): Regulation {
                val minLength = parcel.readInt()
                val maxLength = parcel.readInt()
                val size = parcel.readInt()
                val regexps = ArrayList<RegExp>(size)
                // Reads exactly the count written above. A stale or misaligned parcel would make
                // every later read in the outer Creator wrong.
                repeat(size) {
                    regexps.add(RegExp.CREATOR.createFromParcel(parcel))
                }
                return Regulation(minLength, maxLength, regexps)
            }

            override fun newArray(size: Int): Array<Regulation?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Regulation> = Creator()
        }
    }

    data class RegExp(val regexp: String, val errorMessage: String) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(regexp)
            parcel.writeString(errorMessage)
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<RegExp> {
            override fun createFromParcel(parcel: Parcel): RegExp {
                // The pattern is read before the message, matching writeToParcel. A null string in
                // the parcel throws at the !!.
                return RegExp(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<RegExp?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RegExp> = Creator()
        }
    }

    data class Appearance(
        val margin: MarginAppearance,
        val padding: PaddingAppearance,
        val text: TextAppearance,
        val textTintColor: Int,
        val itemTitle: TextAppearance,
        val placeholderTextColor: Int,
        val iconTintColor: Int,
        val backgroundShape: BackgroundShapeAppearance,
        val backgroundTintShape: BackgroundShapeAppearance,
        val backgroundEffect: BackgroundEffect,
        val error: ErrorAppearance,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * The Creator reads fields in this exact order, so any field added, removed or moved must
         * change both together.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            margin.writeToParcel(out, flags)
            padding.writeToParcel(out, flags)
            text.writeToParcel(out, flags)
            out.writeInt(textTintColor)
            itemTitle.writeToParcel(out, flags)
            out.writeInt(placeholderTextColor)
            out.writeInt(iconTintColor)
            backgroundShape.writeToParcel(out, flags)
            backgroundTintShape.writeToParcel(out, flags)
            // The enum is stored by name and read back with valueOf, which throws
            // IllegalArgumentException for a name with no matching constant. Renaming a constant
            // therefore breaks reading parcels that hold the old name.
            out.writeString(backgroundEffect.name)
            error.writeToParcel(out, flags)
        }

        class Creator : Parcelable.Creator<Appearance> {
            override fun createFromParcel(parcel: Parcel): Appearance {
                return Appearance(
                    margin = MarginAppearance.CREATOR.createFromParcel(parcel),
                    padding = PaddingAppearance.CREATOR.createFromParcel(parcel),
                    text = TextAppearance.CREATOR.createFromParcel(parcel),
                    textTintColor = parcel.readInt(),
                    itemTitle = TextAppearance.CREATOR.createFromParcel(parcel),
                    placeholderTextColor = parcel.readInt(),
                    iconTintColor = parcel.readInt(),
                    backgroundShape = BackgroundShapeAppearance.CREATOR.createFromParcel(parcel),
                    backgroundTintShape = BackgroundShapeAppearance.CREATOR.createFromParcel(parcel),
                    backgroundEffect = BackgroundEffect.valueOf(parcel.readString()!!),
                    error = ErrorAppearance.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<Appearance?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Appearance> = Creator()
        }
    }

    /**
     * Parcelize writes only the primary-constructor properties of each subclass, not these base
     * properties. On read, the subclass constructor runs again and rebuilds inputType,
     * keyListener, filters and iconAction from its own fields.
     */
    sealed class Type private constructor(
        val inputType: Int,
        val keyListener: KeyListener?,
        val additionalInputFilters: List<InputFilter>,
        val iconAction: IconAction,
    ) : Parcelable {

        /**
         * Most types need neither a key listener nor extra filters. This constructor fills in null
         * and an empty list for those.
         */
        private constructor(inputType: Int, iconAction: IconAction) : this(
            inputType = inputType,
            keyListener = null,
            additionalInputFilters = emptyList(),
            iconAction = iconAction,
        )

        @Parcelize
        object Email : Type(
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
            iconAction = IconAction.None,
        )

        // The barcode reader argument is a bitmask of accepted barcode formats.
        @Parcelize
        data class Normal(val enableCamera: Boolean) : Type(
            inputType = InputType.TYPE_CLASS_TEXT,
            iconAction = if (enableCamera) IconAction.BarcodeReader(107) else IconAction.None,
        )

        /**
         * Like Normal, but with the number keyboard and a different format mask for the reader.
         * Only enableCamera is parcelled.
         */
        @Parcelize
        data class Number(val enableCamera: Boolean) : Type(
            inputType = InputType.TYPE_CLASS_NUMBER,
            iconAction = if (enableCamera) IconAction.BarcodeReader(96) else IconAction.None,
        )

        /**
         * The icon toggles visibility only when enableVisibilityToggle is true. Otherwise no icon
         * action is set.
         */
        @Parcelize
        data class Password(
            val enableVisibilityToggle: Boolean,
        ) : Type(
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD,
            iconAction = if (enableVisibilityToggle) IconAction.VisibilityToggle else IconAction.None,
        )

        /**
         * The key listener accepts only digits and hyphen. ZipCodeInputFilter is added to whatever
         * filters the consumer already applies.
         */
        @Parcelize
        object ZipCode : Type(
            inputType = InputType.TYPE_CLASS_NUMBER,
            keyListener = DigitsKeyListener.getInstance("0123456789-"),
            additionalInputFilters = listOf(ZipCodeInputFilter()),
            iconAction = IconAction.None,
        )

        /**
         * Each subclass is Parcelize-generated. The objects write nothing and read back the same
         * singleton.
         */
        sealed class IconAction : Parcelable {

            @Parcelize
            object None : IconAction()

            @Parcelize
            object ClearText : IconAction()

            @Parcelize
            object VisibilityToggle : IconAction()

            @Parcelize
            data class BarcodeReader(
                val availableBarcodeTypes: Int,
            ) : IconAction()
        }
    }

    enum class BackgroundEffect {
        Blur,
        None,
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(widthPercent)
        out.writeString(key)
        out.writeString(name)
        // Booleans are stored as 1 or 0 and read back as true for any nonzero int.
        out.writeInt(if (required) 1 else 0)
        out.writeInt(if (readonly) 1 else 0)
        out.writeString(value)
        out.writeString(placeholder)
        // writeParcelable writes the concrete class name before the data, so readParcelable can
        // tell Email, Normal, Number, Password and ZipCode apart.
        out.writeParcelable(type, flags)
        regulation.writeToParcel(out, flags)
        appearance.writeToParcel(out, flags)
    }

    class Creator : Parcelable.Creator<InputTextComponentInfo> {
        override fun createFromParcel(parcel: Parcel): InputTextComponentInfo {
            return InputTextComponentInfo(
                widthPercent = parcel.readFloat(),
                key = parcel.readString()!!,
                name = parcel.readString()!!,
                required = parcel.readInt() != 0,
                readonly = parcel.readInt() != 0,
                value = parcel.readString()!!,
                placeholder = parcel.readString()!!,
                type = parcel.readParcelable<Type>(InputTextComponentInfo::class.java.classLoader)!!,
                regulation = Regulation.CREATOR.createFromParcel(parcel),
                appearance = Appearance.CREATOR.createFromParcel(parcel),
            )
        }

        /**
         * Entries start as null and are filled in by the caller.
         */
        override fun newArray(size: Int): Array<InputTextComponentInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InputTextComponentInfo> = Creator()
    }
}
