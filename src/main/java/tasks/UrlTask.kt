/*
 * Callable run on a background thread. id picks the request; the single shared client runs it
 * synchronously, and the status code is the result.
 */
package tasks

import java.io.IOException
import java.util.concurrent.Callable
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Background requests to a fixed URL, chosen by id. 5: the UUID report of YLAmostyleUtil, a GET
 * whose answer is not read; an unsuccessful answer is an error.
 */
class UrlTask(private val id: Int, private val url: String) : Callable<Any> {
    override fun call(): Any {
        return when (id) {
            // use closes the response, whose body is never read.
            5 -> client.newCall(Request.Builder().url(url).get().build()).execute().use {
                if (!it.isSuccessful) throw IOException("HTTP ${it.code}: $url")
                // The result is the status code, e.g. 200.
                it.code
            }
            else -> throw IllegalArgumentException("unknown url task $id")
        }
    }

    companion object {
        /**
         * Created on first use and shared by all tasks.
         */
        private val client by lazy { OkHttpClient() }
    }
}
