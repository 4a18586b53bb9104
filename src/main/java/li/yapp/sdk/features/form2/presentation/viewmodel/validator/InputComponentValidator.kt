/*
 * Validator contract for one input component: it is called on each value change and on focus loss,
 * and it edits the server and local message sets in place.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel.validator

import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo

interface InputComponentValidator<T : InputComponentInfo, VALUE> {
    fun validateAtInputValueChanged(componentInfo: T, oldValue: VALUE, serverErrorMessages: MutableSet<String>, localErrorMessages: MutableSet<String>)
    fun validateAtLostFocus(componentInfo: T, serverErrorMessages: MutableSet<String>, localErrorMessages: MutableSet<String>)
}
