/*
 * Wraps a screen flow as a cold flow that emits one null per upstream screen. Each new collection
 * starts a fresh collection of the upstream flow.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class Form2ViewModelAutoFillAddressInlinedMapClosure(
    private val upstream: Flow<Form2ViewModel.Screen>,
) : Flow<Void?> {
    override suspend fun collect(collector: FlowCollector<Void?>) {
        upstream.collect(AutoFillAddressCollector(collector))
    }
}
