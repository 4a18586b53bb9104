package li.yapp.sdk.features.webview.presentation.view;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Back-navigation action for the tab: it forwards to the fragment's current detailFragment.
 */
public final class TabWebViewGoBackAction extends Lambda<Unit> implements Function0<Unit> {
    public final TabWebViewFragment fragment;

    public TabWebViewGoBackAction(TabWebViewFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        YLCustomDetailFragment yLCustomDetailFragment;
        yLCustomDetailFragment = this.fragment.detailFragment;
        // If no detail fragment is set yet, the call does nothing and still returns Unit.
        if (yLCustomDetailFragment != null) {
            yLCustomDetailFragment.goBackWebView();
        }
        return Unit.INSTANCE;
    }
}
