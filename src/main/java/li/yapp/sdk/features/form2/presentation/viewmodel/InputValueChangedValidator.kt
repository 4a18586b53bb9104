/*
 * Validates one input component after its value changes, dispatching on the captured component's
 * type to the matching validator held by the view model. Each validator receives both mutable sets
 * so it can update the server and local error messages in place. Components that are not text,
 * select or date fields match no branch, so nothing is validated.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel

import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo

internal class InputValueChangedValidator(
    private val info: InputComponentInfo,
    private val model: Form2ViewModel,
    private val value: Any?,
) : (InputComponentInfo, MutableSet<String>, MutableSet<String>) -> Unit {
    override fun invoke(
        component: InputComponentInfo,
        serverErrorMessages: MutableSet<String>,
        localErrorMessages: MutableSet<String>,
    ) {
        // The captured value is cast to the type each branch expects, so a text component must
        // carry a String and a select component a list of items, or the cast throws.
        when (info) {
            is InputTextComponentInfo -> model.inputTextValidator.validateAtInputValueChanged(
                info,
                this.value as String,
                serverErrorMessages,
                localErrorMessages,
            )

            is SelectComponentInfo -> model.inputSelectValidator.validateAtInputValueChanged(
                info,
                this.value as List<SelectComponentInfo.Item>,
                serverErrorMessages,
                localErrorMessages,
            )

            is InputDateComponentInfo.Field -> model.inputDateValidator.validateAtInputValueChanged(
                info,
                this.value as Unit,
                serverErrorMessages,
                localErrorMessages,
            )
        }
    }
}
