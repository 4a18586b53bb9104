/*
 * Turns an incoming deep-link Uri into a router redirect. A native-widget tap is logged and then
 * rewritten to the native scheme. Only a hierarchical link with a non-trivial path and no code
 * query parameter is passed to YLRouter; any other link returns null.
 */
package li.yapp.sdk.core.presentation.viewmodel

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.ViewModel
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.config.YLRouterRedirectResult

class YLMainViewModel : ViewModel() {

  /**
   * 不要に遷移先Activityにnative-widgetというスキームのままの
   * ディープリンクのURLを渡さないようにするためにスキームを変更する
   */
  fun executeDeepLink(context: Context, uri: Uri): YLRouterRedirectResult? {
    var uri = uri
    if (uri.scheme == "native-widget") {
      AnalyticsManager.sendEventForWidgetTapped(context, uri)
      uri = uri.buildUpon().scheme("native").build()
    }
    if (uri.isHierarchical) {
      val scheme = uri.scheme ?: ""
      val path = uri.toString().replaceFirst("$scheme:", "")
      if (!TextUtils.isEmpty(path) && path != "/" && path != "//") {
        if (uri.getQueryParameter("code") == null) {
          return YLRouter.redirectFromDeepLink(
            context = context,
            url = uri.toString(),
          )
        }
      }
    }
    return null
  }
}
