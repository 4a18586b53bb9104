/*
 * Horizontal alignment values that can be mirrored.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

enum class HorizontalAlignment {
    Left, Center, Right;

    /**
     * Swaps Left and Right, while Center stays Center.
     */
    fun reverse() =
        when (this) {
            Left -> Right
            Center -> Center
            Right -> Left
        }
}
