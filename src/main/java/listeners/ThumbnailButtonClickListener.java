/*
 * Click handler bound to one thumbnail position: it passes the clicked view and that fixed
 * position to the fragment's buttonClickListener, and does nothing when none is set.
 */
package listeners;

import android.view.View;

import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeThumbnailFragment;

public final class ThumbnailButtonClickListener implements View.OnClickListener {
    public final YLHomeThumbnailFragment fragment;
    public final int position;

    public ThumbnailButtonClickListener(YLHomeThumbnailFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        YLHomeThumbnailFragment fragment = this.fragment;
        // The listener is read at click time rather than at construction, so one assigned later
        // still receives clicks.
        YLHomeThumbnailFragment.OnThumbnailButtonClickListener onThumbnailButtonClickListener = fragment.buttonClickListener;
        if (onThumbnailButtonClickListener != null) {
            onThumbnailButtonClickListener.onThumbnailButtonClick(view, position);
        }
    }
}
