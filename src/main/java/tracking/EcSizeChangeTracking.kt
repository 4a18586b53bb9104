/*
 * Sends one EC detail size-change event as an RxJava Action. The caller's category, action and
 * label go unchanged into a single call to every service, always under the EC detail screen.
 */
package tracking

import android.app.Activity
import io.reactivex.functions.Action
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.analytics.constants.AnalyticsScreen

/**
 * EC詳細のサイズ変更イベントを各サービスへ送信する。
 */
class EcSizeChangeTracking(
    private val activity: Activity,
    private val category: String,
    private val action: String,
    private val label: String,
) : Action {
    override fun run() {
        AnalyticsManager.sendScreenEventToAllServices(activity, AnalyticsScreen.EC_DETAIL, category, action, label)
    }
}
