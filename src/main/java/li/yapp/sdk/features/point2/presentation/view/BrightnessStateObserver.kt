/*
 * Maps each BrightnessState the view model publishes onto a YLBrightness level for the fragment's
 * activity: High gives BRIGHTNESS_HIGH and Default gives BRIGHTNESS_RESET.
 */
package li.yapp.sdk.features.point2.presentation.view

import androidx.lifecycle.Observer
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel
import li.yapp.sdk.model.YLBrightness

/**
 * Raises the screen to full brightness while the card's codes are shown for scanning, and gives
 * the window its own brightness back otherwise.
 */
class BrightnessStateObserver(
    private val fragment: YLPointCardFragment,
) : Observer<YLPointCardViewModel.BrightnessState> {
    override fun onChanged(value: YLPointCardViewModel.BrightnessState) {
        // Once the fragment is detached there is no activity, and the change is dropped rather
        // than applied later.
        val activity = fragment.activity ?: return
        YLBrightness.switchBrightness(
            activity,
            when (value) {
                YLPointCardViewModel.BrightnessState.High -> YLBrightness.BRIGHTNESS_HIGH
                YLPointCardViewModel.BrightnessState.Default -> YLBrightness.BRIGHTNESS_RESET
            }
        )
    }
}
