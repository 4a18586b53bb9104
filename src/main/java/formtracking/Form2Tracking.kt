/*
 * An RxJava Action: every run sends one screen view for AnalyticsScreen.FORM2 with the stored
 * title and id, so running it twice sends twice.
 */
package formtracking

import android.content.Context
import io.reactivex.functions.Action
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.analytics.constants.AnalyticsScreen

/**
 * フォーム2の画面表示を各サービスへ送信する。
 */
class Form2Tracking(
    private val context: Context,
    private val title: String,
    private val id: String,
) : Action {
    override fun run() {
        AnalyticsManager.sendScreenTracking(context, AnalyticsScreen.FORM2, title, id)
    }
}
