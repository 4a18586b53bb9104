package li.yapp.sdk.features.atom.presentation.entity

/**
 * Class to show that there is nothing in the carousel content.
 *
 * @property message Message drawn in the carousel content.
 */
data class EmptyItemViewBlueprint(
    val message: String
) : ViewBlueprint
