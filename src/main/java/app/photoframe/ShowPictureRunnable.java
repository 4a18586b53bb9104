/*
 * Reads the fragment's binding when it runs, not when it is posted. It resets the trimming view,
 * sizes it to the bitmap's pixel size, hands it the bitmap, scales it to the preview width and
 * then changes the view model's mode.
 */
package app.photoframe;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import li.yapp.sdk.core.presentation.view.customview.YLTrimmingImageView;
import li.yapp.sdk.databinding.FragmentPhotoFrameBinding;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment;

/**
 * UI-thread step after the photo frame's camera took a picture: the square,
 * upright picture goes into the trimming view, sized to the picture preview, and the screen
 * switches from the camera to the picture.
 */
public final class ShowPictureRunnable implements Runnable {

    public final int kind;
    public final YLPhotoFrameFragment fragment;
    public final Bitmap bitmap;

    public ShowPictureRunnable(int kind, YLPhotoFrameFragment fragment, Bitmap bitmap) {
        this.kind = kind;
        this.fragment = fragment;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        FragmentPhotoFrameBinding binding = this.fragment.binding;
        // The view may be gone by the time the picture arrives; then the picture is dropped.
        if (binding == null) {
            return;
        }
        YLTrimmingImageView trimmingPreview = binding.trimmingPreview;
        int size = binding.picturePreview.getWidth();
        // Resetting clears any earlier picture and its rotation, so it goes first.
        trimmingPreview.resetPosition();
        ViewGroup.LayoutParams params = trimmingPreview.getLayoutParams();
        // The layout params take the bitmap's pixel size before the bitmap is set.
        params.width = this.bitmap.getWidth();
        params.height = this.bitmap.getHeight();
        trimmingPreview.setLayoutParams(params);
        trimmingPreview.setImageBitmap(this.bitmap);
        // The preview width is 0 until the preview has been laid out; in that case the trimming
        // view keeps the bitmap's own size.
        if (size > 0) {
            // Passes the preview width for both sides; for example, a 1080 px wide preview gives
            // 1080 by 1080.
            trimmingPreview.setSize(size, size);
        }
        this.fragment.getViewModel().changeMode(false);
    }
}
