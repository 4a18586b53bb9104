/*
 * Supplies a no-argument callback that clears the scrolling flag, then starts a coroutine in the
 * captured scope that runs CarouselScrollPrev against the shared scroller state.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.layout;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CarouselResetScrollState extends Lambda implements Function0 {
    public final CoroutineScope $scope;
    public final MutableState<Boolean> $scrolling;
    public final MutableState<PagerScroller> $scrollerState;

    public CarouselResetScrollState(CoroutineScope scope, MutableState<Boolean> scrolling, MutableState<PagerScroller> scrollerState) {
        super(0);
        this.$scope = scope;
        this.$scrolling = scrolling;
        this.$scrollerState = scrollerState;
    }

    @Override
    public final Object invoke() {
        this.$scrolling.setValue(false);
        // launch returns at once, so the flag is already false while the coroutine, started with
        // an empty context and default start, may still be running.
        kotlinx.coroutines.BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new CarouselScrollPrev(this.$scrollerState).invoke(continuation));
        return Unit.INSTANCE;
    }
}
