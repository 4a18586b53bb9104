/*
 * Applies design settings to the main activity as they arrive: each emitted value recolors its
 * progress bar with the navigation bar's back button color.
 */
package li.yapp.sdk.core.presentation.view

import android.graphics.PorterDuff
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings

class DesignSettingsCollector(
    private val activity: YLMainActivity
) : FlowCollector<ApplicationDesignSettings> {
    override suspend fun emit(value: ApplicationDesignSettings) {
        val binding = activity.binding
        // The null-checked chain skips the tint when the binding, bar or drawable is missing;
        // SRC_IN keeps the drawable's alpha and replaces its color.
        binding?.progressBar
            ?.progressDrawable
            ?.setColorFilter(
                value.navigationBar.backButtonColor,
                PorterDuff.Mode.SRC_IN
            )
    }
}
