/*
 * Rebuilds the carousel's pager scroller each time a packed size arrives. It stores i_2.b of the
 * size in the page index state, then derives an item width and a peek distance from the width. A
 * fresh PagerScroller holding these values then replaces the one in the shared scroller state.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.layout;

import c2.i_2;

import f0.b3_2;
import f0.m1_2;

import ii.Unit;

import li.yapp.sdk.features.atom.presentation.entity.CarouselViewBlueprint;

import ui.Function1;

import vi.Lambda;

import y.r_2;

public final class CarouselPagerScrollerUpdate extends Lambda implements Function1 {
    public final b3_2<CarouselViewBlueprint.Content> $contentState;
    public final CarouselViewBlueprint $item;
    public final m1_2<Integer> $pageIndexState;
    public final float $peekFraction;
    public final m1_2<PagerScroller> $scrollerState;
    public final r_2 $scrollState;

    public CarouselPagerScrollerUpdate(r_2 scrollState, float peekFraction, CarouselViewBlueprint carouselViewBlueprint, m1_2 pageIndexState, m1_2 contentState, m1_2 scrollerState) {
        super(1);
        this.$scrollState = scrollState;
        this.$peekFraction = peekFraction;
        this.$item = carouselViewBlueprint;
        this.$pageIndexState = pageIndexState;
        this.$contentState = contentState;
        this.$scrollerState = scrollerState;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke(((i_2) obj).a);
        return Unit.a;
    }

    public final void invoke(long size) {
        this.$pageIndexState.setValue(i_2.b(size));
        // upper 32 bits of the packed size
        float width = (int) (size >> 32);
        // Item width is the content's width fraction times the width, and peek is the width times
        // peekFraction; the duration is transitionDuration times 1000, truncated. E.g. width 1080,
        // fraction 0.8, peek 0.1 and duration 0.3 give 864, 108 and 300.
        this.$scrollerState.setValue(new PagerScroller(this.$scrollState, this.$contentState.getValue().getItemWidthFraction() * width, width * this.$peekFraction, (int) (this.$item.getAnimationSettings().getTransitionDuration() * ((float) 1000))));
    }
}
