package li.yapp.sdk.features.form2.domain.entity.appearance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Look of the screen shown after the form was sent; textAppearance styles its title.
 */
@Parcelize
data class CompleteScreenAppearance(
    val textAppearance: TextAppearance,
) : Parcelable
