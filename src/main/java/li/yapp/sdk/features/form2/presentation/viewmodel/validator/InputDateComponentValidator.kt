/*
 * Validates a date component held as year, month and day strings. It checks for required parts, a
 * parseable date and a minimum and maximum date. Both methods fill in the parts the component
 * doesn't take, join the three parts as year-month-day, parse the result with Joda LocalDate and
 * then edit the given message sets. Because they share this parsing, messages stay consistent as
 * the user moves between typing and leaving the field.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel.validator

import android.app.Application
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import org.joda.time.IllegalFieldValueException
import org.joda.time.LocalDate

// InputDateComponentのValidationを行う
class InputDateComponentValidator
constructor(
    application: Application
) : InputComponentValidator<InputDateComponentInfo.Field, Unit> {

    // Messages are resolved once here; removing a message works because the same strings are added
    // and removed.
    private val requiredMessage = application.getString(R.string.form2_validation_error_message_date_required)
    private val invalidMessage = application.getString(R.string.form2_validation_error_message_date_invalid)
    private val minMessage = application.getString(R.string.form2_validation_error_message_date_min)
    private val maxMessage = application.getString(R.string.form2_validation_error_message_date_max)

    // Runs while the user edits: it clears server errors and removes only the local messages that
    // the current value now satisfies, and it never adds one.
    override fun validateAtInputValueChanged(
        fieldInfo: InputDateComponentInfo.Field,
        oldValue: Unit,
        serverErrorMessages: MutableSet<String>,
        localErrorMessages: MutableSet<String>
    ) {
        // サーバー側のエラーは必ず validateAtInputValueChanged でクリアする
        serverErrorMessages.clear()

        val year: String
        val month: String
        val day: String
        fieldInfo.inputType.run {
            // 入力対象外の項目は固定値で補う
            year = if (contains(InputDateComponentInfo.InputType.Year)) fieldInfo.year else "2020"
            month = if (contains(InputDateComponentInfo.InputType.Month)) fieldInfo.month else "1"
            day = if (contains(InputDateComponentInfo.InputType.Day)) fieldInfo.day else "1"
        }

        // すべての項目が入力されているかを先に判定
        if (year.isNotEmpty() && month.isNotEmpty() && day.isNotEmpty()) {
            // 未入力のエラーが表示されている可能性のあるものは remove
            localErrorMessages.remove(requiredMessage)

            val result = try {
                // A day beyond the month's length raises IllegalFieldValueException, and the early
                // return leaves the invalid, min and max messages as they were.
                LocalDate.parse("$year-$month-$day")
            } catch (e: IllegalFieldValueException) {
                // 形式エラーは直接 add せず、validateAtLostFocus で判定
                return
            }
            localErrorMessages.remove(invalidMessage)

            // Range checks run only when the input type holds three or more parts; with fewer
            // parts, the min and max messages are neither added nor removed.
            if (fieldInfo.inputType.size >= 3) {
                // A date equal to a bound counts as inside it: with minDate 2000-01-01, the input
                // 2000-1-1 removes the min message.
                if (result >= fieldInfo.regulation.minDate) {
                    localErrorMessages.remove(minMessage)
                }

                if (result <= fieldInfo.regulation.maxDate) {
                    localErrorMessages.remove(maxMessage)
                }
            }
        } else if (fieldInfo.year.isEmpty() && fieldInfo.month.isEmpty() && fieldInfo.day.isEmpty()) {
            // すべてが空の場合はエラーをクリアする
            localErrorMessages.clear()
        }
        // 一部が空のままの場合は必須エラーにはしない
    }

    // Runs on focus loss and both adds and removes messages; unlike the change path, it leaves
    // server errors untouched.
    override fun validateAtLostFocus(
        fieldInfo: InputDateComponentInfo.Field,
        serverErrorMessages: MutableSet<String>,
        localErrorMessages: MutableSet<String>
    ) {
        // サーバー側のエラーは必ず validateAtInputValueChanged でクリアする

        val year: String
        val month: String
        val day: String
        fieldInfo.inputType.run {
            // 入力対象外の項目は固定値で補う
            year = if (contains(InputDateComponentInfo.InputType.Year)) fieldInfo.year else "2020"
            month = if (contains(InputDateComponentInfo.InputType.Month)) fieldInfo.month else "1"
            day = if (contains(InputDateComponentInfo.InputType.Day)) fieldInfo.day else "1"
        }

        // すべての項目が入力されているかを先に判定
        if (year.isNotEmpty() && month.isNotEmpty() && day.isNotEmpty()) {
            // 未入力のエラーが表示されている可能性のあるものは remove
            localErrorMessages.remove(requiredMessage)

            // 年が 0 の場合は不正な日付とする
            year.toIntOrNull()?.let {
                // toIntOrNull returns null for non-numeric text, which skips this check; both "0"
                // and "0000" count as zero.
                if (it == 0) {
                    localErrorMessages.add(invalidMessage)
                    return
                }
            }

            val result = try {
                LocalDate.parse("$year-$month-$day")
            } catch (e: IllegalFieldValueException) {
                localErrorMessages.add(invalidMessage)
                return
            }
            localErrorMessages.remove(invalidMessage)

            if (fieldInfo.inputType.size >= 3) {
                // Each range failure returns at once, so only one of the min and max messages is
                // added, and max is checked only after min passes.
                if (result < fieldInfo.regulation.minDate) {
                    localErrorMessages.add(minMessage)
                    return
                }
                localErrorMessages.remove(minMessage)

                if (result > fieldInfo.regulation.maxDate) {
                    localErrorMessages.add(maxMessage)
                    return
                }
                localErrorMessages.remove(maxMessage)
            }
        } else if (fieldInfo.year.isEmpty() && fieldInfo.month.isEmpty() && fieldInfo.day.isEmpty()) {
            // すべてが空の場合はエラーをクリアする
            localErrorMessages.clear()
        } else {
            // Reached when a taken part is empty but not every raw part is; clearing first leaves
            // the required message as the only one.
            localErrorMessages.clear()
            localErrorMessages.add(requiredMessage)
        }
    }
}
