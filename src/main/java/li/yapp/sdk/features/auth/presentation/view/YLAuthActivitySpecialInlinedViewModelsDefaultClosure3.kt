/*
 * Returns the CreationExtras produced by extrasProducer, or the activity's
 * defaultViewModelCreationExtras when extrasProducer is null.
 */
package li.yapp.sdk.features.auth.presentation.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class YLAuthActivitySpecialInlinedViewModelsDefaultClosure3(val extrasProducer: (() -> CreationExtras)?, val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return this.extrasProducer?.invoke() ?: this.activity.defaultViewModelCreationExtras
    }
}
