/*
 * Maps a URL string to a request source. invoke() builds an OkHttp GET request for that URL and
 * returns the result of the stored RequestCacheObservable's create for the builder.
 */
package app.rx.bindings;

import li.yapp.sdk.core.rx.request.RequestCacheObservable;

import okhttp3.Request;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class CacheRequestFunction extends Lambda implements Function1 {
    public final RequestCacheObservable observable;

    public CacheRequestFunction(RequestCacheObservable requestCacheObservable) {
        super(1);
        this.observable = requestCacheObservable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String url = (String) obj;
        Request.Builder builder = new Request.Builder();
        // OkHttp's url(String) throws IllegalArgumentException for text that is not an http or
        // https URL, so a bad URL fails before create runs.
        builder.url(url);
        builder.get();
        return this.observable.create(builder);
    }
}
