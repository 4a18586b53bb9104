/*
 * Lists the two tab bar animation types, NONE and SCALE.
 */
package li.yapp.sdk.core.domain.entity

enum class TabBarAnimationType {
    NONE,
    SCALE,
    ;
}
