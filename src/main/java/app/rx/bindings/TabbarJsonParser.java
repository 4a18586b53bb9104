/*
 * Parses an OkHttp response body into a YLTabbarJSON using a Gsonizer built for that class. The
 * function keeps no state, so the single INSTANCE can be reused by every caller. Any failure is
 * rethrown unchanged.
 */
package app.rx.bindings;

import li.yapp.sdk.core.rx.Gsonizer;
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON;

import okhttp3.Response;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TabbarJsonParser extends Lambda implements Function1 {
    public static final TabbarJsonParser INSTANCE = new TabbarJsonParser();

    public TabbarJsonParser() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            Response response = (Response) obj;
            // A null response throws here; the exception message names the parameter "response".
            Intrinsics.checkNotNullParameter(response, "response");
            // A new Gsonizer is built on each call; whatever its apply returns is cast to
            // YLTabbarJSON.
            return (YLTabbarJSON) new Gsonizer(YLTabbarJSON.class).apply(response);
        } catch (Throwable throwable) {
            // Failures, including a ClassCastException from the casts above, propagate as the
            // original throwable rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions from the parser without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the caller needs no throws
        // clause; the declared return type only lets the caller write throw.
        throw (T) thrown;
    }
}
