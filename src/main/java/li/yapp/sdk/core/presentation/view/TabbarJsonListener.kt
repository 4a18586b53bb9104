/*
 * Each time tab bar JSON is retrieved, asks billing in the activity's lifecycle scope whether the
 * stored activation code requires switching apps, and resets the app if it does.
 */
package li.yapp.sdk.core.presentation.view

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.config.YLActivationCodeManager
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

class TabbarJsonListener(
    private val activity: YLMainActivity,
) : BaseApplication.OnRetrieveTabbarJSONListener {
    override fun onRetrieve(json: YLTabbarJSON) {
        val activationCode = YLActivationCodeManager.getInstance(activity).activationCode
        // Without an activation code, no check runs.
        if (!activationCode.isNullOrEmpty()) {
            activity.lifecycleScope.launch {
                // A failed check makes getOrNull return null, which counts as no reset.
                val shouldReset =
                    activity.billingManager.shouldSwitchApp(json, activationCode).getOrNull()
                        ?: false
                if (shouldReset) {
                    YLRouter.resetApp(activity)
                }
            }
        }
    }
}
