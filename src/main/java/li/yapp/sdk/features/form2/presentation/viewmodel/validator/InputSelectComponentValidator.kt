/*
 * Checks a select component against its maximum selection count. On each change it clears the
 * server messages, then adds or removes the over-limit message by comparing the size of
 * selectionIds with regulation.maxCount. For example, with maxCount 2, three selections add the
 * message and two remove it. Focus loss does nothing, and the old value is not used.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel.validator

import android.app.Application
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo

// InputSelectComponentのValidationを行う
class InputSelectComponentValidator
constructor(
    application: Application
) : InputComponentValidator<SelectComponentInfo, List<SelectComponentInfo.Item>> {

    private val selectMaxMessage = application.getString(R.string.form2_validation_error_message_select_max)

    override fun validateAtInputValueChanged(
        componentInfo: SelectComponentInfo,
        oldValue: List<SelectComponentInfo.Item>,
        serverErrorMessages: MutableSet<String>,
        localErrorMessages: MutableSet<String>
    ) {
        serverErrorMessages.clear()

        if (componentInfo.selectionIds.size > componentInfo.regulation.maxCount) {
            localErrorMessages.add(selectMaxMessage)
        } else {
            localErrorMessages.remove(selectMaxMessage)
        }
    }

    override fun validateAtLostFocus(
        componentInfo: SelectComponentInfo,
        serverErrorMessages: MutableSet<String>,
        localErrorMessages: MutableSet<String>
    ) {
    }
}
