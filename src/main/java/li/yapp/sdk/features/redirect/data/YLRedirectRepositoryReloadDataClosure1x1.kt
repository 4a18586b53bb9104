/*
 * Turns the redirect request's outcome into a Single result: only a 302 response with a location
 * header succeeds, with that header's value, while any other status, a missing header or a null
 * response emits an error.
 */
package li.yapp.sdk.features.redirect.data

import io.reactivex.SingleEmitter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class YLRedirectRepositoryReloadDataClosure1x1(
    private val emitter: SingleEmitter<String>
) : Callback<Void> {
    override fun onFailure(call: Call<Void>, throwable: Throwable?) {
        throwable?.let {
            emitter.onError(it)
        }
    }

    override fun onResponse(call: Call<Void>, response: Response<Void>?) {
        response?.raw()?.let {
            if (it.code == 302) {
                it.headers["location"]?.let { location ->
                    emitter.onSuccess(location)
                    return
                }
            }
        }
        emitter.onError(Throwable("failed to get redirect location"))
    }
}
