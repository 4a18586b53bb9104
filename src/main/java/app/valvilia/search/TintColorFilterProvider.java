/*
 * Gives a Lottie animation property a tint filter of one fixed color.
 */
package app.valvilia.search;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchMultipleSelectionFragment;
import android.graphics.ColorFilter;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

public final class TintColorFilterProvider implements SimpleLottieValueCallback<ColorFilter> {

    /**
     * Packed color int used for every filter this callback returns.
     */
    public final int color;

    public TintColorFilterProvider(int color) {
        this.color = color;
    }

    @Override
    public final ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
        YLValviLiaSearchMultipleSelectionFragment.Companion companion = YLValviLiaSearchMultipleSelectionFragment.Companion;
        // SRC_ATOP paints the color only where the layer already has pixels and keeps its
        // transparency, so shapes stay the same and only their color changes.
        PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
        int color = this.color;
        // frameInfo is ignored, so every frame gets the same color, and a new filter object is
        // created on each call.
        return new PorterDuffColorFilter(color, mode);
    }
}
