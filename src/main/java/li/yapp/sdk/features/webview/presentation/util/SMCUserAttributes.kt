package li.yapp.sdk.features.webview.presentation.util

import androidx.annotation.Keep

/**
 * JavaScriptの sendSMC(json) で渡されるMarketing Cloudの連絡先キーと属性。
 */
@Keep
data class SMCUserAttributes(
    val subscriberKey: String? = null,
    val attributes: Map<String, String>? = null,
)
