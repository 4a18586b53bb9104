package li.yapp.sdk.features.redirect.data

import rh.a_2
import sp.a0_2
import sp.b_2
import sp.d

class YLRedirectRepositoryReloadDataClosure1x1(
    private val emitter: a_2.a_3<String>
) : d<Void> {
    /**
     * A null throwable leaves the emitter without any signal.
     */
    override fun onFailure(call: b_2<Void>, throwable: Throwable?) {
        throwable?.let {
            emitter.a(it)
        }
    }

    override fun onResponse(call: b_2<Void>, response: a0_2<Void>?) {
        response?.a?.let {
            // Only a 302 response with a location header counts as success; every other outcome,
            // including a missing response, ends in an error.
            if (it.g == 302) {
                it.i.f("location")?.let { location ->
                    emitter.b(location)
                    // Returns early so the success path never also reports the error below.
                    return
                }
            }
        }
        emitter.a(Throwable("failed to get redirect location"))
    }
}
