/*
 * Function object that takes a Throwable, only reads its message, and returns.
 */
package li.yapp.sdk.features.coupon.domain

object CountdownErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        it.message
    }
}
