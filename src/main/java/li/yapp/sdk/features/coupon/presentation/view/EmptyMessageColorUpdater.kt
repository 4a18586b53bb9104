/*
 * Sets the text colour of the fragment binding's empty-message view to each colour int the flow
 * emits.
 */
package li.yapp.sdk.features.coupon.presentation.view

import kotlinx.coroutines.flow.FlowCollector

class EmptyMessageColorUpdater(private val fragment: YLCouponFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.binding.emptyMessage.setTextColor(value)
    }
}
