/*
 * Wraps OkHttp calls in Observables and keeps a retry list of failed GETs. create records each GET
 * outcome: an IOException or an unsuccessful code puts the request in the shared pending map,
 * keyed by URL, and a success removes it. pendingCount mirrors the map's size; observe exposes
 * that count and process replays the map.
 */
package li.yapp.sdk.core.rx.request

import android.util.Log
import io.reactivex.Observable
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.withContext
import li.yapp.sdk.RequestCacheProcessingContext
import li.yapp.sdk.core.util.YLNetworkUtil
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Sends the app's requests through its OkHttp client, whose HTTP cache and interceptors keep the
 * responses (network first, then the cached copy, then the bundled request cache).
 *
 * A GET that could not be answered is kept, once per URL, for every instance of this class; it is
 * sent again the next time an activity processes the pending requests, so the cache is refreshed
 * as soon as the network is back.
 */
class RequestCacheObservable(private val okHttpClient: OkHttpClient) {

    /**
     * Emits the response of the request built from the builder. The caller reads (and so caches)
     * the body; a transport error is delivered as onError.
     */
    fun create(requestBuilder: Request.Builder): Observable<Response> {
        return Observable.fromCallable {
            val request = requestBuilder.build()
            try {
                // The response is emitted open; reading and closing its body is left to the
                // subscriber.
                okHttpClient.newCall(request).execute().also {
                    if (request.method == "GET") {
                        // Other HTTP methods are never recorded, so process only ever replays
                        // GETs.
                        if (it.isSuccessful) forget(request) else remember(request)
                    }
                }
            } catch (e: IOException) {
                // The error is rethrown after recording, so fromCallable delivers it as onError.
                if (request.method == "GET") remember(request)
                throw e
            }
        }
    }

    /**
     * GETs the URL and emits the body text; an unsuccessful answer is delivered as onError.
     */
    fun request(url: String): Observable<String> {
        return create(Request.Builder().url(url).get())
            .map { response ->
                response.use {
                    // The body is read before the status check, so use still drains and closes an
                    // unsuccessful response; a missing body reads as an empty string.
                    val body = it.body?.string() ?: ""
                    if (!it.isSuccessful) throw IOException("HTTP ${it.code}: $url")
                    body
                }
            }
    }

    /**
     * Emits the number of requests waiting to be sent again, whenever it changes and is not zero.
     */
    fun observe(): Flow<Int> = pendingCount.filter { it > 0 }

    /**
     * Sends the waiting requests again while the device is online; each one answered is dropped
     * from the list, the others stay for the next time.
     */
    suspend fun process(processingContext: RequestCacheProcessingContext) {
        if (!YLNetworkUtil.isOnline(processingContext)) return
        // A snapshot is taken, so requests recorded while this runs wait for the next call.
        val requests = pending.values.toList()
        // execute blocks, so the loop runs on the IO dispatcher and sends the requests one at a
        // time.
        withContext(Dispatchers.IO) {
            requests.forEach { request ->
                try {
                    okHttpClient.newCall(request).execute().use {
                        if (it.isSuccessful) {
                            // Reading the body stores it in the HTTP cache.
                            it.body?.bytes()
                            // Only a successful answer removes the request. An unsuccessful code
                            // keeps it, and so does an IOException, which is only logged.
                            forget(request)
                        }
                    }
                } catch (e: IOException) {
                    Log.d(TAG, "retry failed: ${request.url}", e)
                }
            }
        }
    }

    private fun remember(request: Request) {
        // Keyed by URL, a second failure of the same URL replaces the stored request, so each URL
        // is replayed once.
        pending[request.url.toString()] = request
        pendingCount.value = pending.size
    }

    private fun forget(request: Request) {
        // The count is updated only when something was actually removed, so a success for a URL
        // that was never recorded emits nothing.
        if (pending.remove(request.url.toString()) != null) pendingCount.value = pending.size
    }

    companion object {
        private const val TAG = "RequestCacheObservable"

        /**
         * Kept in the companion object, so every instance shares one list for the life of the
         * process. ConcurrentHashMap lets create on Rx threads and process on the IO dispatcher
         * change it at the same time.
         */
        private val pending = ConcurrentHashMap<String, Request>()

        /**
         * A StateFlow emits only on change, so setting the same size twice notifies collectors
         * once.
         */
        private val pendingCount = MutableStateFlow(0)
    }
}
