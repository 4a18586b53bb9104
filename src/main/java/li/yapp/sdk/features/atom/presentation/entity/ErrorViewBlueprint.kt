package li.yapp.sdk.features.atom.presentation.entity

import li.yapp.sdk.core.presentation.extension.FragmentErrorViewErrorType

/**
 * Atom's Error view data used in the presentation layer
 *
 * This class conforms to the Error part of [ViewBlueprint]
 * @param type Type of error.
 */
data class ErrorViewBlueprint(
    val type: FragmentErrorViewErrorType
) : ViewBlueprint
