/*
 * Wraps a state flow so its collectors receive only LayoutLoading states. The filtering is done by
 * FormIdFilterCollector, and each collection re-collects the upstream flow.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class Form2ViewModelFormIdInvokeSuspendInlinedFilterClosure1x1(
    private val upstream: Flow<Form2ViewModel.State>,
) : Flow<Form2ViewModel.State> {
    override suspend fun collect(collector: FlowCollector<Form2ViewModel.State>) {
        upstream.collect(FormIdFilterCollector(collector))
    }
}
