/*
 * Turns each Preferences snapshot from upstream into whether source.shownTestModeDialogKey holds
 * true, and emits each result downstream in order.
 */
package li.yapp.sdk.core.data.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReviewDataStoreDataSourceShownTestModeDialogInlinedMapClosure(
    val upstream: Flow<Preferences>,
    val source: ReviewDataStoreDataSource
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(object : FlowCollector<Preferences> {
            override suspend fun emit(prefs: Preferences) {

                // Comparing with true makes a missing key read as false rather than null.
                val shownTestModeDialog = prefs[source.shownTestModeDialogKey] == true
                collector.emit(shownTestModeDialog)
            }
        })
    }
}
