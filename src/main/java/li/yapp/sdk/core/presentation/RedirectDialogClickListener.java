/*
 * Handles a dialog button press by sending YLRouter.redirectToUrl a config rebuilt from the held
 * YLRedirectConfig with fakeEntry set to nextLink, just as RedirectClickListener does.
 */
package li.yapp.sdk.core.presentation;

import android.content.DialogInterface;

import li.yapp.sdk.config.YLRouter;
import li.yapp.sdk.model.YLRedirectConfig;

public final class RedirectDialogClickListener implements DialogInterface.OnClickListener {
    public final YLRedirectConfig config;
    public final String nextLink;

    public RedirectDialogClickListener(YLRedirectConfig config, String nextLink) {
        this.config = config;
        this.nextLink = nextLink;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BillingManager.Companion companion = BillingManager.Companion;
        YLRedirectConfig config = this.config;
        String nextLink = this.nextLink;
        // Neither dialog nor which is read, so the redirect is the same whichever button was
        // pressed.
        YLRouter.Companion.redirectToUrl(config.newBuilder().fakeEntry(nextLink).build());
    }
}
