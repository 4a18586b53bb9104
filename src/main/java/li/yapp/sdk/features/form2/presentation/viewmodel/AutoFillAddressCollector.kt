/*
 * Turns every screen value it receives into a single null emission downstream and discards the
 * screen itself.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class AutoFillAddressCollector(private val downstream: FlowCollector<Void?>) :
    FlowCollector<Form2ViewModel.Screen> {
    override suspend fun emit(value: Form2ViewModel.Screen) {
        downstream.emit(null)
    }
}
