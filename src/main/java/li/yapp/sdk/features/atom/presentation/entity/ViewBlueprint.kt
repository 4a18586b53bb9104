/*
 * Marker type for view data that requires each implementer to declare equals; EMPTY equals only
 * itself.
 */
package li.yapp.sdk.features.atom.presentation.entity

interface ViewBlueprint {

    override fun equals(other: Any?): Boolean

    companion object {
        val EMPTY: ViewBlueprint = object : ViewBlueprint {
            override fun equals(other: Any?): Boolean = other === this
        }
    }
}
