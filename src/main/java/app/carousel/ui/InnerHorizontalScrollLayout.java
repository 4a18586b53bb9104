/*
 * Computes the part of a laid-out node that lies inside the scroll container. It takes the node's
 * window bounds from the LayoutCoordinates and intersects them with
 * scrollState.getContainerBoundsInWindow(). The result goes, together with containerBoundsState,
 * to a HorizontalScrollKt helper.
 */
package app.carousel.ui;

import androidx.compose.runtime.MutableState;

import li.yapp.sdk.features.atom.presentation.view.composable.layout.HorizontalScrollKt;
import li.yapp.sdk.features.atom.presentation.view.composable.util.ScrollState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InnerHorizontalScrollLayout extends Lambda implements Function1 {
    public final ScrollState scrollState;
    public final MutableState<androidx.compose.ui.geometry.Rect> containerBoundsState;

    public InnerHorizontalScrollLayout(ScrollState scrollState2, MutableState<androidx.compose.ui.geometry.Rect> containerBoundsState) {
        super(1);
        this.scrollState = scrollState2;
        this.containerBoundsState = containerBoundsState;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.layout.LayoutCoordinates coordinates = (androidx.compose.ui.layout.LayoutCoordinates) obj;
        Intrinsics.checkNotNullParameter(coordinates, "it");
        // Rect.intersect keeps the larger left and top and the smaller right and bottom. A node
        // spanning x 0 to 400 inside a container spanning 100 to 300 gives 100 to 300, and
        // disjoint rectangles give a negative width.
        androidx.compose.ui.geometry.Rect bounds = androidx.compose.ui.layout.LayoutCoordinatesKt.boundsInWindow(coordinates).intersect(this.scrollState.getContainerBoundsInWindow());
        HorizontalScrollKt._access$InnerHorizontalScroll$lambda$10(this.containerBoundsState, bounds);

        return Unit.INSTANCE;
    }
}
