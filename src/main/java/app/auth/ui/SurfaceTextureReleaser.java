/*
 * Releases the surface texture held by the shared GL support singleton and then clears the stored
 * reference.
 */
package app.auth.ui;

import android.graphics.SurfaceTexture;

import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;

public final class SurfaceTextureReleaser implements Runnable {
    @Override
    public final void run() {
        YLAuthActivity.Companion companion = YLAuthActivity.Companion;
        YLAuthActivity.GLSupport support = YLAuthActivity.GLSupport.INSTANCE;
        SurfaceTexture surfaceTexture = support.getSurfaceTexture();
        if (surfaceTexture != null) {
            surfaceTexture.release();
        }

        // The field is cleared even when it was already null, so a second run finds null and only
        // stores null again.
        support.setSurfaceTexture((SurfaceTexture) null);
    }
}
