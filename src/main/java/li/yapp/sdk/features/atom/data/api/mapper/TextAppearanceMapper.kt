/*
 * Builds a Text style from a flat string map whose keys are prefixed by paramName, so paramName
 * "title" reads "title.font.color", "title.font.size", "title.font.weight", "title.rowLength" and
 * "title.textAlign". Any missing key falls back to a fixed default.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import android.graphics.Color
import android.graphics.Typeface

import li.yapp.sdk.core.domain.util.Sp
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.Text

/**
 * Text のマッパー
 */
class TextAppearanceMapper: AppearanceMapper {

    /**
     * Map から Text を作成する
     *
     * @return Text
     */
    fun mapToText(appearanceMap: Map<String, String>, paramName: String): Text {
        // Missing keys give black, size 14 and NORMAL. Weight is BOLD only when the value is
        // "true", ignoring case, and a color or size that cannot be parsed throws.
        val fontText = Font(
            color = appearanceMap["$paramName.font.color"]?.let { Color.parseColor(it) } ?: Color.BLACK,
            size = Sp(appearanceMap["$paramName.font.size"]?.toFloat() ?: 14f),
            typeface = appearanceMap["$paramName.font.weight"]?.toBoolean()?.let { if (it) Typeface.BOLD else Typeface.NORMAL } ?: Typeface.NORMAL,
        )
        // rowLength defaults to 1. An absent or unrecognized textAlign is treated like "left" and
        // maps to START.
        return Text(
            font = fontText,
            lineCount =  appearanceMap["$paramName.rowLength"]?.toInt() ?: 1,
            align = when (appearanceMap["$paramName.textAlign"]) {
                "center" -> Text.Align.CENTER
                "left" -> Text.Align.START
                "right" -> Text.Align.END
                else -> Text.Align.START
            },
        )
    }
}
