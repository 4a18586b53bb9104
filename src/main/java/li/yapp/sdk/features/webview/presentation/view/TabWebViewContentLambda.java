/*
 * Compose content callback that renders TabWebViewFragment's tab by calling
 * TabWebViewFragment._access$WebViewTab with the Composer it is given.
 */
package li.yapp.sdk.features.webview.presentation.view;

import androidx.datastore.preferences.protobuf.k1_2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TabWebViewContentLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    /**
     * Flags captured when the lambda was created; they are reused on every invoke.
     */
    public final int changed;
    public final TabWebViewFragment fragment;

    public TabWebViewContentLambda(TabWebViewFragment fragment, int changed) {
        super(2);
        this.fragment = fragment;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        num.intValue();
        // Bit 1 is ORed into the captured flags before they go to k1_2.V, and the result becomes
        // the flags passed to the tab. The Integer argument is not used in this calculation.
        int flags = k1_2.V(this.changed | 1);
        TabWebViewFragment tabWebViewFragment = this.fragment;
        TabWebViewFragment._access$WebViewTab(tabWebViewFragment, composer2, flags);
        return Unit.INSTANCE;
    }
}
