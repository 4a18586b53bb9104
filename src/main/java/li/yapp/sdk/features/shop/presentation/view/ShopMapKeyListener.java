/*
 * Handles the hardware back key on the shop map screen by stepping the fragment's bottom sheet
 * down one level instead of leaving. Returning true consumes the key, and returning false lets the
 * default back handling run.
 */
package li.yapp.sdk.features.shop.presentation.view;

import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

/* On back key release, shrinks an expanded bottom sheet and hides a collapsed one. */
public final class ShopMapKeyListener implements View.OnKeyListener {
    public final YLShopMapFragment fragment;

    public ShopMapKeyListener(YLShopMapFragment yLShopMapFragment) {
        this.fragment = yLShopMapFragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        YLShopMapFragment.Companion companion = YLShopMapFragment.Companion;
        YLShopMapFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Only KEYCODE_BACK is handled; every other key returns false so it propagates.
        if (keyEvent != null && keyCode == KeyEvent.KEYCODE_BACK) {
            int action = keyEvent.getAction();
            // True is returned on every ACTION_UP path except when the sheet is already in the
            // hidden state 5. That case falls through to return false, so back then acts normally.
            boolean handled = true;
            // Only ACTION_UP acts; ACTION_DOWN falls through to return false.
            if (action == KeyEvent.ACTION_UP) {
                BottomSheetBehavior behavior = fragment.getBehavior();
                Integer state;
                if (behavior != null) {
                    state = behavior.getState();
                } else {
                    state = null;
                }
                // BottomSheetBehavior state 3 is STATE_EXPANDED, and the fragment's own method
                // handles leaving it.
                if (state != null && state.intValue() == 3) {
                    fragment.changeDisplayFromExpand();
                    return handled;
                }
                // State 4 is STATE_COLLAPSED, which is moved to STATE_HIDDEN (5). If the second
                // getBehavior() call returns null, the key is still consumed.
                if (state != null && state.intValue() == 4) {
                    BottomSheetBehavior<FrameLayout> behavior2 = fragment.getBehavior();
                    if (behavior2 == null) {
                        return handled;
                    }
                    behavior2.setState(5);
                    return handled;
                }
                // A null behavior, or any other state such as dragging or settling, consumes the
                // key without changing anything.
                if (state == null || state.intValue() != 5) {
                    return handled;
                }
            }
        }
        return false;
    }
}
