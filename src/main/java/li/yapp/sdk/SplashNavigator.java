/*
 * Decides where the splash screen goes once a Boolean result arrives. True with the welcome flag
 * starts the welcome screen, carrying the launch intent's notification id, data and deep-link
 * extras. True without the flag starts the main activity, and both of these branches finish the
 * splash screen. False starts YLAuthActivity for a result and keeps the splash screen open. Every
 * branch ends with the same transition animation.
 */
package li.yapp.sdk;

import android.content.Intent;
import android.os.Bundle;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity;
import li.yapp.sdk.support.YLMarketingCloud;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SplashNavigator extends Lambda implements Function1 {
    public final boolean welcomeFlag;
    public final YLSplashActivity activity;
    public final Intent intent;

    public SplashNavigator(boolean welcomeFlag, YLSplashActivity activity, Intent intent) {
        super(1);
        this.welcomeFlag = welcomeFlag;
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final Object invoke(Object p1) {
        // Unboxing means a null argument throws NullPointerException before any navigation.
        boolean bool = (Boolean) p1;
        if (bool) {
            if (this.welcomeFlag) {
                Intent create = YLWelcomeActivity.Companion.createStartIntent(this.activity,
                        CollectionsKt.emptyList(), this.activity.getWelcomeUseCase().doSkipLoadedLinksOnStartup(), false );
                // A deep-link bundle, when present, is merged after these two values, so an extra
                // with the same key in that bundle wins.
                create.putExtra("notificationIdentifier", this.intent.getStringExtra("notificationIdentifier"));
                create.setData(this.intent.getData());
                Bundle bundle = YLMarketingCloud.INSTANCE.getDeepLink(this.intent);
                if (bundle != null) {
                    create.putExtras(bundle);
                }
                this.activity.startActivity(create);
                this.activity.finish();
            } else {
                YLSplashActivity yLSplashActivity = this.activity;
                YLSplashActivity.Companion companion = YLSplashActivity.Companion;
                Intrinsics.checkNotNullExpressionValue(this.intent, "currentIntent");
                // The last argument is true when the splash activity is not the root of its task.
                this.activity.startActivity(companion.createMainActivityIntent(yLSplashActivity, this.intent, !yLSplashActivity.isTaskRoot()));
                this.activity.finish();
            }
        } else {
            YLSplashActivity yLSplashActivity2 = this.activity;
            // The splash activity is not finished in this branch, so it remains to receive the
            // result under request code 1000.
            yLSplashActivity2.startActivityForResult(new Intent(this.activity, YLAuthActivity.class), 1000);
        }
        this.activity.overridePendingTransition(17432576, 17432577);
        return Unit.INSTANCE;
    }
}
