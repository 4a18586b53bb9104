/*
 * Holds a radio button's normal and active colors, white and black by default.
 */
package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.graphics.Color

data class RadioButtonAppearance(
    val buttonColor: Int = Color.WHITE,
    val activeButtonColor: Int = Color.BLACK
)
