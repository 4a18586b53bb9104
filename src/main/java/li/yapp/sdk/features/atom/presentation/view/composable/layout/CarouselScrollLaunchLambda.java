/*
 * Supplies a no-argument callback that clears the scrolling flag, then starts a coroutine in the
 * captured scope that runs CarouselScrollNext against the shared scroller state.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.layout;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CarouselScrollLaunchLambda extends Lambda implements Function0 {
    public final CoroutineScope $scope;
    public final MutableState<Boolean> $scrolling;
    public final MutableState<PagerScroller> $scrollerState;

    public CarouselScrollLaunchLambda(CoroutineScope scope, MutableState<Boolean> scrolling, MutableState<PagerScroller> scrollerState) {
        super(0);
        this.$scope = scope;
        this.$scrolling = scrolling;
        this.$scrollerState = scrollerState;
    }

    @Override
    public final Object invoke() {
        this.$scrolling.setValue(false);
        // The state holder itself, not its current scroller, is handed to CarouselScrollNext;
        // launch returns at once, without waiting for the scroll to end.
        kotlinx.coroutines.BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new CarouselScrollNext(this.$scrollerState).invoke(continuation));
        return Unit.INSTANCE;
    }
}
