/*
 * For each Preferences snapshot from upstream, emits the list that source.triggers builds from it;
 * how stored triggers are read is left to that method.
 */
package li.yapp.sdk.core.data.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.domain.entity.ReviewTrigger

class ReviewDataStoreDataSourceTriggersInlinedMapClosure(
    val upstream: Flow<Preferences>,
    val source: ReviewDataStoreDataSource
) : Flow<List<ReviewTrigger>> {

    override suspend fun collect(collector: FlowCollector<List<ReviewTrigger>>) {
        upstream.collect(object : FlowCollector<Preferences> {
            override suspend fun emit(prefs: Preferences) {

                // Emitting inside upstream's collector keeps the lists in snapshot order.
                collector.emit(
                    source.triggers(prefs)
                )
            }
        })
    }
}
