/*
 * Runs the tap handling for a point card component as a suspending function that takes a coroutine
 * scope. Tracking is recorded only for components with a non-empty link. YLRouter then classifies
 * the link: a launch link or a full-screen or bottom-sheet style becomes a new screen value on the
 * view model, while a logout link ends the session. Whatever branch runs, it ends by setting
 * canClickCell back to true after 500 ms.
 */
package li.yapp.sdk.features.point2.presentation.viewmodel

import android.app.Application
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.features.point2.domain.value.LinkStyle

class YLPointCardViewModelOnCellClickClosure(
    private val component: PointCardLayout.Component,
    private val model: YLPointCardViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (component.link.url.isNotEmpty()) {
            model.trackEvent(component.eventTracking)
        }

        when (YLRouter.getAction(model.getApplication<Application>(), component.link.url)) {
            YLRouter.Action.LAUNCH -> {
                model._screen.value = YLPointCardViewModel.Screen.AppLaunch(component.link)
            }
            YLRouter.Action.MEMBER_LOGOUT -> {
                // ログアウトのとき
                val sessionId = Uri.parse(model.url).lastPathSegment ?: ""
                // The session id is the last path segment of the view model's url, or empty if
                // there is none. Clearing the token and the external member id and reloading
                // happen only when logout returns true, and the reload is skipped when
                // viewLayoutHeight is null.
                if (model.repository.logout(sessionId)) {
                    // ログアウトに成功したらアクセストークンを削除し、外部会員IDも削除する
                    model.deleteToken()
                    YLDefaultManager.getInstance(model.getApplication<Application>()).externalMemberId = ""
                    // レイアウト再読み込み
                    model.viewLayoutHeight?.let { model.reloadData(it.toFloat()) }
                }
            }
            else -> {
                // その他
                when (component.link.style) {
                    LinkStyle.FULL_SCREEN -> {
                        model._screen.value = YLPointCardViewModel.Screen.FullScreen(component.link)
                    }
                    LinkStyle.BOTTOM_SHEET -> {
                        model._screen.value = YLPointCardViewModel.Screen.BottomSheet(component.link)
                    }
                    else -> Unit
                }
            }
        }

        // 連打防止で2度目タップを受け付ける判定を少し遅らせる
        delay(500)
        model.canClickCell = true
    }
}
