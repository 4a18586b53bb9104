package li.yapp.sdk.core.presentation.view

import kotlin.coroutines.Continuation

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

/**
 * Callback handed to observeScrollMenuCustomize by the root fragment's listeners: it passes each
 * swipe setting of the content fragment on through [scrollMenuCustomizeCoroutine].
 */
class ScrollMenuCustomizeCoroutine(
    private val rootFragment: YLRootFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(enabled: Boolean) {
        rootFragment.scrollMenuCustomizeCoroutine(enabled)
    }
}
