package li.yapp.sdk;

import android.content.Intent;
import android.os.Bundle;

import ii.o_2;

import ji.x_2;

import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity;
import li.yapp.sdk.support.YLMarketingCloud;

import ui.l_2;

import vi.k_2;
import vi.m_2;

/**
 * Decides where to go after the startup check. The Boolean argument says whether the user may
 * continue.
 */
public final class SplashNavigator extends m_2 implements l_2 {
    public final boolean welcomeFlag;
    public final YLSplashActivity activity;
    public final Intent intent;

    public SplashNavigator(boolean welcomeFlag, YLSplashActivity activity, Intent intent) {
        // The arity of 1 matches invoke's single argument.
        super(1);
        this.welcomeFlag = welcomeFlag;
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final Object invoke(Object p1) {
        boolean bool = (Boolean) p1;
        if (bool) {
            if (this.welcomeFlag) {
                // The welcome screen gets the original notification id, data URI and any Marketing
                // Cloud deep-link extras, so those are not lost.
                Intent create = YLWelcomeActivity.Companion.createStartIntent(this.activity,
                        x_2.d_3, this.activity.getWelcomeUseCase().doSkipLoadedLinksOnStartup(), false );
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
                k_2.e(this.intent, "currentIntent");
                // When the splash is not the task root, the flag passed to the intent builder is
                // set.
                this.activity.startActivity(companion.createMainActivityIntent(yLSplashActivity, this.intent, !yLSplashActivity.isTaskRoot()));
                this.activity.finish();
            }
        } else {
            YLSplashActivity yLSplashActivity2 = this.activity;
            // Request code 1000 is the code used to recognise the login result.
            yLSplashActivity2.startActivityForResult(new Intent(this.activity, YLAuthActivity.class), 1000);
        }
        // Sets the transition for whichever start happened above.
        this.activity.overridePendingTransition(17432576, 17432577);
        return o_2.a;
    }
}
