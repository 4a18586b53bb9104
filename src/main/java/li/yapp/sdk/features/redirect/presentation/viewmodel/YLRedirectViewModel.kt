/*
 * Re-resolves the redirect target for a URL through the repository on an IO thread, then delivers
 * the resulting location, or an error signal, to an optional callback on the main thread. Each
 * reloadData call disposes the previous subscription first, so only the latest request can reach
 * the callback. onCleared disposes the last subscription when the ViewModel is destroyed. The
 * nested Factory lets the framework create the ViewModel with its repository.
 */
package li.yapp.sdk.features.redirect.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import li.yapp.sdk.features.redirect.data.YLRedirectRepository

class YLRedirectViewModel(
    private val repository: YLRedirectRepository
) : ViewModel() {

    companion object {
        private val TAG = YLRedirectViewModel::class.java.simpleName
    }

    /**
     * Holds the latest subscription. It is checked with isInitialized because onCleared or
     * reloadData may run before any request was made.
     */
    private lateinit var disposable: Disposable
    /**
     * When this is null, results and errors are dropped.
     */
    var callback: Callback? = null

    override fun onCleared() {
        super.onCleared()
        if (::disposable.isInitialized && !disposable.isDisposed) {
            disposable.dispose()
        }
    }

    /**
     * Repositoryクラスに[url]で指定されたリダイレクト先を再取得させます。
     *
     */
    fun reloadData(url: String) {
        if (::disposable.isInitialized && !disposable.isDisposed) {
            disposable.dispose()
        }
        repository.reloadData(
            url = url,
            emptyMap()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { location ->
                    callback?.redirect(location)
                },
                { throwable ->
                    callback?.showReloadDataError()
                }
            )
            .also { disposable = it }
    }

    interface Callback {
        fun redirect(redirectUrl: String)
        fun showReloadDataError()
    }

    class Factory(private val repository: YLRedirectRepository) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return YLRedirectViewModel(repository) as T
        }
    }
}
