/*
 * Converts between JSON and Kotlin objects through one shared Moshi instance. That instance tries
 * DateTimeAdapter and YLCategoryListAdapter before the reflective KotlinJsonAdapterFactory, which
 * is added last as the fallback for every other class. The Class and Type overloads both go
 * through it. getJsonAdapter and getListJsonAdapter instead build a new Moshi with only the
 * reflective factory, so the custom date and category-list conversions don't apply to them.
 */
package li.yapp.sdk.core.util

import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import li.yapp.sdk.model.gson.YLCategory
import li.yapp.sdk.model.gson.YLCategoryList

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Moshiを使ったJSON変換のユーティリティ
 */
object YLMoshiUtil {
    const val TAG = "YLMoshiUtil"


    // ISO8601フォーマットでDate型をフォーマットする
    internal class DateTimeAdapter {
        /**
         * SimpleDateFormat keeps internal state, so both methods lock on this adapter around every
         * call.
         */
        var sdf = SimpleDateFormat(/*pattern=*/"yyyy-MM-dd'T'HH:mm:ssZZZZZ",
                /*locale=*/Locale.ENGLISH
        )

        @FromJson
        fun fromJson(dateString: String): Date? {
            return try {
                synchronized(this) { sdf.parse(dateString) }
            } catch (e: ParseException) {
                null
            }
        }

        @ToJson
        fun toJson(date: Date): String {
            return synchronized(this) { sdf.format(date) }
        }
    }

    // MoshiでYLCategoryListクラスをAdapterを使ってList<YLCategory>と相互変換する
    internal class YLCategoryListAdapter {
        // fromJsonメソッドのアノテーションを@FromJsonにしてやることで上記のカスタムJsonAdapterメソッドと同じように、
        // JsonからKotlinのオブジェクトへの変換にこのメソッドを使うように指示できる。同様にtoJsonも同じように
        @FromJson
        fun listFromJson(category: List<YLCategory>): YLCategoryList {
            // Moshi first decodes the JSON array as List<YLCategory>, and this method then wraps
            // it in a YLCategoryList.
            val categoryList = YLCategoryList()
            categoryList.addAll(category)
            return categoryList
        }

        @ToJson
        fun listToJson(list: YLCategoryList): List<YLCategory?> {
            // Copies into a plain list so Moshi writes it with its ordinary List adapter.
            val result: MutableList<YLCategory?> = ArrayList()
            result.addAll(list)
            return result
        }
    }

    @JvmField
    var moshi: Moshi = Moshi.Builder()
            .add(DateTimeAdapter())
            .add(YLCategoryListAdapter())
            .addLast(KotlinJsonAdapterFactory())
            .build()

    /**
     * objectへ変換
     */
    @JvmStatic
    fun <T> fromJson(value: String, type: Class<T>): T? {
        // Returns null when the JSON is the literal null; malformed input throws from Moshi.
        return moshi.adapter(type).fromJson(value)
    }

    /**
     * json文字列へ変換
     */
    @JvmStatic
    fun <T> toJson(value: T, type: Class<T>): String {
        return moshi.adapter(type).toJson(value)
    }

    /**
     * objectへ変換
     * 配列などの場合は [Types.newParameterizedType]を使って型を作成する
     */
    @JvmStatic
    fun <T> fromJson(value: String, type: Type): T? {
        return moshi.adapter<T>(type).fromJson(value)
    }

    /**
     * json文字列へ変換
     * 配列などの場合は [Types.newParameterizedType]を使って型を作成する
     */
    @JvmStatic
    fun <T> toJson(value: T, type: Type): String {
        return moshi.adapter<T>(type).toJson(value)
    }

    fun <T> getJsonAdapter(type: Class<T>): JsonAdapter<T> {
        return Moshi.Builder()
                .addLast(KotlinJsonAdapterFactory())
                .build()
                .adapter(type)
    }

    fun <T> getListJsonAdapter(type: Class<T>): JsonAdapter<List<T>> {
        // Builds the Type for a List of the given class, which Moshi needs to pick a list adapter,
        // since a Class alone carries no element type.
        val listOfCardsType = Types.newParameterizedType(
                MutableList::class.java, type
        )
        return Moshi.Builder()
                .addLast(KotlinJsonAdapterFactory())
                .build()
                .adapter(listOfCardsType)
    }
}
