/*
 * Converts one date-input component from the form layout JSON into an InputDateComponentInfo
 * entity. mapToEntry builds the whole entity in a single pass and returns it. For each JSON field,
 * it splits the initial value into year, month and day strings, works out which parts the
 * component asks for, and attaches a min/max date range. It then builds one appearance for the
 * component, mixing the component's own styling with the shared error styling. Colour strings are
 * parsed with toColorInt, and dimensions are converted with dpToPx.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import android.graphics.Color
import androidx.core.graphics.toColorInt
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.LineAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.PaddingAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import org.joda.time.LocalDate
import java.util.EnumSet

/**
 * The Application is only handed to BaseMapper. This class keeps no fields of its own, so each
 * call to mapToEntry depends only on its arguments.
 */
class DateParamsMapper(application: Application) : BaseMapper(application) {
    /**
     * width is passed through unchanged as widthPercent. The component-level required and readonly
     * flags are copied onto every field. errorAppearance supplies the error colours and font, but
     * the error box's corner radius and border width are taken from dateParams.
     */
    fun mapToEntry(
        width: Float,
        dateParams: FormLayoutInfoJSON.Entry.Group.Component.DateParams,
        errorAppearance: FormLayoutInfoJSON.Error.Appearance,
    ): InputDateComponentInfo {
        // Each JSON field maps to exactly one Field, in the same order. An empty fields list gives
        // a component with no fields but a full appearance. toColorInt throws
        // IllegalArgumentException on a colour string it cannot parse, so one bad colour makes the
        // whole mapping fail.
        return InputDateComponentInfo(
            widthPercent = width,
            name = dateParams.title,
            required = dateParams.required,
            fields = dateParams.fields.map { field ->
                // Initial value is given as "year-month-day"
                val yearMonthDaySplits = field.value.takeIf { it.isNotEmpty() }
                    ?.split("-")
                // An empty value yields three empty strings. A non-empty value must split into at
                // least three parts, because indexes 0 to 2 are read directly; any extra parts are
                // ignored. For example, "12-3-4" gives ("12", "3", "4"). The parts stay strings
                // and are not checked to be numbers.
                val (initYear, initMonth, initDay) = yearMonthDaySplits
                    ?.let { Triple(it[0], it[1], it[2]) }
                    ?: Triple("", "", "")
                // Without a limit the range is practically unbounded
                val min = dateParams.min.takeIf { it.isNotEmpty() }
                    ?.let { LocalDate.parse(dateParams.min) }
                    ?: LocalDate(-9999999, 1, 1)
                // LocalDate.parse expects an ISO date string and throws on anything else. The
                // range is recomputed for every field, although it depends only on dateParams. The
                // fallback years of minus and plus 9999999 serve as open bounds when min or max is
                // empty.
                val max = dateParams.max.takeIf { it.isNotEmpty() }
                    ?.let { LocalDate.parse(dateParams.max) }
                    ?: LocalDate(9999999, 12, 31)
                // Every field of one component gets the same range, because min and max come from
                // the component, not from the field.
                val regulation = InputDateComponentInfo.Regulation(minDate = min, maxDate = max)
                // The type string selects which of Year, Month and Day the field asks for. Any
                // unrecognised or empty type falls back to all three parts, the same set as
                // "year_month_day". EnumSet keeps the parts in enum order, whatever order they are
                // passed in.
                val inputTypes =  when (dateParams.type) {
                    "year" -> EnumSet.of(InputDateComponentInfo.InputType.Year)
                    "month" -> EnumSet.of(InputDateComponentInfo.InputType.Month)
                    "day" -> EnumSet.of(InputDateComponentInfo.InputType.Day)
                    "year_month" -> EnumSet.of(InputDateComponentInfo.InputType.Year, InputDateComponentInfo.InputType.Month)
                    "month_day" -> EnumSet.of(InputDateComponentInfo.InputType.Month, InputDateComponentInfo.InputType.Day)
                    "year_month_day" -> EnumSet.of(InputDateComponentInfo.InputType.Year, InputDateComponentInfo.InputType.Month, InputDateComponentInfo.InputType.Day)
                    else -> EnumSet.of(InputDateComponentInfo.InputType.Year, InputDateComponentInfo.InputType.Month, InputDateComponentInfo.InputType.Day)
                }
                // Initial parts that are not in the chosen input types are blanked. With type
                // "month_day" and value "12-3-4", year becomes "" while month stays "3" and day
                // stays "4". The year, month and day placeholders are copied whatever the type, so
                // a later step must ignore the placeholders of parts that are not shown.
                InputDateComponentInfo.Field(
                    key = field.key,
                    name = field.title,
                    required = dateParams.required,
                    readonly = dateParams.readonly,
                    inputType = inputTypes,
                    year = if (inputTypes.contains(InputDateComponentInfo.InputType.Year)) initYear else "",
                    month = if (inputTypes.contains(InputDateComponentInfo.InputType.Month)) initMonth else "",
                    day = if (inputTypes.contains(InputDateComponentInfo.InputType.Day)) initDay else "",
                    yearPlaceholder = dateParams.year.placeholder,
                    monthPlaceholder = dateParams.month.placeholder,
                    dayPlaceholder = dateParams.day.placeholder,
                    regulation = regulation,
                )
            },
            appearance = InputDateComponentInfo.Appearance(
                margin = dateParams.appearance.margin.toMarginAppearance(),
                padding = dateParams.appearance.padding.toPaddingAppearance(),
                text = TextAppearance(
                    color = dateParams.appearance.font.color.toColorInt(),
                    size = dateParams.appearance.font.size,
                    weight = dateParams.appearance.font.weight.toTextWeight(),
                    align = TextAppearance.Align.Center,
                ),
                textTintColor = dateParams.appearance.active.fontColor.toColorInt(),
                itemTitle = TextAppearance(
                    color = dateParams.appearance.title.font.color.toColorInt(),
                    size = dateParams.appearance.title.font.size,
                    weight = dateParams.appearance.title.font.weight.toTextWeight(),
                    align = TextAppearance.Align.Center,
                ),
                placeholderTextColor = dateParams.appearance.placeholderColor.toColorInt(),
                backgroundShape = BackgroundShapeAppearance(
                    color = dateParams.appearance.backgroundColor.toColorInt(),
                    cornerRadius = BackgroundShapeAppearance.CornerRadius.Pixel(
                        value = dateParams.appearance.cornerRadius.dpToPx(),
                    ),
                    border = LineAppearance(
                        color = dateParams.appearance.border.color.toColorInt(),
                        width = dateParams.appearance.border.width.dpToPx(),
                    ),
                    underline = LineAppearance(
                        color = dateParams.appearance.underline.color.toColorInt(),
                        width = dateParams.appearance.underline.width.dpToPx(),
                    )
                ),
                backgroundTintShape = BackgroundShapeAppearance(
                    color = dateParams.appearance.active.backgroundColor.toColorInt(),
                    cornerRadius = BackgroundShapeAppearance.CornerRadius.Pixel(
                        value = dateParams.appearance.cornerRadius.dpToPx(),
                    ),
                    border = LineAppearance(
                        color = dateParams.appearance.active.border.color.toColorInt(),
                        width = dateParams.appearance.active.border.width.dpToPx(),
                    ),
                    underline = LineAppearance(
                        color = dateParams.appearance.active.underline.color.toColorInt(),
                        width = dateParams.appearance.active.underline.width.dpToPx(),
                    )
                ),
                backgroundEffect = InputTextComponentInfo.BackgroundEffect.None,
                error = ErrorAppearance(
                    text = TextAppearance(
                        color = errorAppearance.font.color.toColorInt(),
                        size = errorAppearance.font.size,
                        weight = errorAppearance.font.weight.toTextWeight(),
                        align = TextAppearance.Align.Left,
                    ),
                    background = BackgroundShapeAppearance(
                        color = errorAppearance.backgroundColor.toColorInt(),
                        cornerRadius = BackgroundShapeAppearance.CornerRadius.Pixel(
                            value = dateParams.appearance.cornerRadius.dpToPx()
                        ),
                        border = LineAppearance(
                            color = errorAppearance.borderColor.toColorInt(),
                            width = dateParams.appearance.border.width.dpToPx()
                        ),
                        underline = LineAppearance(
                            color = Color.TRANSPARENT,
                            width = 0
                        )
                    ),
                    iconBackgroundColor = errorAppearance.icon.backgroundColor.toColorInt(),
                    iconColor = errorAppearance.icon.color.toColorInt(),
                )
            )
        )
    }
}
