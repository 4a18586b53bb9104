/*
 * Reads named properties from resources, which nodes resolve to through an id-keyed map, as
 * strings, colors, booleans or typeface styles. Each reader falls back to a caller-supplied
 * default when the resource or property is missing.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension

import android.graphics.Color
import android.graphics.Typeface
import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo

/**
 * The resource this node names by its id, or null if the map has none.
 */
internal fun AppearanceInfo.Node.findResource(resourceMap: Map<Int, AppearanceInfo.Resource>) =
    resourceMap[id]

/**
 * A null receiver or a missing name yields defaultValue, and the first matching property wins.
 */
internal fun AppearanceInfo.Resource?.findProperty(name: String, defaultValue: String) =
    this?.properties?.find { it.name == name }?.value ?: defaultValue

/**
 * A value that Color.parseColor rejects yields defaultValue instead of throwing.
 */
internal fun AppearanceInfo.Resource?.findColorProperty(name: String, defaultValue: Int) =
        try {
            this?.properties?.find { it.name == name }?.value?.let { Color.parseColor(it) }
                ?: defaultValue
        } catch (e: IllegalArgumentException) { defaultValue }

/**
 * toBoolean is true only for "true" in any case, so any other present value gives false, not the
 * default.
 */
internal fun AppearanceInfo.Resource?.findBooleanProperty(name: String, defaultValue: Boolean) =
        this?.properties?.find { it.name == name }?.value?.toBoolean() ?: defaultValue

internal fun List<AppearanceInfo.Node>.findComponentNode(
    componentName: String,
    resourceMap: Map<Int, AppearanceInfo.Resource>
) = find { it.findResource(resourceMap)?.componentName == componentName }

internal fun List<AppearanceInfo.Node>.findComponentResource(
    componentName: String,
    resourceMap: Map<Int, AppearanceInfo.Resource>
) = find { it.findResource(resourceMap)?.componentName == componentName }?.let { it.findResource(resourceMap) }

internal fun AppearanceInfo.Resource?.findTextStyleProperty(
    styleName: String? = null,
    weightName: String? = null,
    defaultValue: Int
): Int {
    val style = styleName?.let { this.findProperty(it, "") } ?: ""
    val weight = weightName?.let { this.findProperty(it, "") } ?: ""
    // Bold together with italic gives BOLD_ITALIC; defaultValue is used only when neither value is
    // bold, italic or normal.
    return when {
        weight == "bold" && style == "italic" -> Typeface.BOLD_ITALIC
        weight == "bold" -> Typeface.BOLD
        style == "italic" -> Typeface.ITALIC
        weight == "normal" || style == "normal" -> Typeface.NORMAL
        else -> defaultValue
    }
}
