/*
 * Base contract for form components: parcelable, with a width percentage.
 */
package li.yapp.sdk.features.form2.domain.entity.components

import android.os.Parcelable

interface ComponentInfo : Parcelable {
    val widthPercent: Float
}
