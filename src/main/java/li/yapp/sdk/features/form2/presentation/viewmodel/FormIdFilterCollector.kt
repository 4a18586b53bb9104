/*
 * Forwards only LayoutLoading states downstream and silently drops every other state.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class FormIdFilterCollector(private val downstream: FlowCollector<Form2ViewModel.State>) :
    FlowCollector<Form2ViewModel.State> {
    override suspend fun emit(value: Form2ViewModel.State) {
        if (value is Form2ViewModel.State.LayoutLoading) {
            downstream.emit(value)
        }
    }
}
