/*
 * Implements a nullable OkHttp Response callback whose body ignores its argument.
 */
package li.yapp.sdk.support

import okhttp3.Response

object TokenLogger : (Response?) -> Unit {
    override fun invoke(result: Response?) {
    }
}
