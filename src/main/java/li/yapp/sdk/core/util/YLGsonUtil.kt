package li.yapp.sdk.core.util

import androidx.activity.t_2

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.InstanceCreator
import com.google.gson.JsonDeserializer
import com.google.gson.JsonSerializer
import com.google.gson.TypeAdapter
import com.google.gson.YLDateTypeAdapter
import com.google.gson.internal.bind.TreeTypeAdapter
import com.google.gson.internal.bind.TypeAdapters

import java.lang.reflect.Type
import java.util.Date

import reflect.TypeToken

object YLGsonUtil {
    @JvmField
    var DEFAULT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZZZ"

    @JvmField
    var dateTypeAdapter = YLDateTypeAdapter()

    @JvmStatic
    fun gson(): Gson {
        var builder = GsonBuilder()
        // The Date adapter is registered by hand in the same way GsonBuilder.registerTypeAdapter
        // would, so every Gson built here shares one dateTypeAdapter instance.
        var exposeTypeAdapter: Any = dateTypeAdapter
        val isTreeTypeAdapter = exposeTypeAdapter is JsonSerializer<*>
        // The adapter must be at least one of serializer, deserializer, instance creator or
        // TypeAdapter, or registering it would do nothing.
        t_2.o(
                isTreeTypeAdapter || exposeTypeAdapter is JsonDeserializer<*> ||
                        exposeTypeAdapter is InstanceCreator<*> ||
                        exposeTypeAdapter is TypeAdapter<*>
        )

        if (exposeTypeAdapter is InstanceCreator<*>) {
            builder.instanceCreators[Date::class.java] = exposeTypeAdapter as InstanceCreator<Date>?
        }
        val factories = builder.factories
        // Serializer or deserializer adapters are wrapped in a tree adapter that matches Date
        // exactly, not its subclasses.
        if (isTreeTypeAdapter || exposeTypeAdapter is JsonDeserializer<*>) {
            factories.add(
                    TreeTypeAdapter.newFactoryWithMatchRawType(
                            TypeToken.get(Date::class.java as Type), exposeTypeAdapter
                    )
            )
        }
        // A streaming TypeAdapter is added as a separate factory; when both apply, the tree
        // factory comes first, so it wins.
        if (exposeTypeAdapter is TypeAdapter<*>) {
            factories.add(
                    TypeAdapters.newFactory(
                            TypeToken.get(Date::class.java as Type) as TypeToken<Any>,
                            exposeTypeAdapter as TypeAdapter<Any>?
                    )
            )
        }

        // A new Gson is built on every call, so callers that need speed should keep the result.
        return builder.create()
    }
}
