/*
 * Sends the analytics event for a tapped next button, using the category and label from the
 * tracking settings of page index. An index outside the pages list throws.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel

import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo

internal class NextButtonTracker(
    private val info: FormLayoutInfo,
    private val index: Int,
    private val model: Form2ViewModel,
) : () -> Unit {
    override fun invoke() {
        AnalyticsManager.sendEventForForm2NextButtonTapped(
            model.getApplication(),
            info.pages[index].eventTrackingSettings.category,
            info.pages[index].eventTrackingSettings.label,
        )
    }
}
