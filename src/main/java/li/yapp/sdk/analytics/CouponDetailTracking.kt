/*
 * Sends one coupon-detail screen view to several analytics services, one after another. It
 * implements a suspend function type, so an instance can be passed wherever such a block is
 * expected.
 */
package li.yapp.sdk.analytics

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.analytics.constants.AnalyticsScreen

/**
 * クーポン詳細画面の画面表示を各サービスへ送信する。
 */
internal class CouponDetailTracking(
    private val screenNameApp: String?,
    private val screenNameWeb: String?,
    private val activity: Activity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AnalyticsManager.sendScreenTrackingForYappli(screenNameApp, screenNameWeb)
        val screen = AnalyticsScreen.COUPON_DETAIL_BASIC
        // Standard services receive the web screen name, while the next call receives the app
        // name.
        AnalyticsManager.sendScreenTrackingForStandardServices(activity, screen, null, screenNameWeb)
        AnalyticsManager.sendKarteScreenViewDefault(activity, screen, screenNameApp)
        AnalyticsManager.sendReproViewContent(screenNameWeb, null)
    }
}
