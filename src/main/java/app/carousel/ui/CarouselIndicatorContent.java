/*
 * Captures the arguments of one CarouselKt Indicator call so the call can be run again later with
 * a composer. invoke casts its first argument to the Composer and unboxes and discards the second.
 * It then forwards the stored modifier, indicator, current page and page count unchanged.
 */
package app.carousel.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import li.yapp.sdk.features.atom.domain.entity.appearance.CarouselBlockAppearance;
import li.yapp.sdk.features.atom.presentation.view.composable.layout.CarouselKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class CarouselIndicatorContent extends Lambda implements Function2 {
    public final int changedFlags;
    public final int currentPage;
    public final CarouselBlockAppearance.Indicator indicator;
    public final androidx.compose.ui.Modifier modifier;
    public final int pageCount;

    public CarouselIndicatorContent(androidx.compose.ui.Modifier modifier, CarouselBlockAppearance.Indicator indicator, int i, int i2, int i3) {
        super(2);
        this.modifier = modifier;
        this.indicator = indicator;
        this.currentPage = i;
        this.pageCount = i2;
        this.changedFlags = i3;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();

        // Setting bit 0 of the stored flags before updateChangedFlags marks the repeated call as
        // forced, so it is not skipped on the grounds that its inputs look unchanged.
        CarouselKt._access$Indicator(this.modifier, this.indicator, this.currentPage, this.pageCount, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
