/*
 * Suspending block that feeds the activity's design settings stream into a
 * DesignSettingsCollector; it suspends until that stream ends or the coroutine is cancelled.
 */
package li.yapp.sdk.core.presentation.view

import kotlinx.coroutines.CoroutineScope

class DesignSettingsCollectorSuspend(
    private val activity: YLMainActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.applicationDesignSettingsUseCase.observe().collect(DesignSettingsCollector(activity))
    }
}
