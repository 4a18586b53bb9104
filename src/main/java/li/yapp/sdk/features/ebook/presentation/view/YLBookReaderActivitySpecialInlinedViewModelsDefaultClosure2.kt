/*
 * Returns the activity's ViewModelStore each time it is invoked, for scoping view models.
 */
package li.yapp.sdk.features.ebook.presentation.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class YLBookReaderActivitySpecialInlinedViewModelsDefaultClosure2(val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
