/*
 * Adapts a Kotlin two-argument function to a Java BiConsumer by forwarding both arguments
 * unchanged and in order, discarding the function's result.
 */
package app.livedata.bind;

import java.util.function.BiConsumer;

import li.yapp.sdk.features.ar.presentation.YLMovieClipManager;


import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionBiConsumer implements BiConsumer {
    public final Function2 function;

    public FunctionBiConsumer(Function2 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object first, Object second) {
        YLMovieClipManager.Companion companion = YLMovieClipManager.Companion;
        Function2 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        // Any exception thrown by the function propagates to the caller of accept.
        function.invoke(first, second);
    }
}
