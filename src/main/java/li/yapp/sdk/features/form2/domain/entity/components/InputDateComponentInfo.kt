/*
 * Describes a form component for entering a date, made of one or more date fields plus styling,
 * and carries it across Android Parcels. Each Field holds year, month and day text; its EnumSet of
 * input types decides which of those parts count, and a Regulation holds a pair of LocalDate
 * bounds. The component exposes its fields as its generic component list and reports a value when
 * any of its input components has one. Every writeToParcel has a matching CREATOR that reads the
 * same values in the same order, so a change to one side must be made to the other as well.
 */
package li.yapp.sdk.features.form2.domain.entity.components

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.PaddingAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance

import java.util.EnumSet

import org.joda.time.LocalDate

data class InputDateComponentInfo(
    override val widthPercent: Float,
    override val name: String,
    override val required: Boolean,
    val fields: List<Field>,
    val appearance: Appearance,
) : CompositeInputComponentInfo {
    /**
     * The fields list is exposed by reference as the component list, so both names point at the
     * same objects.
     */
    override val components: List<ComponentInfo> = fields

    /**
     * The component itself shows no combined text; readable text comes from each Field.
     */
    override fun getDisplayText(context: Context): String {
        return ""
    }

    override fun hasValue(): Boolean {
        // One input component with a value is enough for the whole component to report a value.
        return inputComponents.any { it.hasValue() }
    }

    /**
     * Names the date parts a field asks for; a field's inputType may hold any subset of them.
     */
    enum class InputType {
        Year, Month, Day
    }

    /**
     * year, month and day are vars, so edits change the field in place and also change its
     * data-class equals and hashCode.
     */
    data class Field(
        override val key: String,
        override val name: String,
        override val required: Boolean,
        override val readonly: Boolean,
        val inputType: EnumSet<InputType>,
        var year: String,
        var month: String,
        var day: String,
        val yearPlaceholder: String,
        val monthPlaceholder: String,
        val dayPlaceholder: String,
        val regulation: Regulation,
    ) : InputComponentInfo {

        /**
         * A date field never allows multiple selection.
         */
        override val multipleSelection: Boolean
            get() = false

        /**
         * Fixed at 1f and not written to the parcel, so it is always 1f after reading.
         */
        override val widthPercent: Float = 1f

        /**
         * Parts are always joined in year, month, day order, whatever the set's order. For
         * example, with inputType {Year, Month}, year "2020" and month "5", the result is "2020
         * <year label> 5 <month label>" and day is ignored. Until every selected part is filled,
         * the result is empty.
         */
        override fun getDisplayText(context: Context): String {
            return if (hasValue()) listOf(
                if (inputType.contains(InputType.Year)) "$year ${context.getString(R.string.form2_date_input_page_year)}" else null,
                if (inputType.contains(InputType.Month)) "$month ${context.getString(R.string.form2_date_input_page_month)}" else null,
                if (inputType.contains(InputType.Day)) "$day ${context.getString(R.string.form2_date_input_page_day)}" else null
            ).filterNotNull().joinToString(" ") else ""
        }

        /**
         * Unlike hasValue, this is true if any one string is non-empty, even a part that is not in
         * inputType.
         */
        fun hasAnyValue(): Boolean = year.isNotEmpty() || month.isNotEmpty() || day.isNotEmpty()

        /**
         * Only the parts named in inputType must be non-empty. With {Year}, year "1999" and month
         * "", the result is true. With an empty inputType, the result is always true.
         */
        override fun hasValue(): Boolean =
            (year.isNotEmpty() || !inputType.contains(InputType.Year))
                    && (month.isNotEmpty() || !inputType.contains(InputType.Month))
                    && (day.isNotEmpty() || !inputType.contains(InputType.Day))

        override fun describeContents(): Int = 0

        /**
         * Booleans are written as 1 or 0, and the EnumSet is written as a Serializable. The
         * regulation follows inline with no presence marker, which matches how createFromParcel
         * reads it.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(key)
            parcel.writeString(name)
            parcel.writeInt(if (required) 1 else 0)
            parcel.writeInt(if (readonly) 1 else 0)
            parcel.writeSerializable(inputType)
            parcel.writeString(year)
            parcel.writeString(month)
            parcel.writeString(day)
            parcel.writeString(yearPlaceholder)
            parcel.writeString(monthPlaceholder)
            parcel.writeString(dayPlaceholder)
            regulation.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Field> {
                override fun createFromParcel(parcel: Parcel): Field {
                    // Each string is non-null when written, so the !! reads hold for parcels
                    // produced by writeToParcel. A parcel in another layout throws here.
                    return Field(
                        key = parcel.readString()!!,
                        name = parcel.readString()!!,
                        required = parcel.readInt() != 0,
                        readonly = parcel.readInt() != 0,
                        inputType = parcel.readSerializable() as EnumSet<InputType>,
                        year = parcel.readString()!!,
                        month = parcel.readString()!!,
                        day = parcel.readString()!!,
                        yearPlaceholder = parcel.readString()!!,
                        monthPlaceholder = parcel.readString()!!,
                        dayPlaceholder = parcel.readString()!!,
                        regulation = Regulation.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<Field?> = arrayOfNulls(size)
            }
        }

    }

    /**
     * The bounds are Joda LocalDate values and travel through the parcel as Serializable objects.
     */
    data class Regulation(
        val minDate: LocalDate,
        val maxDate: LocalDate
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(minDate)
            parcel.writeSerializable(maxDate)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Regulation> {
                // minDate is read before maxDate, the same order writeToParcel uses.
                override fun createFromParcel(parcel: Parcel) = Regulation(
                    minDate = parcel.readSerializable() as LocalDate,
                    maxDate = parcel.readSerializable() as LocalDate,
                )

                override fun newArray(size: Int): Array<Regulation?> = arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The layout is widthPercent, name, required, field count, each field, then appearance.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(widthPercent)
        parcel.writeString(name)
        parcel.writeInt(if (required) 1 else 0)
        // List size first, so the creator knows how many fields to read
        parcel.writeInt(fields.size)
        for (it in fields) {
            it.writeToParcel(parcel, flags)
        }
        appearance.writeToParcel(parcel, flags)
    }

    data class Appearance(
        val margin: MarginAppearance,
        val padding: PaddingAppearance,
        val text: TextAppearance,
        val textTintColor: Int,
        val itemTitle: TextAppearance,
        val placeholderTextColor: Int,
        val backgroundShape: BackgroundShapeAppearance,
        val backgroundTintShape: BackgroundShapeAppearance,
        val backgroundEffect: InputTextComponentInfo.BackgroundEffect,
        val error: ErrorAppearance,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Colors are written as raw ints between the nested appearances. The backgroundEffect is
         * written by its enum name.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            margin.writeToParcel(parcel, flags)
            padding.writeToParcel(parcel, flags)
            text.writeToParcel(parcel, flags)
            parcel.writeInt(textTintColor)
            itemTitle.writeToParcel(parcel, flags)
            parcel.writeInt(placeholderTextColor)
            backgroundShape.writeToParcel(parcel, flags)
            backgroundTintShape.writeToParcel(parcel, flags)
            parcel.writeString(backgroundEffect.name)
            error.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Appearance> {
                override fun createFromParcel(parcel: Parcel) = Appearance(
                    margin = MarginAppearance.CREATOR.createFromParcel(parcel),
                    padding = PaddingAppearance.CREATOR.createFromParcel(parcel),
                    text = TextAppearance.CREATOR.createFromParcel(parcel),
                    textTintColor = parcel.readInt(),
                    itemTitle = TextAppearance.CREATOR.createFromParcel(parcel),
                    placeholderTextColor = parcel.readInt(),
                    backgroundShape = BackgroundShapeAppearance.CREATOR.createFromParcel(parcel),
                    backgroundTintShape = BackgroundShapeAppearance.CREATOR.createFromParcel(parcel),
                    backgroundEffect = InputTextComponentInfo.BackgroundEffect.valueOf(parcel.readString()!!),
                    error = ErrorAppearance.CREATOR.createFromParcel(parcel)
                )

                override fun newArray(size: Int): Array<Appearance?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InputDateComponentInfo> {
            override fun createFromParcel(parcel: Parcel): InputDateComponentInfo {
                return InputDateComponentInfo(
                    widthPercent = parcel.readFloat(),
                    name = parcel.readString()!!,
                    required = parcel.readInt() != 0,
                    fields = List(parcel.readInt()) {
                        Field.CREATOR.createFromParcel(parcel)
                    },
                    appearance = Appearance.CREATOR.createFromParcel(parcel)
                )
            }

            // Returns an array of n null slots for the Parcelable framework to fill.
            override fun newArray(size: Int): Array<InputDateComponentInfo?> = arrayOfNulls(size)
        }
    }
}
