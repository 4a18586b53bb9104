/*
 * Holds the AR screen's state. reloadData fetches data for requestUrl through the use case, sends
 * screen tracking and publishes the data, of which contents exposes only the content list.
 * One-shot actions go through a buffered channel that is read as the viewAction flow.
 * provideFactory wraps the assisted Factory so the view model is built with its requestUrl.
 */
package li.yapp.sdk.features.ar.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.features.ar.domain.entity.YLARCoreAugmentedImageContent
import li.yapp.sdk.features.ar.domain.entity.YLARCoreAugmentedImageData
import li.yapp.sdk.features.ar.domain.usecase.YLARCoreAugmentedImageUseCase
import li.yapp.sdk.model.gson.YLAnalyticsEvent

internal class YLARCoreAugmentedImageViewModel(
    private val useCase: YLARCoreAugmentedImageUseCase,
    application: Application,
    private val requestUrl: String
) : AndroidViewModel(application) {

    /**
     * One-shot events for the view: Exit comes from the close button, and Error carries the
     * failure from reloadData.
     */
    sealed class ViewAction {
        object Exit : ViewAction()
        data class Error(val error: Throwable) : ViewAction()
    }

    var viewAction: Flow<ViewAction>
    private val viewActionChannel: Channel<ViewAction>

    private val contentsData: MutableLiveData<YLARCoreAugmentedImageData>
    val contents: LiveData<List<YLARCoreAugmentedImageContent>?>

    init {
        // With a buffered channel, send does not wait for a collector until the buffer fills.
        viewActionChannel = Channel(Channel.BUFFERED)
        // receiveAsFlow hands each action to a single collector, so an action is consumed once and
        // not replayed.
        viewAction = viewActionChannel.receiveAsFlow()
        contentsData = MutableLiveData()

        // データのリソースからコンテンツのリストだけを取り出す
        contents = contentsData.distinctUntilChanged().map { it.contents }
    }

    fun onCloseButtonClick() {
        viewModelScope.launch {
            viewActionChannel.send(ViewAction.Exit)
        }
    }

    fun reloadData() {
        viewModelScope.launch {
            // Screen tracking is sent only when the data has a screen name, and before the
            // contents are published.
            useCase.reloadData(requestUrl).onSuccess {
                it.screenName?.let { screenName ->
                    AnalyticsManager.sendScreenTrackingForAR(getApplication(), screenName, it.id)
                }
                contentsData.value = it
            }.onFailure {
                viewActionChannel.send(ViewAction.Error(it))
            }
        }
    }

    /**
     * Sends nothing when the category is null or empty; the label is passed on as it is, even when
     * null.
     */
    fun sendEventForArRecognition(analytics: YLAnalyticsEvent) {
        analytics.category?.let {
            if (it.isNotEmpty()) {
                AnalyticsManager.sendEventForArRecognition(
                    getApplication(),
                    it,
                    analytics.label
                )
            }
        }
    }

    fun sendEventForArTap(analytics: YLAnalyticsEvent) {
        analytics.category?.let {
            if (it.isNotEmpty()) {
                AnalyticsManager.sendEventForArTap(getApplication(), it, analytics.label)
            }
        }
    }

    interface Factory {
        fun create(requestUrl: String): YLARCoreAugmentedImageViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: Factory,
            requestUrl: String
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(requestUrl) as T
                }
            }
        }

        private val TAG: String =
            YLARCoreAugmentedImageViewModel::class.java.simpleName
    }
}
