/*
 * Turns a touch on the free-word edit field into a search click that carries the character offset
 * under the finger.
 */
package app.valvilia.search;

import android.view.MotionEvent;
import android.view.View;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment;

public final class FreeWordTouchListener implements View.OnTouchListener {
    public final YLValviLiaListFragment fragment;

    public FreeWordTouchListener(YLValviLiaListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        YLValviLiaListFragment.Companion companion = YLValviLiaListFragment.Companion;
        YLValviLiaListFragment fragment = this.fragment;
        // Only ACTION_DOWN is consumed; other actions return false.
        if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        fragment.getViewModel().onClickSearch(fragment.getBinding().freeWordEdit.getLayout().getOffsetForHorizontal(0, motionEvent.getX() - ((float) fragment.getBinding().freeWordEdit.getCompoundPaddingLeft())));
        return true;
    }
}
