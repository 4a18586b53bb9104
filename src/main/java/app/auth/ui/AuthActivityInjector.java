package app.auth.ui;

import android.content.Context;

import b.b_2;
import li.yapp.sdk.features.auth.presentation.view.Hilt_YLAuthActivity;

/**
 * Bridges the injection callback to the activity's own inject call, so the activity is injected
 * when this callback runs.
 */
public final class AuthActivityInjector implements b_2 {
    public final Hilt_YLAuthActivity activity;

    public AuthActivityInjector(Hilt_YLAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Context context) {
        this.activity.inject();
    }
}
