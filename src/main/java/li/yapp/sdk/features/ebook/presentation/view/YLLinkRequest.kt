/*
 * Passes the link through fakeEntry into a redirect built by YLRedirectConfig and runs it at once.
 * Only an Error result shows anything: its message, resolved against the activity, in a short
 * toast.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.app.Activity
import android.widget.Toast
import li.yapp.sdk.config.YLRouterRedirectResult
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.gson.YLLink

/**
 * Opens the link the way every link of the app is opened; when that fails, the reason is shown
 * in a toast.
 */
internal fun YLLink.sendRequestWithToastWhenFailed(activity: Activity) {
    val result = YLRedirectConfig.from(activity).fakeEntry(this).build().redirect()
    if (result is YLRouterRedirectResult.Error) {
        Toast.makeText(activity, result.errorMessage.get(activity), Toast.LENGTH_SHORT).show()
    }
}
