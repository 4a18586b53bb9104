/*
 * Layout callback that PagerContent remembers per pageBoundsState. On each call it takes the
 * node's bounds in window coordinates and passes them with pageBoundsState to a CarouselKt Pager
 * helper. Null coordinates fail the parameter check.
 */
package app.carousel.ui;

import androidx.compose.runtime.MutableState;

import li.yapp.sdk.features.atom.presentation.view.composable.layout.CarouselKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PagerLayoutCallback extends Lambda implements Function1 {
    public final MutableState<androidx.compose.ui.geometry.Rect> pageBoundsState;
    public PagerLayoutCallback(MutableState<androidx.compose.ui.geometry.Rect> pageBoundsState) {
        super(1);
        this.pageBoundsState = pageBoundsState;
    }
    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.layout.LayoutCoordinates coordinates = (androidx.compose.ui.layout.LayoutCoordinates) obj;
        Intrinsics.checkNotNullParameter(coordinates, "it");
        // The bounds are relative to the window, so they change when the pager moves on screen
        // even if its size stays the same.
        androidx.compose.ui.geometry.Rect f = androidx.compose.ui.layout.LayoutCoordinatesKt.boundsInWindow(coordinates);
        CarouselKt._access$Pager$lambda$2(this.pageBoundsState, f);
        return Unit.INSTANCE;
    }
}
