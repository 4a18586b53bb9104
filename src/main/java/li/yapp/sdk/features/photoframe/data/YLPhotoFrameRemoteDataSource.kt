/*
 * Fetches the photo-frame layout through the service on a coroutine scope and publishes each
 * outcome as a flow of feed results. requestLayout launches the call. A success is stored only
 * when isUpdateCache finds no earlier success or a different signature. A failure always replaces
 * the stored value. Collectors of photoFrameData receive each stored Result mapped down to its
 * feed.
 */
package li.yapp.sdk.features.photoframe.data

import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import li.yapp.sdk.features.photoframe.data.api.YLPhotoFrameJSON
import li.yapp.sdk.model.api.YLService

class YLPhotoFrameRemoteDataSource @VisibleForTesting constructor(
    private val service: YLService,
    private val externalScope: CoroutineScope
) {

    /**
     * Stays null until the first request finishes, then holds the latest stored success or
     * failure.
     */
    private val _photoFrameData = MutableStateFlow<Result<YLPhotoFrameJSON>?>(null)

    /**
     * The initial null is skipped, so collectors see only values set by requestLayout.
     */
    private val photoFrameFlow : Flow<Result<YLPhotoFrameJSON.Feed>> = _photoFrameData.asStateFlow().filterNotNull().map { item -> item!!.fold(
            onSuccess = { result -> Result.success(result.feed) },
            onFailure = { throwable -> Result.failure(throwable) }
    ) }

    val photoFrameData get() = photoFrameFlow

    companion object {
        private val TAG: String = Companion.javaClass.simpleName
    }

    /**
     * Defaults the scope to GlobalScope, so launched requests are not tied to any caller's
     * lifecycle.
     */
    constructor(
        service: YLService
    ) : this(
        service = service,
        externalScope = GlobalScope
    )

    /**
     * Example: if the stored success has signature "A" and the new response is also "A", this
     * returns false and nothing is emitted. If nothing is stored yet, or the stored value is a
     * failure, it returns true.
     */
    private fun isUpdateCache(resJson: YLPhotoFrameJSON): Boolean {
        val latestValue = _photoFrameData.value
        return if (latestValue?.isSuccess == true) {
            val oldJson = latestValue.getOrNull()
            oldJson?.signature() != resJson.signature()
        } else {
            true
        }
    }

    fun requestLayout(url: String) {
        externalScope.launch {
            runCatching {
                service.requestPhotoFrameLayout(url)
            }.onSuccess { resJson ->
                if (isUpdateCache(resJson)) {
                    _photoFrameData.value = Result.success(resJson)
                }
            }.onFailure { throwable ->
                _photoFrameData.value = Result.failure(throwable)
            }
        }
    }

}
