/*
 * Groups a list of child view blueprints into one blueprint, which can itself nest inside another.
 */
package li.yapp.sdk.features.atom.presentation.entity

data class FrameLayoutBlueprint(val children: List<ViewBlueprint>) : ViewBlueprint
