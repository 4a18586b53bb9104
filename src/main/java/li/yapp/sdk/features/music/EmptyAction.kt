/*
 * Shared no-argument callback that does nothing when invoked.
 */
package li.yapp.sdk.features.music

object EmptyAction : () -> Unit {
    override fun invoke() {
        /* no operation */
    }
}
