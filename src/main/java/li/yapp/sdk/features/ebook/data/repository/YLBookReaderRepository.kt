/*
 * Fetches book SKU data for the reader on the IO dispatcher, awaiting the service's reactive call
 * from inside a coroutine.
 */
package li.yapp.sdk.features.ebook.data.repository

import android.annotation.SuppressLint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.ebook.data.api.YLBookSkuJSON
import li.yapp.sdk.model.api.YLService

class YLBookReaderRepository(private val service: YLService) {

    @SuppressLint("CheckResult")
    suspend fun requestBookSkuJSON(url: String): YLBookSkuJSON = withContext(Dispatchers.IO) {
        // A null result is turned into an IllegalArgumentException; other failures from the call
        // propagate to the caller.
        service.requestBookPreviewData(url).await()
            ?: throw IllegalArgumentException("Cant connect".toString())
    }

}
