/*
 * Adapts a Kotlin Function1 push filter to a Guava Predicate, so the filter can be used wherever a
 * Predicate is expected.
 */
package app.notification.filters;

import li.yapp.sdk.features.notification.YLNotifier;
import li.yapp.sdk.features.notification.YLNotifierPushFilter;

import kotlin.jvm.functions.Function1;

import com.google.common.base.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class NotifierFilterPredicate implements Predicate {
    public final Function1 function;

    public NotifierFilterPredicate(YLNotifierPushFilter pushFilter) {
        this.function = pushFilter;
    }

    @Override
    public final boolean apply(Object obj) {
        YLNotifier.Companion companion = YLNotifier.Companion;
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        // A Boolean result is unboxed directly. A null result throws NullPointerException, and a
        // non-Boolean result throws ClassCastException.
        return ((Boolean) this.function.invoke(obj)).booleanValue();
    }
}
