package li.yapp.sdk.core.presentation.view

/**
 * Emits whether swiping is enabled.
 *
 * @param enabled is swipe enabled
 */
suspend fun YLRootFragment.scrollMenuCustomizeCoroutine(enabled: Boolean) {
    // Suspends until collectors of _swipeEnabled accept the value, depending on the flow's
    // buffering.
    _swipeEnabled.emit(enabled)
}
