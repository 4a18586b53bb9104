/*
 * Reacts to a logout outcome: success restarts the app, and failure shows an error dialog with an
 * OK button.
 */
package li.yapp.sdk.config

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.dialog.YLMessageDialog

internal class LogoutResultHandler(private val context: Context) : Function1<Boolean, Unit> {
    override fun invoke(logoutSuccess: Boolean) {
        if (logoutSuccess) {
            YLRouter.restartApp(context)
        } else {
            YLMessageDialog.newInstance(
                context.getString(R.string.auth_title_logout_error),
                context.getString(R.string.auth_message_logout_error),
                context.getString(android.R.string.ok),
                ""
            ).show(
                (context as AppCompatActivity).supportFragmentManager,
                ""
            )
        }
    }
}
