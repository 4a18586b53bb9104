/*
 * Runs Hilt member injection on the held activity when the context-aware callback fires, so
 * injection happens only once a Context exists for that activity.
 */
package app.auth.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import li.yapp.sdk.features.auth.presentation.view.Hilt_YLAuthActivity;

public final class AuthActivityInjector implements OnContextAvailableListener {
    public final Hilt_YLAuthActivity activity;

    public AuthActivityInjector(Hilt_YLAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
