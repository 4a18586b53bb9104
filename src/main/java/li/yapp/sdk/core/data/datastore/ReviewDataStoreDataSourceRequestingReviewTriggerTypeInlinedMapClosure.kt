/*
 * Maps each Preferences snapshot from upstream to the ReviewTrigger.Type whose name is stored
 * under source.requestingReviewTriggerKey, and emits it downstream. Each collect call starts its
 * own collection of upstream.
 */
package li.yapp.sdk.core.data.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.domain.entity.ReviewTrigger

class ReviewDataStoreDataSourceRequestingReviewTriggerTypeInlinedMapClosure(
    val upstream: Flow<Preferences>,
    val source: ReviewDataStoreDataSource
) : Flow<ReviewTrigger.Type> {

    override suspend fun collect(collector: FlowCollector<ReviewTrigger.Type>) {
        upstream.collect(object : FlowCollector<Preferences> {
            override suspend fun emit(prefs: Preferences) {
                // Unknown or unreadable stored values fall back to NOTHING
                val currentRequestingReviewTriggerType = try {
                    // A missing key reaches NOTHING through the elvis. A name that matches no
                    // constant makes valueOf throw, and the catch below turns that into NOTHING.
                    prefs[source.requestingReviewTriggerKey]
                        ?.let { ReviewTrigger.Type.valueOf(it) }
                        ?: ReviewTrigger.Type.NOTHING
                } catch (ignored: Exception) {
                    ReviewTrigger.Type.NOTHING
                }

                collector.emit(currentRequestingReviewTriggerType)
            }
        })
    }
}
