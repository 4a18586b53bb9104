/*
 * Single entry point through which a component receives events of one type.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel

interface UnidirectionalEvent<EVENT> {
    fun event(event: EVENT)
}
