/*
 * Runs as a coroutine body when a close-free-layout-dialog event reaches the Weldetor fragment. It
 * clears the fragment's waitRedirected flag and, for cancelled events only, runs its pending
 * actions. invokeSuspend never suspends, so one call finishes the work.
 */
package li.yapp.sdk.features.weldetor.presentation.view;

import kotlin.ResultKt;

import kotlin.Unit;

import li.yapp.sdk.event.YLCloseFreeLayoutDialogEvent;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "li.yapp.sdk.features.weldetor.presentation.view.YLWeldetorFragment$onCreate$1$1$emit$2", f = "YLWeldetorFragment.kt", l = {}, m = "invokeSuspend")
public final class CloseDialogEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final YLCloseFreeLayoutDialogEvent event;
    public final YLWeldetorFragment fragment;

    public CloseDialogEmitter(YLWeldetorFragment fragment, YLCloseFreeLayoutDialogEvent event,
            Continuation<? super CloseDialogEmitter> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A fresh instance bound to the new continuation copies the same fragment and event; the
        // first argument is ignored.
        return (Continuation<Unit>) (Continuation) new CloseDialogEmitter(fragment, event, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not used.
        return ((CloseDialogEmitter) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result delivered on resume is rethrown before any state is touched.
        ResultKt.throwOnFailure(obj);
        YLWeldetorFragment yLWeldetorFragment = fragment;
        // The flag is cleared for every event, cancelled or not.
        yLWeldetorFragment.waitRedirected = false;
        if (event.isCancelled()) {
            yLWeldetorFragment.handlePendingActions();
        }
        return Unit.INSTANCE;
    }
}
