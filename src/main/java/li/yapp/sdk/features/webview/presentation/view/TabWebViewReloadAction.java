package li.yapp.sdk.features.webview.presentation.view;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Reload action for the tab: it asks the fragment's current detailFragment to reload its web view.
 */
public final class TabWebViewReloadAction extends Lambda<Unit> implements Function0<Unit> {
    public final TabWebViewFragment fragment;

    public TabWebViewReloadAction(TabWebViewFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        YLCustomDetailFragment yLCustomDetailFragment;
        yLCustomDetailFragment = this.fragment.detailFragment;
        // A null detailFragment makes this a no-op rather than an error.
        if (yLCustomDetailFragment != null) {
            yLCustomDetailFragment.reloadWebView();
        }
        return Unit.INSTANCE;
    }
}
