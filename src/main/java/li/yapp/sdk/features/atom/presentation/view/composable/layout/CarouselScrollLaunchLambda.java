package li.yapp.sdk.features.atom.presentation.view.composable.layout;

import f0.m1_2;

import ii.Unit;

import ml.CoroutineScope;

import ui.Function0;

import vi.Lambda;

public final class CarouselScrollLaunchLambda extends Lambda implements Function0 {
    public final CoroutineScope $scope;
    public final m1_2<Boolean> $scrolling;
    public final m1_2<PagerScroller> $scrollerState;

    public CarouselScrollLaunchLambda(CoroutineScope scope, m1_2<Boolean> scrolling, m1_2<PagerScroller> scrollerState) {
        super(0);
        this.$scope = scope;
        this.$scrolling = scrolling;
        this.$scrollerState = scrollerState;
    }

    @Override
    public final Object invoke() {
        // The flag is cleared before the forward scroll starts in the scope.
        this.$scrolling.setValue(false);
        ml.f_2.b(this.$scope, null, 0, new CarouselScrollNext(this.$scrollerState, null), 3);
        return Unit.a;
    }
}
