/*
 * Supplies the activity's defaultViewModelProviderFactory each time it is invoked, as a
 * no-argument function returning a ViewModelProvider.Factory.
 */
package li.yapp.sdk.features.auth.presentation.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class YLAuthActivitySpecialInlinedViewModelsDefaultClosure(val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return this.activity.defaultViewModelProviderFactory
    }
}
