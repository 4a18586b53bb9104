/*
 * Returns the activity's default ViewModelProvider factory, read fresh on each invoke and not
 * stored at construction.
 */
package li.yapp.sdk.features.ebook.presentation.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class YLBookReaderActivitySpecialInlinedViewModelsDefaultClosure(val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
