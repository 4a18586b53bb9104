/*
 * Declares a single dispose operation that holders of an implementation call to release it.
 */
package li.yapp.sdk.core.presentation.extension

interface DoOnPlaybackStateReadyDisposable {
    fun dispose()
}
