/*
 * Builds the reload error screen for an ErrorViewBlueprint. It passes the blueprint's type, a
 * reload icon and a reload label to createFragmentErrorView, and the screen's action sends
 * ReloadContent to the atom interface.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import java.security.InvalidParameterException
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.extension.createFragmentErrorView
import li.yapp.sdk.features.atom.presentation.entity.ErrorViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Builds the error view for an [ErrorViewBlueprint].
 */
class ErrorViewBuilder(
    private val context: Context,
    private val applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase,
) : ViewBuilder {

    /**
     * Only the blueprint, the context, the design settings use case and atomInterface are used;
     * container, index, the layout hint and the scope are ignored.
     */
    override fun build(blueprint: ViewBlueprint, container: ViewGroup?, index: Int, layoutParamsHint: ViewGroup.LayoutParams, coroutineScope: CoroutineScope, atomInterface: AtomInterface): View {
        // The inner return exits build directly; a blueprint of any other type throws
        // InvalidParameterException.
        return (blueprint as? ErrorViewBlueprint)?.let { it ->
            return createFragmentErrorView(
                context,
                applicationDesignSettingsUseCase,
                it.type,
                R.drawable.ic_reload,
                R.string.common_text_reload,
                action = {
                    atomInterface.event(AtomInterface.Event.ReloadContent)
                },
            )
        } ?: throw InvalidParameterException("ErrorViewBuilder only supports ErrorViewBlueprint.")
    }
}
