/*
 * Validates one input component when it loses focus, dispatching on the captured component's type
 * to the text, select or date field validator held by the view model. Each validator gets the
 * server and local message sets and updates them in place. Any other component type matches no
 * branch, so no validation runs and both sets stay untouched.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel

import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo

internal class LostFocusValidator(
    private val info: InputComponentInfo,
    private val model: Form2ViewModel,
) : (InputComponentInfo, MutableSet<String>, MutableSet<String>) -> Unit {
    override fun invoke(
        component: InputComponentInfo,
        serverErrorMessages: MutableSet<String>,
        localErrorMessages: MutableSet<String>,
    ) {
        when (info) {
            is InputTextComponentInfo -> model.inputTextValidator.validateAtLostFocus(
                info,
                serverErrorMessages,
                localErrorMessages,
            )

            is SelectComponentInfo -> model.inputSelectValidator.validateAtLostFocus(
                info,
                serverErrorMessages,
                localErrorMessages,
            )

            is InputDateComponentInfo.Field -> model.inputDateValidator.validateAtLostFocus(
                info,
                serverErrorMessages,
                localErrorMessages,
            )
        }
    }
}
