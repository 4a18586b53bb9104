package li.yapp.sdk.features.form2.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Event category and label sent with the analytics events of one page (or of the list page).
 */
@Parcelize
data class EventTrackingSettings(
    val category: String,
    val label: String,
) : Parcelable
