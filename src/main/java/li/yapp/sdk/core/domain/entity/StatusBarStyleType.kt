/*
 * Lists the two status bar styles, LIGHT and DARK.
 */
package li.yapp.sdk.core.domain.entity

enum class StatusBarStyleType {
    LIGHT,
    DARK,
}
