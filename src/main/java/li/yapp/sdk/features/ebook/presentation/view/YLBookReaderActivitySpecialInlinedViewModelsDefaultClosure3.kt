/*
 * Returns CreationExtras from the given producer when there is one. If the producer is null, or
 * returns null, it falls back to the activity's default extras.
 */
package li.yapp.sdk.features.ebook.presentation.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class YLBookReaderActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?, 
    val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
