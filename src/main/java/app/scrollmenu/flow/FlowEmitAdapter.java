package app.scrollmenu.flow;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.d0_2;
import kotlinx.coroutines.flow.r0_2;

import kotlin.jvm.functions.Function2;

import vi.j_2;

/**
 * Bound reference to {@code emit} that forwards each value into the captured flow.
 */
public final class FlowEmitAdapter extends j_2 implements Function2 {
    /**
     * Binds emit on the collector; each invocation emits one Function2 value.
     */
    public FlowEmitAdapter(r0_2 collector) {
        super(2, collector, d0_2.class, "emit",
                "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
    }
    @Override public Object invoke(Object p1, Object p2) {
        Function2 value = (Function2) p1;
        Continuation continuation = (Continuation) p2;
        // Returns whatever emit returns, which may be the coroutine suspension marker.
        return ((d0_2) e).emit(value, continuation);
    }
}
