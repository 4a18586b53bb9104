package app.photoframe;

import android.content.Context;

import b.b_2;
import li.yapp.sdk.features.photoframe.presentation.view.Hilt_YLPhotoFrameActivity;

/**
 * Context-available hook that runs Hilt injection on the photo frame activity; the context
 * argument is ignored.
 */
public final class HiltActivityInjector implements b_2 {

    public final Hilt_YLPhotoFrameActivity activity;

    public HiltActivityInjector(Hilt_YLPhotoFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Context context) {
        this.activity.inject();
    }
}
