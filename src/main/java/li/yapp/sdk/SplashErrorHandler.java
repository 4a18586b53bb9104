/*
 * Handles errors in the splash flow: it casts its one argument to Throwable, shows the boot
 * connection error string as a long toast on the held activity, and returns Unit. A non-Throwable
 * argument throws ClassCastException.
 */
package li.yapp.sdk;

import android.widget.Toast;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SplashErrorHandler extends Lambda implements Function1 {
    public final YLSplashActivity activity;

    public SplashErrorHandler(YLSplashActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        Throwable th = (Throwable) p1;
        String tag = YLSplashActivity.TAG;
        th.getMessage();
        Toast.makeText(this.activity,
                       this.activity.getString(R.string.boot_connection_error_message),
                       Toast.LENGTH_LONG
        ).show();
        return Unit.INSTANCE;
    }
}
