/*
 * Supplies the ViewModelStoreOwner by calling the given producer on every invocation, with no
 * caching of its own.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class YLValviLiaSearchMultipleSelectionFragmentSpecialInlinedViewModelsDefaultClosure(
    private val producer: () -> ViewModelStoreOwner
) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return producer.invoke()
    }
}
