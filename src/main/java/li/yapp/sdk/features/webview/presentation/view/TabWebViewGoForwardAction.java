package li.yapp.sdk.features.webview.presentation.view;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Forward-navigation action for the tab: it forwards to the fragment's current detailFragment.
 */
public final class TabWebViewGoForwardAction extends Lambda<Unit> implements Function0<Unit> {
    public final TabWebViewFragment fragment;

    public TabWebViewGoForwardAction(TabWebViewFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        YLCustomDetailFragment yLCustomDetailFragment;
        yLCustomDetailFragment = this.fragment.detailFragment;
        // The field is read when the action runs, so a detail fragment set after this action was
        // created is still reached.
        if (yLCustomDetailFragment != null) {
            yLCustomDetailFragment.goForwardWebView();
        }
        return Unit.INSTANCE;
    }
}
