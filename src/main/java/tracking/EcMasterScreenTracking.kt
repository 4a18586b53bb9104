/*
 * Reports one showing of the EC list screen as an RxJava Action. Each run makes four
 * AnalyticsManager calls that share the same screen constant and title, so any Rx operator that
 * takes an Action can fire it.
 */
package tracking

import android.app.Activity
import io.reactivex.functions.Action
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.analytics.constants.AnalyticsScreen

/**
 * EC一覧画面の画面表示を各サービスへ送信する。
 */
class EcMasterScreenTracking(
    private val activity: Activity,
    private val title: String,
    private val screenNameId: String,
    private val id: String,
) : Action {
    override fun run() {
        // Yappli gets the screen name id; the other services get the content id.
        val screen = AnalyticsScreen.EC_MASTER
        AnalyticsManager.sendScreenTrackingForYappli(title, screenNameId)
        AnalyticsManager.sendScreenTrackingForStandardServices(activity, screen, title, id)
        // This call gets only the screen and title; neither id is passed.
        AnalyticsManager.sendKarteScreenViewDefault(activity, screen, title)
        AnalyticsManager.sendReproViewContent(id, title)
    }
}
