/*
 * Returns the activity's viewModelStore on each call, read from the activity at invocation time
 * rather than stored.
 */
package li.yapp.sdk.features.auth.presentation.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class YLAuthActivitySpecialInlinedViewModelsDefaultClosure2(val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return this.activity.viewModelStore
    }
}
