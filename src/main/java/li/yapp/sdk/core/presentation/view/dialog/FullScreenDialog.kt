/*
 * Base dialog fragment that builds a dialog with no title bar, in a transparent theme, which
 * closes when the user touches outside it. Once the view exists, it tints the dialog window's
 * status bar from the injected application design settings, if those settings are available.
 */
package li.yapp.sdk.core.presentation.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.extension.setStatusBarColor

@AndroidEntryPoint
open class FullScreenDialog : Hilt_FullScreenDialog() {

    @Inject
    lateinit var applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase

    /**
     * The inherited theme property reads this value in onCreateDialog, so a subclass changes the
     * dialog style by overriding this method.
     */
    override fun getTheme(): Int {
        return R.style.TransparencyDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), theme)
        dialog.setCanceledOnTouchOutside(true)
        // The no-title feature has to be requested before any content is set on the window, or the
        // platform throws.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When getOrNull yields null, the status bar keeps its theme colours. The window is
        // touched only here, after the view exists, when the dialog has already been created.
        applicationDesignSettingsUseCase.getOrNull()?.let { applicationDesignSettings ->
            dialog?.window?.also { window ->
                window.setStatusBarColor(
                    applicationDesignSettings.statusBar.backgroundColor,
                    applicationDesignSettings.statusBar.style
                )
            }
        }
    }

    companion object
}
