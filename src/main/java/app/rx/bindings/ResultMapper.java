package app.rx.bindings;

import eh.o_2;

import li.yapp.sdk.BaseApplication;

import ih.Function;
import ui.Function1;

/**
 * Maps a URL emission to the observable built by the cache request function.
 */
public final class ResultMapper implements Function {
    public final Function1 listener;

    public ResultMapper(CacheRequestFunction cacheRequestFunction) {
        this.listener = cacheRequestFunction;
    }

    @Override // ih.Function
    public final Object apply(Object obj) {
        BaseApplication.Companion companion = BaseApplication.Companion;
        // The cast fails at runtime if the listener returns something other than o_2.
        return (o_2) this.listener.invoke(obj);
    }
}
