package li.yapp.sdk.features.webview.presentation.view

internal val HttpHeaderFromPreferencesType
    get() = object : bf.a_2<Map<String, String>>() {}
