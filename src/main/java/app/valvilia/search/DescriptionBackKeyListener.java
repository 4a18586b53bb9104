/*
 * Closes the description screen when the back key goes down and consumes that event. The up event
 * and every other key return false, so default handling continues.
 */
package app.valvilia.search;

import android.view.KeyEvent;
import android.view.View;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDescriptionFragment;

public final class DescriptionBackKeyListener implements View.OnKeyListener {
    public final YLValviLiaDescriptionFragment fragment;

    public DescriptionBackKeyListener(YLValviLiaDescriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        YLValviLiaDescriptionFragment.Companion companion = YLValviLiaDescriptionFragment.Companion;
        YLValviLiaDescriptionFragment fragment = this.fragment;
        if (keyCode != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        // The ACTION_UP that follows the same press returns false, so each press makes one close
        // request.
        fragment.closeDescription();
        return true;
    }
}
