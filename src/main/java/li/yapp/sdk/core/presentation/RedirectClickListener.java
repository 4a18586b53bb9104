/*
 * Dialog click listener that redirects through YLRouter to a config built from the stored
 * YLRedirectConfig's builder, with nextLink set as its fakeEntry.
 */
package li.yapp.sdk.core.presentation;

import android.content.DialogInterface;

import li.yapp.sdk.config.YLRouter;
import li.yapp.sdk.model.YLRedirectConfig;

public final class RedirectClickListener implements DialogInterface.OnClickListener {
    public final YLRedirectConfig config;
    public final String nextLink;

    public RedirectClickListener(YLRedirectConfig config, String nextLink) {
        this.config = config;
        this.nextLink = nextLink;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BillingManager.Companion companion = BillingManager.Companion;
        YLRedirectConfig config = this.config;
        String nextLink = this.nextLink;
        // The dialog and which arguments are ignored, so every button wired to this listener
        // triggers the same redirect.
        YLRouter.Companion.redirectToUrl(config.newBuilder().fakeEntry(nextLink).build());
    }
}
