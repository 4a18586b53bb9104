/*
 * Chooses the error view's button: Reload carries its own callback, while BackToTheForward pops
 * the back stack.
 */
package li.yapp.sdk.core.presentation.extension

sealed class FragmentErrorViewAction {
    data class Reload(val onReload : () -> Unit) : FragmentErrorViewAction()
    object BackToTheForward : FragmentErrorViewAction()
}
