package app.rx.bindings;

import io.reactivex.ObservableSource;

import li.yapp.sdk.BaseApplication;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * Maps a URL emission to the observable built by the cache request function.
 */
public final class ResultMapper implements Function {
    public final Function1 listener;

    public ResultMapper(CacheRequestFunction cacheRequestFunction) {
        this.listener = cacheRequestFunction;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        BaseApplication.Companion companion = BaseApplication.Companion;
        // The cast fails at runtime if the listener returns something other than ObservableSource.
        return (ObservableSource) this.listener.invoke(obj);
    }
}
