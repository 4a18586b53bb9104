package li.yapp.sdk.core.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.YLDateTypeAdapter

import java.util.Date


object YLGsonUtil {
    @JvmField
    var DEFAULT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZZZ"

    @JvmField
    var dateTypeAdapter = YLDateTypeAdapter()

    @JvmStatic
    fun gson(): Gson {
        var builder = GsonBuilder()
        // The Date adapter is registered for Date exactly, so every Gson built here shares one
        // dateTypeAdapter instance.
        var exposeTypeAdapter: Any = dateTypeAdapter
        builder.registerTypeAdapter(Date::class.java, exposeTypeAdapter)

        // A new Gson is built on every call, so callers that need speed should keep the result.
        return builder.create()
    }
}
