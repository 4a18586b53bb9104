/*
 * Models an app feed whose entries carry a SKU and Base64 text that can be turned into a Bitmap.
 * Each read of bitmapContent decodes the text again, and nothing is cached.
 */
package li.yapp.sdk.model.gson.fragmented

import android.graphics.Bitmap
import android.util.Base64

import androidx.annotation.Keep

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented

import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLCommonFeed

@Keep
class YLAppJSON {

    var feed: Feed = Feed()

    @Keep
    class Feed : YLCommonFeed<Entry>()

    @Keep
    @Instrumented
    class Entry : YLCommonEntry() {

        var sku: String = ""
        var content: String = ""

        // Empty content gives null instead of an empty array, so the getter below never tries to
        // decode zero bytes.
        private fun decodeBase64Content(): ByteArray? = if (0 < content.length) Base64.decode(content, Base64.DEFAULT) else null

        val bitmapContent: Bitmap?
            get() {
                val bArray = decodeBase64Content()
                return if (bArray != null) BitmapFactoryInstrumentation.decodeByteArray(bArray, 0, bArray.size) else null
            }
    }
}
