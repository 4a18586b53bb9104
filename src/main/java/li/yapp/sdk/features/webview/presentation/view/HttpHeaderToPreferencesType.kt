package li.yapp.sdk.features.webview.presentation.view

internal val HttpHeaderToPreferencesType
    get() = object : bf.a_2<Map<String, String>>() {}
