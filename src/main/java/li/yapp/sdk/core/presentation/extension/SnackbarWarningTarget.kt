/*
 * Enumerates snackbar warning targets: none, tab bar, parent fragment or child fragment.
 */
package li.yapp.sdk.core.presentation.extension

enum class SnackbarWarningTarget {
    NONE,
    TAB_BAR,
    PARENT_FRAGMENT,
    CHILD_FRAGMENT
}
