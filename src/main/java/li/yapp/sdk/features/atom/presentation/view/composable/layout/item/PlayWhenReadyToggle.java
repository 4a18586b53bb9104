/*
 * Coroutine body that hands the inverse of a captured play-when-ready flag to a
 * VideoPlayerMediator. The constructor captures the mediator and the flag. create copies both into
 * a fresh instance, and invoke chains create and invokeSuspend. invokeSuspend does its work
 * without suspending.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.layout.item;

import kotlin.ResultKt;

import kotlin.Unit;

import li.yapp.sdk.features.atom.presentation.view.composable.util.VideoPlayerMediator;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(f = "VideoItemA.kt", l = {}, m = "invokeSuspend", c = "li.yapp.sdk.features.atom.presentation.view.composable.layout.item.VideoItemAKt$VideoItemA$5$2")
public final class PlayWhenReadyToggle extends SuspendLambda implements Function2<Object, Object, Object> {

    public final VideoPlayerMediator mediator;
    // This value is captured once when the lambda is built and never re-read from the mediator.
    public final boolean playWhenReady;

    public PlayWhenReadyToggle(VideoPlayerMediator mediator, boolean playWhenReady,
                               Continuation<? super PlayWhenReadyToggle> completion) {
        // Arity 2 matches Function2, whose two arguments are the coroutine scope and the
        // continuation.
        super(2, (Continuation) completion);
        this.mediator = mediator;
        this.playWhenReady = playWhenReady;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is ignored and the copy shares the same mediator and flag, so every
        // run sends the same inverted value.
        return (Continuation<Unit>) (Continuation) new PlayWhenReadyToggle(mediator, playWhenReady, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PlayWhenReadyToggle) (Object) create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before the mediator is touched.
        ResultKt.throwOnFailure(result);
        // Example: a captured true makes the mediator receive false, and a captured false makes it
        // receive true.
        boolean value = !playWhenReady;
        this.mediator.setPlayWhenReady(value);
        return Unit.INSTANCE;
    }
}
