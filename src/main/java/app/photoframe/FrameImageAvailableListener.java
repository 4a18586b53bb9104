/*
 * Turns each captured camera frame into a square bitmap and hands it to the UI thread. The frame's
 * first plane is decoded, rotated by the fragment's display orientation and mirrored when the
 * active camera is not the back one. It is then cropped and scaled, and the result is posted in a
 * ShowPictureRunnable. The Image is closed on every path, including when decoding or bitmap
 * creation throws.
 */
package app.photoframe;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;
import android.media.ImageReader;

import kotlin.ExceptionsKt;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.nio.ByteBuffer;

import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FrameImageAvailableListener implements ImageReader.OnImageAvailableListener {

    public final YLPhotoFrameFragment fragment;

    public FrameImageAvailableListener(YLPhotoFrameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        YLPhotoFrameFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // acquireNextImage returns null when no new frame is queued; the listener then does
        // nothing.
        Image image = imageReader.acquireNextImage();
        if (image != null) {
            try {
                // The whole first plane is copied out and decoded with decodeByteArray, so it must
                // hold compressed image bytes rather than raw pixels.
                ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                byte[] bytes = new byte[buffer.remaining()];
                buffer.get(bytes);
                Bitmap decoded = BitmapFactoryInstrumentation.decodeByteArray(bytes, 0, bytes.length);
                boolean isBackCamera = Intrinsics.areEqual(fragment.cameraId, fragment.backCameraId);
                int width = decoded.getWidth();
                int height = decoded.getHeight();
                Matrix matrix = new Matrix();
                matrix.postRotate(fragment.calculateDisplayOrientation());
                // frames from any camera other than the back one are mirrored horizontally
                if (!isBackCamera) {
                    matrix.postScale(-1.0f, 1.0f);
                }
                Bitmap rotated = Bitmap.createBitmap(decoded, 0, 0, width, height, matrix, true);
                // width and height come from the unrotated bitmap, so height / height is 1 and
                // scale is at least 1: a 1920x1080 frame gives max(0.5625, 1) = 1, and a 1080x1920
                // frame gives max(1.78, 1) = 1.78.
                float scale = Math.max((float) height / width, (float) height / height);
                int size = Math.min(width, height);
                Matrix matrix2 = new Matrix();
                matrix2.postScale(scale, scale);
                // Crops a size x size square from the top-left of the rotated bitmap and scales
                // it. A 1920x1080 frame rotated by 90 degrees becomes 1080x1920, and the result is
                // a 1080x1080 square.
                Bitmap cropped = Bitmap.createBitmap(rotated, 0, 0, size, size, matrix2, true);
                Activity activity = fragment.getActivity();
                // If the fragment has no activity the picture is dropped; the image is still
                // closed below.
                if (activity != null) {
                    activity.runOnUiThread(new ShowPictureRunnable(3, fragment, cropped));
                }
            } catch (Throwable e) {
                // Closing on both paths releases the ImageReader slot, since a reader with no free
                // images cannot acquire more. A failure while closing is attached to the original
                // error as suppressed, so the first cause is the one that propagates.
                try {
                    image.close();
                } catch (Throwable e1) {
                    ExceptionsKt.addSuppressed(e, e1);
                }
                throw e;
            }
            image.close();
        }
    }
}
