/*
 * Wraps a Kotlin two-argument function as a Java BiConsumer. Each accept call passes both
 * arguments through uncast and ignores what the function returns.
 */
package app.livedata.bind;

import java.util.function.BiConsumer;

import li.yapp.sdk.features.ar.presentation.YLMovieClipManager;


import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionBiConsumerAlt implements BiConsumer {
    public final Function2 function;

    public FunctionBiConsumerAlt(Function2 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object first, Object second) {
        YLMovieClipManager.Companion companion = YLMovieClipManager.Companion;
        Function2 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        // Exceptions from the function are not caught and reach whoever called accept.
        function.invoke(first, second);
    }
}
