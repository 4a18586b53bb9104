/*
 * Function reference object that lets a caller invoke emit on a captured state flow with one
 * boolean and a continuation. invoke unboxes the first argument and boxes it again, then returns
 * whatever emit returns, suspension marker included, so the caller's coroutine can suspend and
 * resume.
 */
package app.scrollmenu.flow;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to {@code emit} that forwards each boolean into the captured flow.
 */
public final class FlowBooleanEmitAdapter extends FunctionReferenceImpl implements Function2 {
    public FlowBooleanEmitAdapter(MutableStateFlow collector) {
        super(2, collector, FlowCollector.class, "emit",
                "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }
    @Override public Object invoke(Object p1, Object p2) {
        // Unboxing throws if p1 is null or not a Boolean.
        boolean value = ((Boolean) p1).booleanValue();
        Continuation continuation = (Continuation) p2;
        return ((FlowCollector) receiver).emit(Boolean.valueOf(value), continuation);
    }
}
