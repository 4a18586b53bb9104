/*
 * Stores review-prompt settings in a Preferences DataStore file and reads them back as domain
 * objects. Each reader passes the data flow through catchIOException, maps one snapshot and takes
 * the first value with first(). Each writer runs a single edit transaction. Triggers are stored as
 * a set of type names plus per-type fields. Reading rebuilds each trigger from those fields, and
 * when only the older single-type key is present it converts that value and rewrites it in the set
 * form.
 */
package li.yapp.sdk.core.data.datastore

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import li.yapp.sdk.core.domain.entity.ReviewDialogType
import li.yapp.sdk.core.domain.entity.ReviewTrigger
import java.util.Date

class ReviewDataStoreDataSource(
    private val context: Context
) {
    private val Context.dataStore by preferencesDataStore(DATA_STORE_FILE_NAME)

    private val dialogTypeKey = stringPreferencesKey("dialog_type")
    private val triggerTypeKey = stringPreferencesKey("trigger_type")

    /**
     * Holds the type names of all stored triggers. The keys below keep the fields of one Coupon
     * and one Active trigger, so a second trigger of the same type writes over the first.
     */
    private val triggerTypesKey = stringSetPreferencesKey("trigger_types")
    private val triggerCouponHourKey = intPreferencesKey("trigger_coupon_hour")
    private val triggerCouponUsedTimeKey = longPreferencesKey("trigger_coupon_used_time")
    private val triggerActiveDayKey = intPreferencesKey("trigger_active_day")
    private val triggerBeginTimeKey = longPreferencesKey("trigger_begin_time")
    private val triggerLastActiveTimeKey = longPreferencesKey("trigger_last_active_time")
    private val triggerActiveDayCounterKey = intPreferencesKey("trigger_active_day_counter")

    internal val requestingReviewTriggerKey = stringPreferencesKey("requesting_review_trigger")
    internal val shownTestModeDialogKey = booleanPreferencesKey("shown_test_mode_dialog")

    /**
     * An absent key reaches ReviewDialogType.from as null.
     */
    suspend fun dialogType(): ReviewDialogType {
        return context.dataStore.data
            .catchIOException()
            .map { ReviewDialogType.from(it[dialogTypeKey]) }
            .first()
    }

    suspend fun updateDialogType(type: ReviewDialogType) {
        context.dataStore.edit {
            it[dialogTypeKey] = type.name
        }
    }

    /**
     * The enum name is stored and later read back through ReviewTrigger.Type.from.
     */
    suspend fun updateRequestingReviewTrigger(type: ReviewTrigger.Type) {
        context.dataStore.edit {
            it[requestingReviewTriggerKey] = type.name
        }
    }

    suspend fun requestingReviewTriggerType(): ReviewTrigger.Type = context.dataStore.data
        .catchIOException()
        .map { ReviewTrigger.Type.from(it[requestingReviewTriggerKey]) }
        .first()

    suspend fun updateShownTestModeDialog(value: Boolean) {
        context.dataStore.edit {
            it[shownTestModeDialogKey] = value
        }
    }

    /**
     * A key that was never written reads as false.
     */
    suspend fun shownTestModeDialog(): Boolean {
        return context.dataStore.data
            .catchIOException()
            .map { it[shownTestModeDialogKey] ?: false }
            .first()
    }

    /**
     * Removes every key in this file, including the requesting trigger, the test-mode flag and the
     * dialog type, not only the trigger settings.
     */
    suspend fun deleteReviewSetting() {
        context.dataStore.edit {
            it.clear()
        }
    }

    suspend fun updateTriggerType(triggers: List<ReviewTrigger>) {
        context.dataStore.edit { preferences ->
            preferences[triggerTypesKey] = triggers
                .map { it.type.name }
                .toSet()
            // Building a set drops repeated names: two Coupon triggers leave a single "COUPON"
            // entry.
            triggers.forEach { trigger ->
                when(trigger) {
                    is ReviewTrigger.Coupon -> {
                        preferences[triggerCouponHourKey] = trigger.hours
                        // A null time is stored as 0, which toTrigger turns back into null.
                        preferences[triggerCouponUsedTimeKey] = trigger.usedTime?.time ?: 0
                    }
                    is ReviewTrigger.Active -> {
                        preferences[triggerActiveDayKey] = trigger.days
                        preferences[triggerBeginTimeKey] = trigger.beginTime?.time ?: 0
                        preferences[triggerLastActiveTimeKey] = trigger.lastActiveTime?.time ?: 0
                        preferences[triggerActiveDayCounterKey] = trigger.dayCounter
                    }
                    is ReviewTrigger.Nothing -> { }
                }
            }
        }
    }

    suspend fun triggers(): List<ReviewTrigger> = context.dataStore.data
        .catchIOException()
        .map { triggers(it) }
        .first()

    /**
     * Marked suspend because the fallback branch writes to the DataStore while it reads.
     */
    internal suspend fun triggers(pref: Preferences): List<ReviewTrigger> {
        val triggerTypes = pref[triggerTypesKey]
        return if (triggerTypes != null) {
            triggerTypes.map { type ->
                toTrigger(pref, type)
            }
        } else {
            // Fall back to the single stored trigger type and save it in the list form.
            val triggerType = pref[triggerTypeKey]
            if (triggerType != null) {
                // The single stored value is uppercased to match the enum names, so "coupon" is
                // looked up as "COUPON".
                listOf(toTrigger(pref, triggerType.uppercase()))
                    .also {
                        // Saving the list in set form makes later reads take the first branch.
                        updateTriggerType(it)
                    }
            } else {
                emptyList()
            }
        }
    }

    private fun toTrigger(
        pref: Preferences,
        type: String
    ): ReviewTrigger { return when(type) {
        ReviewTrigger.Type.COUPON.name -> {
            // Without the hours field the trigger can't be rebuilt, so Nothing is returned
            // instead.
            val hours = pref[triggerCouponHourKey] ?: return ReviewTrigger.Nothing
            ReviewTrigger.Coupon(
                hours = hours,
                usedTime = pref[triggerCouponUsedTimeKey]
                    ?.let {
                        // A value of 0 is the "no time" marker that updateTriggerType writes for a
                        // null Date.
                        if (it == 0L) {
                            null
                        } else {
                            Date(it)
                        }
                    }
            )
        }
        // A missing days field returns Nothing from the whole function, and a missing day counter
        // becomes 0.
        ReviewTrigger.Type.ACTIVE.name -> {
            ReviewTrigger.Active(
                days = pref[triggerActiveDayKey] ?: return ReviewTrigger.Nothing,
                beginTime = pref[triggerBeginTimeKey]
                    ?.let {
                        if (it == 0L) {
                            null
                        } else {
                            Date(it)
                        }
                    },
                lastActiveTime = pref[triggerLastActiveTimeKey]
                    ?.let {
                        if (it == 0L) {
                            null
                        } else {
                            Date(it)
                        }
                    },
                dayCounter = pref[triggerActiveDayCounterKey] ?: 0
            )
        }
        else -> ReviewTrigger.Nothing
    }
    }

    companion object {
        /**
         * This is the file name passed to preferencesDataStore, so every key above lives in this
         * one file.
         */
        private const val DATA_STORE_FILE_NAME = "review"
    }
}
