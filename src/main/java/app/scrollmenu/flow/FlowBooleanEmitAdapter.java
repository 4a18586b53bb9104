package app.scrollmenu.flow;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.d0_2;
import kotlinx.coroutines.flow.r0_2;

import kotlin.jvm.functions.Function2;

import vi.j_2;

/**
 * Bound reference to {@code emit} that forwards each boolean into the captured flow.
 */
public final class FlowBooleanEmitAdapter extends j_2 implements Function2 {
    /**
     * Same binding as the plain emit adapter, but each value is unboxed as a Boolean.
     */
    public FlowBooleanEmitAdapter(r0_2 collector) {
        super(2, collector, d0_2.class, "emit",
                "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
    }
    @Override public Object invoke(Object p1, Object p2) {
        boolean value = ((Boolean) p1).booleanValue();
        Continuation continuation = (Continuation) p2;
        // The value is boxed again because emit takes an Object.
        return ((d0_2) e).emit(Boolean.valueOf(value), continuation);
    }
}
