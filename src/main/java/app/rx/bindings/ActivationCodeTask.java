/*
 * Runs a splash-screen handoff as an RxJava action once an upstream step completes. The
 * constructor stores the splash activity, the activation code manager and two code strings, and
 * run() passes the manager and both strings to the activity's startNextActivity.
 */
package app.rx.bindings;

import li.yapp.sdk.YLSplashActivity;
import li.yapp.sdk.config.YLActivationCodeManager;

import io.reactivex.functions.Action;

public final class ActivationCodeTask implements Action {
    public final YLActivationCodeManager activationCodeManager;
    public final String originalActivationCode;
    public final YLSplashActivity splashActivity;
    public final String activationCode;

    public ActivationCodeTask(YLSplashActivity yLSplashActivity, YLActivationCodeManager yLActivationCodeManager, String str, String str2) {
        this.splashActivity = yLSplashActivity;
        this.activationCodeManager = yLActivationCodeManager;
        this.originalActivationCode = str;
        this.activationCode = str2;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        YLSplashActivity.Companion companion = YLSplashActivity.Companion;
        // The stored strings go through unchanged and in constructor order: the third constructor
        // argument comes first, then the fourth.
        this.splashActivity.startNextActivity(this.activationCodeManager, this.originalActivationCode, this.activationCode);
    }
}
