/*
 * Loads the video list for one fixed request URL and exposes the latest outcome as a state flow
 * that starts at null. Nothing loads until reloadData runs, which calls the use case on the IO
 * dispatcher within the view model scope and emits either success or failure. playMovie passes a
 * URI to the router with an mp4 MIME type and returns only an error outcome. The companion builds
 * a provider factory that passes the URL through the assisted factory.
 */
package li.yapp.sdk.features.video.presentation.viewmodel

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import li.yapp.sdk.config.YLRouterRedirectResult
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.features.video.domain.entry.YLVideoData
import li.yapp.sdk.features.video.domain.usecase.YLVideoUseCase

class YLVideoViewModel @AssistedInject constructor(
    private val useCase: YLVideoUseCase,
    private val router: Router,
    @Assisted private val requestUrl: String,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(requestUrl: String): YLVideoViewModel
    }

    companion object {
        private const val TAG = "YLVideoFragment"
        private const val MIME_TYPE = "video/mp4"

        @Suppress("UNCHECKED_CAST")
        fun provideFactory(
            assistedFactory: Factory,
            requestUrl: String
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The requested class is ignored: every call builds a YLVideoViewModel and
                    // casts it, so this factory must only be asked for that type.
                    return assistedFactory.create(requestUrl) as T
                }
            }
        }
    }

    private val _videoFlow = MutableStateFlow<Result<YLVideoData>?>(null)
    val videoFlow: Flow<Result<YLVideoData>?> = _videoFlow.asStateFlow()

    fun playMovie(activity: Activity, uri: Uri): YLRouterRedirectResult.Error? {
        val result = router.redirect(activity, uri, MIME_TYPE)
        // Any non-error redirect result becomes null, so null means the router reported no error.
        return (result as? YLRouterRedirectResult.Error)
    }

    fun reloadData() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val videoList = useCase.requestList(requestUrl)
                    _videoFlow.emit(Result.success(videoList))
                } catch (e: Exception) {
                    _videoFlow.emit(Result.failure(e))
                }
            }
        }
    }
}
