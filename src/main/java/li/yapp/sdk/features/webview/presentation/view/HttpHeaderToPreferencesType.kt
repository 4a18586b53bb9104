/*
 * Same string-to-string map Gson token, created anew on every access.
 */
package li.yapp.sdk.features.webview.presentation.view

internal val HttpHeaderToPreferencesType
    get() = object : com.google.gson.reflect.TypeToken<Map<String, String>>() {}
