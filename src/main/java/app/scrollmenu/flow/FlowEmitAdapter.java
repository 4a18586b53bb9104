/*
 * Function reference object that forwards a two-argument function value into a captured state flow
 * through emit with the caller's continuation, returning emit's result unchanged so that
 * suspension passes through.
 */
package app.scrollmenu.flow;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to {@code emit} that forwards each value into the captured flow.
 */
public final class FlowEmitAdapter extends FunctionReferenceImpl implements Function2 {
    public FlowEmitAdapter(MutableStateFlow collector) {
        super(2, collector, FlowCollector.class, "emit",
                "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }
    @Override public Object invoke(Object p1, Object p2) {
        // The cast admits only Function2 instances; null passes the cast and is emitted as is.
        Function2 value = (Function2) p1;
        Continuation continuation = (Continuation) p2;
        return ((FlowCollector) receiver).emit(value, continuation);
    }
}
