/*
 * Stateless singleton blueprint for a progress indicator.
 */
package li.yapp.sdk.features.atom.presentation.entity

object ProgressViewBlueprint : ViewBlueprint {

    /**
     * No fields exist, so the type check decides equality.
     */
    override fun equals(other: Any?): Boolean {
        return other is ProgressViewBlueprint
    }
}
