/*
 * Function object that returns the given activity's ViewModelStore on each call, for use where a
 * store provider is expected.
 */
package li.yapp.sdk.core.presentation.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class YLMainActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
