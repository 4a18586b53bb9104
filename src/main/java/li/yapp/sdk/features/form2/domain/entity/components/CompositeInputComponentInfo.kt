/*
 * An input built from child components: it has no key and no multiple selection, and its read-only
 * state comes from its input children.
 */
package li.yapp.sdk.features.form2.domain.entity.components

interface CompositeInputComponentInfo : InputComponentInfo {

    val components: List<ComponentInfo>

    val inputComponents get() = components.filterIsInstance<InputComponentInfo>()

    override val key: String
        get() = ""

    override val multipleSelection: Boolean
        get() = false

    /**
     * all returns true on an empty list, so a composite with no input children counts as
     * read-only.
     */
    override val readonly: Boolean
        get() = inputComponents.all { it.readonly }
}
