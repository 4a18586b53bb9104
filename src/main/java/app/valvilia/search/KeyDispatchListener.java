/*
 * Handles back-key events for two kinds of target, chosen by an integer code. Code 0 closes a
 * detail fragment with an animation. Any other code treats the target as a WebView and moves back
 * through its history. A branch that does not act returns false, so the key goes on to default
 * handling.
 */
package app.valvilia.search;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDetailFragment;
import li.yapp.sdk.view.activity.YLWebActivity;

public final class KeyDispatchListener implements View.OnKeyListener {
    public final Object target;
    public final int type;

    public KeyDispatchListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        int type = this.type;
        boolean handled = true;
        if (type == 0) {
            YLValviLiaDetailFragment detailFragment = (YLValviLiaDetailFragment) this.target;
            YLValviLiaDetailFragment.Companion companion = YLValviLiaDetailFragment.Companion;
            // The detail fragment acts only on a back-key down, and only if it has a back stack.
            // Otherwise the key passes through.
            if (keyCode != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_DOWN || !detailFragment.hasBackStack) {
                return false;
            }
            // During a transition the press is still consumed, but no second close animation
            // starts.
            if (!detailFragment.isTransitioning) {
                detailFragment.startCloseAnimation();
            }
        } else {
            WebView webView = (WebView) this.target;
            int stable = YLWebActivity.$stable;
            // The web view reacts on the up action, unlike the detail branch, and lets the key
            // pass when there is no history to go back to.
            if (keyCode != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_UP || !webView.canGoBack()) {
                return false;
            }
            webView.goBack();
        }
        return handled;
    }
}
