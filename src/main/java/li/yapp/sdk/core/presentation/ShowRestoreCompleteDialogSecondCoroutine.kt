/*
 * Behaves the same as ShowRestoreCompleteDialogCoroutine: it shows the manager's restore-complete
 * dialog for the stored activity, restore id and config, ignoring its scope.
 */
package li.yapp.sdk.core.presentation

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.model.YLRedirectConfig

class ShowRestoreCompleteDialogSecondCoroutine(
    private val activity: Activity,
    private val restoreId: String,
    private val manager: BillingManager,
    private val config: YLRedirectConfig,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.showRestoreCompleteDialog(activity, restoreId, config)
    }
}
