/*
 * Adapts a Kotlin one-argument function, here a LocationResultCallback, to the androidx Observer
 * interface, so an observed value is passed straight to that callback.
 */
package li.yapp.sdk.features.shop.presentation.view;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/* Forwards each received value to the wrapped callback. */
public final class FunctionObserver implements Observer {
    public final Function1 function;

    public FunctionObserver(LocationResultCallback locationResultCallback) {
        this.function = locationResultCallback;
    }

    @Override
    public final void onChanged(Object obj) {
        YLShopFragment.Companion companion = YLShopFragment.Companion;
        Function1 function = this.function;
        // Kotlin's check throws a NullPointerException if the stored function is null, before
        // invoke is reached.
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }
}
