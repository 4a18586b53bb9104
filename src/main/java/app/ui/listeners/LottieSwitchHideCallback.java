/*
 * Lottie load callback that runs when the hide animation composition is ready. It ignores the
 * composition itself and tells the given switch view that its hide animation has loaded.
 */
package app.ui.listeners;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView;

public final class LottieSwitchHideCallback implements LottieListener<LottieComposition> {
    public final YLLottieSwitchView $lottieSwitch;

    public LottieSwitchHideCallback(YLLottieSwitchView lottieSwitch) {
        this.$lottieSwitch = lottieSwitch;
    }

    @Override
    public final void onResult(LottieComposition result) {
        YLLottieSwitchView.onHideAnimationLoaded(this.$lottieSwitch);
    }
}
