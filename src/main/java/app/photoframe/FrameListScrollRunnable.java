/*
 * Scrolls a RecyclerView sideways by a fixed pixel distance each time it is run.
 */
package app.photoframe;

import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FrameListScrollRunnable implements Runnable {

    public final RecyclerView frameList;

    /**
     * Horizontal offset in pixels passed straight to smoothScrollBy; its sign picks the direction,
     * and 0 scrolls nothing.
     */
    public final int scrollDistance;

    public FrameListScrollRunnable(RecyclerView frameList, int scrollDistance) {
        this.frameList = frameList;
        this.scrollDistance = scrollDistance;
    }

    @Override
    public final void run() {
        YLPhotoFrameFragment.Companion companion = YLPhotoFrameFragment.Companion;
        RecyclerView frameList = this.frameList;
        Intrinsics.checkNotNullParameter(frameList, "$frameList");
        // The vertical offset is always 0, so the scroll is horizontal only and animated rather
        // than a jump.
        frameList.smoothScrollBy(this.scrollDistance, 0);
    }
}
