package li.yapp.sdk.core.data.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits one Boolean per preferences snapshot from upstream.
 */
class ReviewDataStoreDataSourceShownTestModeDialogInlinedMapClosure(
    val upstream: Flow<o3.d>,
    val source: ReviewDataStoreDataSource
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(object : FlowCollector<o3.d> {
            override suspend fun emit(prefs: o3.d) {

                // Comparing with true makes a missing key read as false.
                val shownTestModeDialog = prefs.b(source.shownTestModeDialogKey) == true
                collector.emit(shownTestModeDialog)
            }
        })
    }
}
