/*
 * Boolean property delegate that, on a real change, clears the model's page cache and reassigns
 * the current page position so observers reload pages; assigning the same value does nothing.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class YLBookReaderViewModelSpecialInlinedObservableClosure(
    initialValue: Boolean,
    private val model: YLBookReaderViewModel
) :
    ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: Boolean,
        newValue: Boolean
    ) {
        if (oldValue != newValue) {
            // Clearing comes first so the reload cannot pick up pages cached under the old value.
            model.pageCache.clear()
            // re-emit the current position so the pages are loaded again
            model.pagePosition.value = model.pagePosition.value
        }
    }
}
