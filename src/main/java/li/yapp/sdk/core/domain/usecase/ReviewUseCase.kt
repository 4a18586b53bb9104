/*
 * Keeps review-request state in ReviewRepository and runs every call on the injected dispatcher.
 * checkAndUpdateSetting syncs the CMS setting, while usedCoupon and updateActiveTriggerStatus
 * advance the triggers and may store one requesting trigger. shownReviewDialog resets that trigger
 * and clears the request.
 */
package li.yapp.sdk.core.domain.usecase

import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import li.yapp.sdk.analytics.YappliDataHubProxy
import li.yapp.sdk.core.data.ReviewRepository
import li.yapp.sdk.core.domain.entity.DateTime
import li.yapp.sdk.core.domain.entity.ReviewDialogType
import li.yapp.sdk.core.domain.entity.ReviewSetting
import li.yapp.sdk.core.domain.entity.ReviewTrigger

/**
 * Decides when the app asks for a review: the CMS gives the dialog type and the triggers (hours
 * after a coupon was used, or a number of days the app was used), and a trigger whose condition is
 * met becomes the requesting trigger until a dialog has been shown.
 */
class ReviewUseCase internal constructor(
    private val repository: ReviewRepository,
    private val dispatcher: CoroutineDispatcher,
    private val time: DateTime,
    internal val yappliDataHubProxy: YappliDataHubProxy,
) {
    /**
     * Reads the CMS setting and stores it when it differs from the stored one. Returns true when
     * it was stored; a failed read keeps the stored setting.
     */
    suspend fun checkAndUpdateSetting(): Boolean = withContext(dispatcher) {
        val cmsSetting = try {
            repository.cmsReviewSetting()
        } catch (e: Exception) {
            return@withContext false
        }
        // Compared with equals, so a setting equal to the stored one is not written again.
        if (cmsSetting == repository.setting()) {
            false
        } else {
            repository.updateSetting(cmsSetting)
            true
        }
    }

    /**
     * Counts the day of use for the active-days trigger and checks every trigger; the first whose
     * condition is met becomes the requesting trigger.
     */
    suspend fun updateActiveTriggerStatus() = withContext(dispatcher) {
        val now = time.getDate()
        var requesting: ReviewTrigger? = null
        repository.triggers().forEach { trigger ->
            when (trigger) {
                is ReviewTrigger.Active -> {
                    val lastActiveTime = trigger.lastActiveTime
                    // Counts at most once per calendar day: last active at 23:00 and now 08:00 the
                    // next day raises 2 to 3, while a second launch the same day keeps 3.
                    val dayCounter = if (lastActiveTime == null || !isSameDay(lastActiveTime, now)) {
                        trigger.dayCounter + 1
                    } else {
                        trigger.dayCounter
                    }
                    val updated = trigger.copy(
                        beginTime = trigger.beginTime ?: now,
                        lastActiveTime = now,
                        dayCounter = dayCounter,
                    )
                    // Every active trigger is stored, even after another trigger was already
                    // picked, so each keeps counting days.
                    repository.updateTrigger(updated)
                    // The new counter is compared with days, so with days = 3 the third distinct
                    // day of use makes this trigger the candidate.
                    if (requesting == null && dayCounter >= trigger.days) requesting = updated
                }
                is ReviewTrigger.Coupon -> {
                    val usedTime = trigger.usedTime
                    // hours turns into milliseconds, e.g. 24 hours is 86,400,000 ms after the
                    // coupon was used.
                    if (requesting == null && usedTime != null &&
                        now.time - usedTime.time >= trigger.hours * MILLIS_PER_HOUR
                    ) {
                        requesting = trigger
                    }
                }
                ReviewTrigger.Nothing -> Unit
            }
        }
        requesting?.let {
            // An already stored request is kept; a new candidate only fills an empty slot.
            if (repository.requestingReviewTrigger() == ReviewTrigger.Nothing) {
                repository.updateRequestingReviewTrigger(it)
            }
        }
    }

    /**
     * Starts the coupon trigger's clock at the first coupon used since it was last reset.
     */
    suspend fun usedCoupon() = withContext(dispatcher) {
        // Only triggers whose clock is not running get the current time; a running one keeps its
        // earlier start.
        repository.triggers().filterIsInstance<ReviewTrigger.Coupon>()
            .filter { it.usedTime == null }
            .forEach { repository.updateTrigger(it.copy(usedTime = time.getDate())) }
    }

    suspend fun requestingReviewTrigger(): ReviewTrigger = withContext(dispatcher) {
        repository.requestingReviewTrigger()
    }

    internal suspend fun reviewSetting(): ReviewSetting = withContext(dispatcher) {
        repository.setting()
    }

    /**
     * A dialog was shown for the requesting trigger: the request is cleared and that trigger
     * starts counting again.
     */
    internal suspend fun shownReviewDialog(dialogType: ReviewDialogType) = withContext(dispatcher) {
        // Setting the active trigger's lastActiveTime to now means a later check on the same day
        // does not count that day again.
        when (val trigger = repository.requestingReviewTrigger()) {
            is ReviewTrigger.Coupon -> repository.updateTrigger(trigger.copy(usedTime = null))
            is ReviewTrigger.Active -> repository.updateTrigger(
                trigger.copy(beginTime = null, lastActiveTime = time.getDate(), dayCounter = 0)
            )
            ReviewTrigger.Nothing -> Unit
        }
        repository.clearRequestingReviewTrigger()
    }

    suspend fun sendReview(score: Int, triggerType: ReviewTrigger.Type) {
        withContext(dispatcher) {
            // Runs the send in the dispatcher's scope, with the target built by target below.
            SendReviewCoroutine(this@ReviewUseCase, target(triggerType), score).invoke(this)
        }
    }

    suspend fun sendReviewWithNonAnswer(triggerType: ReviewTrigger.Type) {
        withContext(dispatcher) {
            SendReviewWithNonAnswerCoroutine(this@ReviewUseCase, target(triggerType)).invoke(this)
        }
    }

    /**
     * Kotlin's lowercase uses the invariant locale, so the result does not depend on the device
     * language.
     */
    private fun target(triggerType: ReviewTrigger.Type): String = triggerType.name.lowercase()

    private fun isSameDay(first: Date, second: Date): Boolean {
        val a = Calendar.getInstance().apply { this.time = first }
        val b = Calendar.getInstance().apply { this.time = second }
        // Uses the default time zone, so 23:00 and 01:00 the following day are different days
        // though two hours apart.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) &&
            a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }

    companion object {
        /**
         * 3,600,000 ms, and being Long it makes the product with an Int hour count Long, e.g. 720
         * hours gives 2,592,000,000, above Int's maximum.
         */
        private const val MILLIS_PER_HOUR = 60 * 60 * 1000L
    }
}
