/*
 * Fixed ScrollState value whose scroll-in-progress flag and container bounds are set once in the
 * constructor and returned exactly as stored. InnerHorizontalScrollLayout reads
 * getContainerBoundsInWindow() from the ScrollState it holds.
 */
package app.carousel.ui;

import li.yapp.sdk.features.atom.presentation.view.composable.util.ScrollState;

public final class ScrollStateImpl implements ScrollState {
    public final boolean scrollInProgress;
    public final androidx.compose.ui.geometry.Rect containerBounds;

    public ScrollStateImpl(boolean boll, androidx.compose.ui.geometry.Rect bounds) {
        this.scrollInProgress = boll;
        this.containerBounds = bounds;
    }

    @Override
    public final androidx.compose.ui.geometry.Rect getContainerBoundsInWindow() {
        return this.containerBounds;
    }
    @Override
    public final boolean isScrollInProgress() {
        return this.scrollInProgress;
    }
}
