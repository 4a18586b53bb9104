/*
 * Plain values with no logic. Screens match each Component to an input through its key string.
 */
package li.yapp.sdk.features.form2.domain.entity

/**
 * Validation errors returned by the server for a form submission: a summary message for the whole
 * form and one message per input key.
 */
data class InputErrorInfo(
    val summaryMessage: String,
    val messageForInputs: List<Component>,
) {
    data class Component(
        val key: String,
        val message: String,
    )
}
