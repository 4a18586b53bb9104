/*
 * Adapts a ComponentActivity into a Kotlin Function0: invoke passes the held activity to the
 * static ComponentActivity.c and returns that call's result.
 */
package androidx.activity;

import kotlin.jvm.functions.Function0;

/** ComponentActivity.c(activity) 를 호출하는 Function0 */
public final class c_2 implements Function0 {
    public final ComponentActivity d;

    public c_2(ComponentActivity d) {
        this.d = d;
    }

    @Override
    public final Object invoke() {
        return ComponentActivity.c(d);
    }
}
