/*
 * A Kotlin one-argument function object that takes a Throwable, reads its message and returns
 * Unit. The shared INSTANCE means callers need not allocate a new one for each use.
 */
package li.yapp.sdk.core.data;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ErrorLogFunction extends Lambda implements Function1 {
    public static final ErrorLogFunction INSTANCE = new ErrorLogFunction();

    public ErrorLogFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        String tag = YLBigBangRepository.TAG;
        throwable.getMessage();
        return Unit.INSTANCE;
    }
}
