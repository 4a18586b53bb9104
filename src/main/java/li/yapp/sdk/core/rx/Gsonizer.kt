/*
 * An RxJava map step that reads an OkHttp Response and parses its body into an instance of clazz
 * with YLGsonUtil's Gson.
 */
package li.yapp.sdk.core.rx

import io.reactivex.functions.Function
import java.io.IOException
import li.yapp.sdk.core.util.YLGsonUtil
import okhttp3.Response

/**
 * Reads a response body as JSON into the given class with the app's Gson (its date format). An
 * unsuccessful response or an empty body is an error, so callers reach their error handling.
 */
class Gsonizer<T>(private val clazz: Class<T>) : Function<Response, T> {
    @Throws(IOException::class)
    override fun apply(response: Response): T {
        // use closes the response on every path, including the thrown errors.
        response.use {
            val body = it.body?.string()
            if (!it.isSuccessful || body.isNullOrEmpty()) {
                throw IOException("HTTP ${it.code}: ${it.request.url}")
            }
            // Gson returns null for a body that is the JSON literal null, and that case becomes an
            // IOException too.
            return YLGsonUtil.gson().fromJson(body, clazz)
                ?: throw IOException("no JSON: ${it.request.url}")
        }
    }
}
