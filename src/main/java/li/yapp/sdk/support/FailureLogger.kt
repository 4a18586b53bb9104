/*
 * Implements a nullable Throwable callback whose body ignores its argument.
 */
package li.yapp.sdk.support

object FailureLogger : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
    }
}
