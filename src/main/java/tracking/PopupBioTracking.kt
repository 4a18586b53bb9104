/*
 * Sends one screen view of the bio popup as an RxJava Action. Unlike the EC trackers, the title
 * may be null; it is passed on as is with the id in a single call.
 */
package tracking

import android.app.Activity
import io.reactivex.functions.Action
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.analytics.constants.AnalyticsScreen

/**
 * ポップアップ（バイオ）の画面表示を各サービスへ送信する。
 */
class PopupBioTracking(
    private val activity: Activity,
    private val title: String?,
    private val id: String,
) : Action {
    override fun run() {
        AnalyticsManager.sendScreenTracking(activity, AnalyticsScreen.POPUP_BIO, title, id)
    }
}
