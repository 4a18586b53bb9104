package li.yapp.sdk.features.atom.presentation.view.composable.layout;

import f0.m1_2;

import ii.Unit;

import ml.CoroutineScope;

import ui.Function0;

import vi.Lambda;

public final class CarouselResetScrollState extends Lambda implements Function0 {
    public final CoroutineScope $scope;
    public final m1_2<Boolean> $scrolling;
    public final m1_2<PagerScroller> $scrollerState;

    public CarouselResetScrollState(CoroutineScope scope, m1_2<Boolean> scrolling, m1_2<PagerScroller> scrollerState) {
        super(0);
        this.$scope = scope;
        this.$scrolling = scrolling;
        this.$scrollerState = scrollerState;
    }

    @Override
    public final Object invoke() {
        // The scrolling flag is cleared first so nothing auto-scrolls while the backward scroll is
        // launched.
        this.$scrolling.setValue(false);
        // The scroll runs in the given scope and does not block the caller.
        ml.f_2.b(this.$scope, null, 0, new CarouselScrollPrev(this.$scrollerState, null), 3);
        return Unit.a;
    }
}
