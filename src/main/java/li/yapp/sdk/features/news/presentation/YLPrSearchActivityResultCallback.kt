/*
 * Takes the result of the PR search screen and opens the link it returns. A result counts only
 * when it ends with RESULT_OK and yields a non-empty link. The link is handed to the router, and a
 * router error is shown as a long snackbar over the activity. The router comes from the
 * constructor argument or, through the no-argument constructor, from the application's Hilt entry
 * point.
 */
package li.yapp.sdk.features.news.presentation

import android.app.Activity
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResult
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.EntryPointAccessors
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.config.YLRouterRedirectResult
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultCallback
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity

class YLPrSearchActivityResultCallback(
    private val router: Router?,
) : AnywhereActivityResultCallback {

    /**
     * If BaseApplication.application is null, the router stays null and every result is dropped
     * without a redirect or any message.
     */
    constructor(): this(
        router = BaseApplication.application?.let {
            EntryPointAccessors.fromApplication(
                it,
                ApplicationEntryPoint::class.java
            ).router()
        }
    )

    override fun onActivityResult(receivedActivity: Activity, result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // A result without an intent becomes Uri.EMPTY, which the next check treats as nothing
            // to open.
            val link = result.data?.let { YLPrSearchActivity.parseActivityResult(it) } ?: Uri.EMPTY
            if (link != Uri.EMPTY) {
                val redirectResult = router?.redirect(receivedActivity, link)
                // Only an Error result gives feedback; a null router yields null here, so nothing
                // is shown.
                if (redirectResult is YLRouterRedirectResult.Error) {
                    redirectResult.showError(receivedActivity)
                }
            }
        }
    }

    private fun YLRouterRedirectResult.Error.showError(activity: Activity) {
        // android.R.id.content is the root of the activity's content, so the snackbar anchors
        // there whichever screen is on top.
        val contentView = activity.findViewById<View>(android.R.id.content)
        val snackBar = activity.makeSnackbar(
            contentView,
            errorMessage.get(activity),
            Snackbar.LENGTH_LONG
        )
        snackBar.show()
    }

}
