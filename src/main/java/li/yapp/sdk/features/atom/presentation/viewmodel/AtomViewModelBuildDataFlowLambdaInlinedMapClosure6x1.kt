/*
 * Maps each nullable Android location from the source flow to a nullable CurrentLocation runtime
 * parameter, one emission per upstream value, in order.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel

import android.location.Location
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter

class AtomViewModelBuildDataFlowLambdaInlinedMapClosure6x1(
    private val source: Flow<Location?>,
) : Flow<RuntimeParameter.CurrentLocation?> {
    override suspend fun collect(collector: FlowCollector<RuntimeParameter.CurrentLocation?>) {
        source.collect { location ->
            collector.emit(location?.let {
                // Null stays null rather than being skipped; only latitude and longitude are kept.
                RuntimeParameter.CurrentLocation(
                    it.latitude,
                    it.longitude
                )
            })
        }
    }
}
