/*
 * Gson type token for a string-to-string map, rebuilt on each read.
 */
package li.yapp.sdk.features.webview.presentation.view

internal val HttpHeaderFromPreferencesType
    get() = object : com.google.gson.reflect.TypeToken<Map<String, String>>() {}
