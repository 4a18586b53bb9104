/*
 * Turns the stored notification history into display cells for a notification list screen, and
 * passes actions from those cells on to a screen-side Callback. History items are mapped to cells
 * off the main thread. Each cell then gets this view model as its callback, so taps on a cell come
 * back here. reloadData syncs with the server and then reports a screen view.
 * sendEventForNotificationOpen reports an open only for a notification not yet read, then marks it
 * read.
 */
package li.yapp.sdk.features.notification.presentaion.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.di.DefaultDispatcher
import li.yapp.sdk.di.MainDispatcher
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase
import li.yapp.sdk.features.notification.presentaion.entity.YLNotificationCell
import li.yapp.sdk.features.notification.domain.entity.NotificationScreenId
import li.yapp.sdk.model.gson.YLLink
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class YLNotificationViewModel @Inject constructor(
    private val useCase: YLNotificationUseCase,
    applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase,
    private val application: Application,
    @MainDispatcher
    private val mainDispatcher: CoroutineDispatcher,
    @DefaultDispatcher
    private val defaultDispatcher: CoroutineDispatcher,
) : ViewModel(), YLNotificationCell.YLNotificationViewModelCallback {
    /**
     * Items are mapped to cells on the Default dispatcher. The second map runs on the main thread.
     * On each emitted list it checks connectivity: when offline it asks the screen to show a
     * warning but still emits the cells. It then attaches this view model as each cell's callback.
     */
    val cells: LiveData<List<YLNotificationCell>> = useCase.observeNotificationHistory()
        .map { notificationItems ->
            notificationItems.map {
                convertToNotificationCell(it)
            }
        }
        .asLiveData(Dispatchers.Default)
        .map { notificationCells ->
            if (!YLNetworkUtil.isOnline(application)) {
                viewModelScope.launch { callback?.showNetworkWarning() }
            }
            notificationCells.map {
                it.copy(callback = this@YLNotificationViewModel)
            }
        }

    /**
     * Emits the body text colour from the list design settings each time those settings change.
     */
    val emptyMessageColor: Flow<Int> = applicationDesignSettingsUseCase.observe()
        .map { applicationDesignSettings -> applicationDesignSettings.list.bodyTextColor }

    interface Callback {
        fun redirect(link: YLLink)
        fun showErrorSnackbar()
        fun showNetworkWarning()
        fun sendEventForNotificationDetail(id: String?, date: Date)
        fun sendEventForNotificationOpen(id: String?, date: Date)
        fun sendScreen(id: NotificationScreenId, title: String?)
    }

    /**
     * Set by the screen. While it is null, every relayed action and warning is silently dropped.
     */
    var callback: Callback? = null

    /**
     * When null, reloadData reports the screen with a null title. Otherwise the title is the tab
     * name looked up from this URL.
     */
    var tabUrl: String? = null

    override fun redirect(link: YLLink) {
        Log.d(TAG, "redirect() called with: link = $link")
        callback?.redirect(link)
    }

    override fun sendEventForNotificationDetail(id: String?, date: Date) {
        Log.d(TAG, "sendEventForNotificationDetail() called with: id = $id, date = $date")
        callback?.sendEventForNotificationDetail(id, date)
    }

    /**
     * Goes on only when isReadNotification succeeds with false. A true result or a failure ends
     * the coroutine, so each notification is reported at most once once it is stored as read. The
     * screen receives screenId, not id. Marking as read happens after the event is sent, and a
     * failure there is not reported.
     */
    override fun sendEventForNotificationOpen(id: String, screenId: String?, date: Date) {
        Log.d(TAG, "sendEventForNotificationOpen() called with: id = $id, date = $date")
        viewModelScope.launch(Dispatchers.Default) {
            useCase.isReadNotification(id)
                .onSuccess {
                    if (it) {
                        return@launch
                    }
                }.onFailure { throwable ->
                    Log.e(TAG, "error = ${throwable.message}, throwable = $throwable")
                    return@launch
                }
            withContext(Dispatchers.Main) {
                callback?.sendEventForNotificationOpen(screenId, date)
            }
            useCase.setReadNotification(id)
                .onSuccess {
                    Log.d(TAG, "success")
                }
        }
    }

    /**
     * Starts the view intent from the current activity.
     */
    override fun startActivityWithActionView(uri: Uri) {
        Log.d(TAG, "startActivityWithActionView() called with: uri = $uri")
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    /**
     * A sync failure shows the error snackbar and skips the screen report entirely. On success,
     * the screen ID from the sync result is sent along with the tab name, if any.
     */
    fun reloadData() {
        viewModelScope.launch {
            withContext(defaultDispatcher) {
                val notificationSyncResult = useCase.syncNotificationData()
                    .onFailure { throwable ->
                        Log.e(TAG, "error = ${throwable.message}, throwable = $throwable")
                        withContext(mainDispatcher) {
                            callback?.showErrorSnackbar()
                        }
                        return@withContext
                    }
                    .getOrThrow()
                if (tabUrl == null) {
                    withContext(mainDispatcher) {
                        callback?.sendScreen(notificationSyncResult.screenId, null)
                    }
                    return@withContext
                }
                val mainTabName = useCase.findTabName(tabUrl!!)
                withContext(mainDispatcher) {
                    callback?.sendScreen(notificationSyncResult.screenId, mainTabName)
                }
            }
        }
    }

    /**
     * Empty text hides its view. For example, title "" gives View.GONE, and body "Hi" gives
     * View.VISIBLE. The callback is left unset here; cells gets it attached afterwards.
     */
    internal fun convertToNotificationCell(
        notificationItem: NotificationItem
    ): YLNotificationCell {
        return YLNotificationCell(
            notificationItem.id,
            notificationItem.iconUrl,
            notificationItem.date,
            notificationItem.title,
            if (notificationItem.title.isEmpty()) View.GONE else View.VISIBLE,
            notificationItem.body,
            if (notificationItem.body.isEmpty()) View.GONE else View.VISIBLE,
            notificationItem.imageUrl,
            if (notificationItem.imageUrl.isNotEmpty()) View.VISIBLE else View.GONE,
            notificationItem.link
        )
    }

    /**
     * The context defaults to the current activity. If there is none, the intent is not started.
     */
    private fun YLNotificationViewModel.startActivity(
        intent: Intent,
        context: Context? = getCurrentActivity()
    ) {
        context?.startActivity(intent)
    }

    private fun getCurrentActivity(): Activity? {
        return BaseApplication.getApplication()?.currentActivity()
    }

    companion object {
        private const val TAG = "YLNotificationViewModel"
    }
}
