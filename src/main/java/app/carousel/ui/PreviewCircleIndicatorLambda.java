/*
 * Replays CarouselKt's PreviewCircleIndicator with a given Composer. The changed flags are the
 * only captured value, and the second invoke argument is unboxed and dropped.
 */
package app.carousel.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import li.yapp.sdk.features.atom.presentation.view.composable.layout.CarouselKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class PreviewCircleIndicatorLambda extends Lambda implements Function2 {
    public final int changedFlags;

    public PreviewCircleIndicatorLambda(int i) {
        super(2);
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();

        // Bit 0 is ORed in before updateChangedFlags so the replay is forced.
        CarouselKt._access$PreviewCircleIndicator(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
