/*
 * Turns the backgroundColor and backgroundImage.image entries, optionally under a dotted prefix,
 * into a Background holding a parsed color int and an image Uri.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import android.graphics.Color
import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.appearance.Background

class BackgroundAppearanceMapper : AppearanceMapper {

    fun mapToBackground(
            appearanceMap: Map<String, String>,
            paramName: String = ""
    ) = with(appearanceMap) {
        fun keyOf(key: String) = listOf(paramName, key).filter { it.isNotEmpty() }.joinToString(".")
        // A missing color gives 0, and a missing image gives a Uri parsed from an empty string.
        Background(
                color = this[keyOf("backgroundColor")]?.let { Color.parseColor(it) } ?: 0,
                imageUri = Uri.parse(this[keyOf("backgroundImage.image")] ?: "")
        )
    }

}
