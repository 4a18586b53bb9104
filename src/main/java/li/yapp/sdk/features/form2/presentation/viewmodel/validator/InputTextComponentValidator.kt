/*
 * Validates a text input against its minimum length, maximum length and regex rules by adding and
 * removing messages in a set of local errors owned by the caller. While the user types,
 * validateAtInputValueChanged mostly clears errors: it adds a length error only when the edit
 * moves further out of range. validateAtLostFocus is stricter. It adds the minimum-length error
 * and an error for each failing regex, but it never checks maximum length.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel.validator

import android.app.Application
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import java.util.regex.Pattern

class InputTextComponentValidator(application: Application) :
    InputComponentValidator<InputTextComponentInfo, String> {
    /**
     * Errors are added and removed by string equality, so these exact message texts must match
     * what was put in the set.
     */
    private val minLengthMessage =
        application.getString(R.string.form2_validation_error_message_text_min)
    private val maxLengthMessage =
        application.getString(R.string.form2_validation_error_message_text_max)

    override fun validateAtInputValueChanged(
        componentInfo: InputTextComponentInfo,
        oldValue: String,
        serverErrorMessages: MutableSet<String>,
        localErrorMessages: MutableSet<String>
    ) {
        // Any edit discards all server errors.
        serverErrorMessages.clear()
        if (componentInfo.required || componentInfo.hasValue()) {
            if (componentInfo.value.length < componentInfo.regulation.minLength) {
                // The error appears only when the text is getting shorter. With a minimum of 5,
                // going from "abcd" to "abc" adds it, while going from "abc" to "abcd" leaves the
                // set as it is.
                if (oldValue.length > componentInfo.value.length) {
                    localErrorMessages.add(minLengthMessage)
                }
            } else {
                localErrorMessages.remove(minLengthMessage)
            }
            if (componentInfo.value.length > componentInfo.regulation.maxLength) {
                // The error appears only when the text is growing. With a maximum of 10, typing an
                // 11th character adds it, while deleting from 12 characters to 11 keeps whatever
                // state was already there.
                if (oldValue.length < componentInfo.value.length) {
                    localErrorMessages.add(maxLengthMessage)
                }
            } else {
                localErrorMessages.remove(maxLengthMessage)
            }
            // This pass only removes regex errors once a pattern matches. Adding them waits for
            // validateAtLostFocus.
            componentInfo.regulation.regexps.forEach {
                if (Pattern.compile(it.regexp).matcher(componentInfo.value).matches()) {
                    localErrorMessages.remove(it.errorMessage)
                }
            }
        } else {
            // An optional field left empty has no local errors.
            localErrorMessages.clear()
        }
    }

    override fun validateAtLostFocus(
        componentInfo: InputTextComponentInfo,
        serverErrorMessages: MutableSet<String>,
        localErrorMessages: MutableSet<String>
    ) {
        // An optional field left empty leaves both sets untouched on focus loss.
        if (componentInfo.required || componentInfo.hasValue()) {
            if (componentInfo.value.length < componentInfo.regulation.minLength) {
                localErrorMessages.add(minLengthMessage)
            } else {
                localErrorMessages.remove(minLengthMessage)
            }
            componentInfo.regulation.regexps.forEach {
                if (!Pattern.compile(it.regexp).matcher(componentInfo.value).matches()) {
                    localErrorMessages.add(it.errorMessage)
                } else {
                    localErrorMessages.remove(it.errorMessage)
                }
            }
        }
    }

}
