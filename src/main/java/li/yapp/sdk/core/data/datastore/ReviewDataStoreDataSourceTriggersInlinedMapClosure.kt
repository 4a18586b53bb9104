package li.yapp.sdk.core.data.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.domain.entity.ReviewTrigger

/**
 * Re-emits the trigger list that source.triggers builds from each preferences snapshot.
 */
class ReviewDataStoreDataSourceTriggersInlinedMapClosure(
    val upstream: Flow<o3.d>,
    val source: ReviewDataStoreDataSource
) : Flow<List<ReviewTrigger>> {

    override suspend fun collect(collector: FlowCollector<List<ReviewTrigger>>) {
        upstream.collect(object : FlowCollector<o3.d> {
            override suspend fun emit(prefs: o3.d) {

                // Work happens per upstream emission, so every preferences change yields a fresh
                // list.
                collector.emit(
                    source.triggers(prefs)
                )
            }
        })
    }
}
