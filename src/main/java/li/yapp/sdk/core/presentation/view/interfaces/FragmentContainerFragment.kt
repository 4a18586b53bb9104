/*
 * Interface with a single Boolean-returning popFirstBackStack method for implementers to define.
 */
package li.yapp.sdk.core.presentation.view.interfaces

interface FragmentContainerFragment {

    fun popFirstBackStack(): Boolean
}
