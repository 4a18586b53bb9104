/*
 * Defers a fake-entry redirect until a YLMainActivity is available: run builds a redirect
 * configuration from that activity, sets the stored fakeEntry string on it and fires the redirect.
 */
package li.yapp.sdk.features.point2.presentation.view;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.model.YLRedirectConfig;

import kotlin.jvm.internal.Intrinsics;

public final class FakeEntryRedirect implements BaseApplication.MainActivityRunnable {

    public final String fakeEntry;

    public FakeEntryRedirect(String fakeEntry) {
        this.fakeEntry = fakeEntry;
    }

    @Override
    public final void run(YLMainActivity activity) {
        // A null activity throws here, before any redirect configuration is built.
        Intrinsics.checkNotNullParameter(activity, "activity");
        YLRedirectConfig.Companion.from(activity).fakeEntry(fakeEntry).redirect();
    }
}
