/*
 * Layout-coordinates callback that, on every call, passes true together with the captured
 * scrollingState to a HorizontalScrollKt helper; the coordinates are only null-checked.
 */
package app.carousel.ui;

import androidx.compose.runtime.MutableState;

import li.yapp.sdk.features.atom.presentation.view.composable.layout.HorizontalScrollKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HorizontalScrollClickLambda extends Lambda implements Function1 {
    public final MutableState<Boolean> scrollingState;

    public HorizontalScrollClickLambda(MutableState<Boolean> scrollingState) {
        super(1);
        this.scrollingState = scrollingState;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.layout.LayoutCoordinates coordinates = (androidx.compose.ui.layout.LayoutCoordinates) obj;
        Intrinsics.checkNotNullParameter(coordinates, "it");
        // The value sent is true whatever the coordinates hold, so repeated layout passes send the
        // same value each time.
        HorizontalScrollKt._access$InnerHorizontalScroll$lambda$6(this.scrollingState, true);
        return Unit.INSTANCE;
    }
}
