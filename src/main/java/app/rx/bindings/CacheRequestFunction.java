package app.rx.bindings;

import li.yapp.sdk.core.rx.request.RequestCacheObservable;

import vo.Request;
import vi.Lambda;
import ui.Function1;

/**
 * Turns a URL string into a cached request observable.
 */
public final class CacheRequestFunction extends Lambda implements Function1 {
    public final RequestCacheObservable observable;

    public CacheRequestFunction(RequestCacheObservable requestCacheObservable) {
        super(1);
        this.observable = requestCacheObservable;
    }

    @Override // ui.Function1
    public final Object invoke(Object obj) {
        // The input must be a String; any other type throws ClassCastException.
        String url = (String) obj;
        Request.Builder builder = new Request.Builder();
        builder.h(url);
        builder.d();
        // The builder is handed to the observable already holding the URL.
        return this.observable.create(builder);
    }
}
