/*
 * Turns a property list into the two colors of a radio button, with white and black as the
 * defaults for the normal and active button.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import android.graphics.Color
import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.domain.entity.appearance.RadioButtonAppearance

class RadioButtonAppearanceMapper {
    fun mapToEntity(properties: List<AppearanceInfo.Property>): RadioButtonAppearance {
        var buttonColor = Color.WHITE
        var activeButtonColor = Color.BLACK

        // Unknown names are ignored, a repeated name keeps its last value, and an invalid color
        // throws from Color.parseColor.
        properties.forEach {
            when (it.name) {
                "ButtonColor" -> buttonColor = Color.parseColor(it.value)
                "ActiveButtonColor" -> activeButtonColor = Color.parseColor(it.value)
            }
        }

        return RadioButtonAppearance(
            buttonColor = buttonColor,
            activeButtonColor = activeButtonColor,
        )
    }

    companion object
}
