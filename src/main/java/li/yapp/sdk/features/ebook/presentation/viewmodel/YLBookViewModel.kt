/*
 * Fetches a book series through the use case and routes the result: a series with exactly one book
 * jumps straight to its detail through the callback, otherwise the list is published in
 * layoutData, and selectBook later maps a chosen index back to a link. The callback is held
 * through a soft reference, so it may already be gone when a result arrives. The coroutine scope
 * is created on demand and dropped when the view model is cleared.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesData
import li.yapp.sdk.features.ebook.domain.usecase.YLBookUseCase
import li.yapp.sdk.model.gson.YLLink
import java.lang.ref.SoftReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class YLBookViewModel(private val useCase: YLBookUseCase) : ViewModel() {

    internal companion object {
        val TAG = "YLBookViewModel"
    }

    interface Callback {
        fun moveBookDetail(link: YLLink, title: String, autoSelected: Boolean)
        fun sendScreenTracking(title: String?, feedId: String?)
        fun showReloadDataError()
    }

    // coroutine scope
    private var scope: CoroutineScope? = null
        get() {
            // Created on first access and again after onCleared nulls it; SupervisorJob keeps one
            // failed launch from cancelling the others.
            if (field == null) {
                field = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
            }
            return field

        }

    override fun onCleared() {
        super.onCleared()
        scope?.cancel()
        scope = null
    }

    // UI data
    var navigationTitle = ""
    val layoutData = MutableLiveData<YLBookSeriesData>()

    // callback
    private var callbackRef: SoftReference<Callback?>? = null
    var callback: Callback?
        get() = callbackRef?.get()
        set(value) {
            // The garbage collector may reclaim the callback under memory pressure, after which
            // every callback call in this class is skipped.
            callbackRef = SoftReference(value)
        }

    // data loading
    fun reloadData(url: String) {
        scope?.launch {
            // The result is a Result, so a failure arrives through onFailure rather than as a
            // thrown exception.
            val ret = useCase.fetchBookSeries(url)
            ret.onSuccess { data ->
                Log.d(TAG, data.toString())
                // 도서 하나만 있으면 디테일로 바로 넘어간다
                if (data.cells.size == 1) {
                    val first = data.cells[0]
                    // Title order is a non-empty navigationTitle, then the series title, then "".
                    // For example, navigationTitle "" with title null gives "".
                    val title = navigationTitle.ifEmpty { null } ?: data.title ?: ""
                    callback?.moveBookDetail(first.link, title, true)
                }
                // 그렇지 않으면 목록을 업데이트 하고 화면에 그려준다
                else {
                    // postValue hands the data to observers later on the main thread.
                    layoutData.postValue(data)
                }
                // screen tracking
                callback?.sendScreenTracking(data.title ?: "", data.feedId)
            }
            ret.onFailure { err ->
                Log.d(TAG, "${err.message}", err)
                callback?.showReloadDataError()
            }

        }
    }

    fun selectBook(idx: Int) {
        // Returns early when no list has been published yet or when idx >= cells.size.
        val data = layoutData.value?.let { data ->
            if (idx < data.cells.size) {
                data
            }
            else {
                null
            }
        } ?: return
        callback?.also { callback ->
            val link = data.cells[idx].link
            val title = navigationTitle.ifEmpty { null } ?: data.title ?: ""
            // autoSelected is false here because the user picked the book, unlike the single-book
            // jump in reloadData.
            callback.moveBookDetail(link, title, false)
        }
    }
}
