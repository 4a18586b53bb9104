/*
 * Lets one RequestObservable be used again: until bind sets url and both callbacks, the URL is
 * blank and the callbacks do nothing. Binding affects only later requests.
 */
package li.yapp.sdk.core.rx.request

import io.reactivex.functions.Consumer

/**
 * A [RequestObservable] made once per screen and bound to its URL and callbacks before each
 * request, so a reload can use it again.
 */
class RequestObservable2<T>(clazz: Class<T>) :
    RequestObservable<T>("", clazz, Consumer {}, Consumer {}) {

    fun bind(url: String, onSuccess: Consumer<in T>, onError: Consumer<in Throwable>) {
        this.url = url
        this.onSuccess = onSuccess
        this.onError = onError
    }
}
