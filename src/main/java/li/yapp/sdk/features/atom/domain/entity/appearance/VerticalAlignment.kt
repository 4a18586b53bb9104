/*
 * Fixed set of three vertical placement options: top, center and bottom.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

enum class VerticalAlignment {
    Top, Center, Bottom
}
