package app.ui.listeners;

import f8.i0_2;
import f8.i_2;

import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView;

/**
 * Forwards a completed load to the switch's show-animation handler; the result itself is ignored.
 */
public final class LottieSwitchShowCallback implements i0_2 {
    public final YLLottieSwitchView $lottieSwitch;

    public LottieSwitchShowCallback(YLLottieSwitchView lottieSwitch) {
        this.$lottieSwitch = lottieSwitch;
    }

    @Override
    public final void a(i_2 result) {
        YLLottieSwitchView.onShowAnimationLoaded(this.$lottieSwitch);
    }
}
