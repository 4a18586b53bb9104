/*
 * Coroutine body that starts or stops an ExoPlayer from two flags. One is the active flag in a
 * Compose MutableState, read when the body runs. The other is the fullScreenActive flag, captured
 * at construction, which VideoPlayerContent fills from the scroll state's isScrollInProgress.
 * create copies the three captured values into a fresh instance, invoke runs create and then
 * invokeSuspend, and invokeSuspend finishes without suspending.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.video;

import kotlin.ResultKt;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(f = "VideoPlayer.kt", l = {}, m = "invokeSuspend", c = "li.yapp.sdk.features.atom.presentation.view.composable.video.VideoPlayerKt$VideoPlayer$1$1$1$2")
public final class VideoPlaybackSync extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ExoPlayer player;
    // Captured once, so a later change to this flag reaches the player only through a new
    // instance.
    public final boolean fullScreenActive;
    // Shared with ActiveStateUpdater, which writes it, so both sides work on one state object.
    public final MutableState<Boolean> activeState;

    public VideoPlaybackSync(boolean fullScreenActive, ExoPlayer player,
                             MutableState<Boolean> activeState, Continuation<? super VideoPlaybackSync> completion) {
        super(2, (Continuation) completion);
        this.fullScreenActive = fullScreenActive;
        this.player = player;
        this.activeState = activeState;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        MutableState<Boolean> state = activeState;
        return (Continuation<Unit>) (Continuation) new VideoPlaybackSync(fullScreenActive, player, state, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((VideoPlaybackSync) (Object) create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutableState<Boolean> state = this.activeState;
        // Read at run time rather than captured, so the latest value written by ActiveStateUpdater
        // is the one that counts.
        boolean isActive = state.getValue();
        boolean scrolling = this.fullScreenActive;
        ExoPlayer exoPlayer = this.player;
        // Plays only while active and not scrolling; otherwise pauses.
        if (isActive && !scrolling) {
            int i = exoPlayer.getPlaybackState();
            // prepare() runs only when getPlaybackState returns 1. In any other state the player
            // goes straight to setPlayWhenReady(true), so it is not prepared a second time.
            if (i == 1) {
                exoPlayer.prepare();
            }
            exoPlayer.setPlayWhenReady(true);
        } else {
            // Example: with active true and fullScreenActive true, the body lands here and sets
            // play-when-ready to false.
            exoPlayer.setPlayWhenReady(false);
        }
        return Unit.INSTANCE;
    }
}
