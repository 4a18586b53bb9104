/*
 * Keeps review-prompt settings in a local data store and reads CMS review settings from a remote
 * source, without storing the remote result itself. Reads build a ReviewSetting from the stored
 * dialog type and trigger list. The requested trigger is resolved by matching the stored trigger
 * type against that list. Writes go straight to the local store. A full setting update deletes the
 * stored setting before writing the dialog type and triggers.
 */
package li.yapp.sdk.core.data

import li.yapp.sdk.core.data.api.ReviewRemoteDataSource
import li.yapp.sdk.core.data.datastore.ReviewDataStoreDataSource
import li.yapp.sdk.core.domain.entity.ReviewDialogType
import li.yapp.sdk.core.domain.entity.ReviewSetting
import li.yapp.sdk.core.domain.entity.ReviewTrigger

class ReviewRepository(
    private val localDatasource: ReviewDataStoreDataSource,
    private val remoteDataSource: ReviewRemoteDataSource
) {
    suspend fun setting(): ReviewSetting {
        return ReviewSetting(
            dialogType = dialogType(), triggers = triggers()
        )
    }

    suspend fun requestingReviewTrigger(): ReviewTrigger {
        // The first trigger whose type equals the stored requested type wins. The stored type is
        // read inside the predicate, so it is fetched again for each trigger until one matches.
        return triggers().find {
            it.type == localDatasource.requestingReviewTriggerType()
        } ?: ReviewTrigger.Nothing
    }

    suspend fun dialogType(): ReviewDialogType = localDatasource.dialogType()

    suspend fun triggers(): List<ReviewTrigger> = localDatasource.triggers()

    suspend fun isShownTestModeDialog(): Boolean = localDatasource.shownTestModeDialog()

    suspend fun updateSetting(setting: ReviewSetting) {
        // The stored setting is deleted before the new dialog type and triggers are written, so
        // these three calls must stay in this order.
        localDatasource.deleteReviewSetting()
        updateDialogType(setting.dialogType)
        updateTriggers(setting.triggers)
    }

    suspend fun updateRequestingReviewTrigger(trigger: ReviewTrigger) {
        localDatasource.updateRequestingReviewTrigger(trigger.type)
    }

    suspend fun updateTrigger(trigger: ReviewTrigger) {
        // The trigger with the same type replaces the stored one in place, keeping the list order.
        // If no stored trigger has that type, the list is rewritten unchanged and the given
        // trigger is not added.
        updateTriggers(
            triggers = triggers().map {
                if (it.type == trigger.type) {
                    trigger
                } else {
                    it
                }
            }
        )
    }

    suspend fun clearRequestingReviewTrigger() {
        // After this, requestingReviewTrigger returns a stored trigger of type NOTHING if the list
        // holds one, and otherwise returns ReviewTrigger.Nothing.
        localDatasource.updateRequestingReviewTrigger(ReviewTrigger.Type.NOTHING)
    }

    suspend fun updateDialogType(type: ReviewDialogType) {
        localDatasource.updateDialogType(type)
    }

    suspend fun updateTriggers(triggers: List<ReviewTrigger>) {
        localDatasource.updateTriggerType(triggers)
    }

    suspend fun updateShownTestModeDialog(isShown: Boolean) {
        localDatasource.updateShownTestModeDialog(isShown)
    }

    suspend fun cmsReviewSetting(): ReviewSetting {
        return remoteDataSource.cmsReviewSetting()
    }
}
