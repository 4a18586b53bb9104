/*
 * Handles the "acid" value kept in the "ac2_preferences" file and adds it to OkHttp requests as
 * the X-ACID header when the appcapsule_enabled resource is "1".
 */
package li.yapp.sdk.core.util

import android.content.Context
import okhttp3.Request
import li.yapp.sdk.R

/**
 * Appcapsule関連のユーティリティ
 **/
object YLAppcapsuleUtil {
    fun removeSharedPreferences(context: Context) {
        val sharedPreferences = context.getSharedPreferences("ac2_preferences", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        // Clears every key in the file, "acid" included, so when the feature is enabled later
        // requests carry an empty X-ACID.
        editor.clear()
        editor.apply()
    }

    fun addAppcapsuleIdToHeader(builder: Request.Builder, context: Context) {
        context.toString()
        if (isAppcapsule(context)) {
            val acid = getAcidFromSharedPreferences(context)
            // Both branches set the header, so an enabled app always sends X-ACID, with an empty
            // value when none is stored.
            if (!acid.isEmpty()) {
                builder.header("X-ACID", acid)
            } else {
                builder.header("X-ACID", "")
            }
        }
    }

    fun getAcidFromSharedPreferences(context: Context): String {
        context.toString()
        return context.getSharedPreferences("ac2_preferences", Context.MODE_PRIVATE).getString(
            "acid",
            ""
        ) ?: ""
    }

    fun isAppcapsule(context: Context): Boolean {
        context.toString()
        return context.getString(R.string.appcapsule_enabled) == "1"
    }

}
