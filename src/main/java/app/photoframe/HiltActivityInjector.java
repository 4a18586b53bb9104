/*
 * Runs dependency injection on the photo frame activity as soon as a context becomes available to
 * it.
 */
package app.photoframe;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import li.yapp.sdk.features.photoframe.presentation.view.Hilt_YLPhotoFrameActivity;

public final class HiltActivityInjector implements OnContextAvailableListener {

    public final Hilt_YLPhotoFrameActivity activity;

    public HiltActivityInjector(Hilt_YLPhotoFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Injection waits until the context is ready; the passed context itself is not used.
        this.activity.inject();
    }
}
