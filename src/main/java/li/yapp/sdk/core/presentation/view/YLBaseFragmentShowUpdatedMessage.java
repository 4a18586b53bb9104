/*
 * Suspend block, run in a coroutine scope, that calls showUpdatedMessage on the held fragment and
 * returns Unit. invoke builds a fresh copy through create and runs invokeSuspend on it directly.
 * The body never suspends, so it completes on whatever dispatcher invoked it. The scope argument
 * is not used.
 */
package li.yapp.sdk.core.presentation.view;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
    c = "li.yapp.sdk.core.presentation.view.YLBaseFragment$onCreate$1$1$emit$2",
    f = "YLBaseFragment.kt",
    l = {},
    m = "invokeSuspend"
)
public final class YLBaseFragmentShowUpdatedMessage extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final YLBaseFragment fragment;

    public YLBaseFragmentShowUpdatedMessage(YLBaseFragment fragment, Continuation<? super YLBaseFragmentShowUpdatedMessage> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Nothing is captured from the arguments, so the copy carries only the fragment.
        return (Continuation<Unit>) (Continuation) new YLBaseFragmentShowUpdatedMessage(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((YLBaseFragmentShowUpdatedMessage) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure delivered as the resume value is rethrown before the fragment is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        this.fragment.showUpdatedMessage();
        return Unit.INSTANCE;
    }
}
