/*
 * Lottie load callback that runs when the show animation composition is ready. It ignores the
 * loaded composition and notifies the given switch view through onShowAnimationLoaded.
 */
package app.ui.listeners;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView;

public final class LottieSwitchShowCallback implements LottieListener<LottieComposition> {
    public final YLLottieSwitchView $lottieSwitch;

    public LottieSwitchShowCallback(YLLottieSwitchView lottieSwitch) {
        this.$lottieSwitch = lottieSwitch;
    }

    @Override
    public final void onResult(LottieComposition result) {
        YLLottieSwitchView.onShowAnimationLoaded(this.$lottieSwitch);
    }
}
