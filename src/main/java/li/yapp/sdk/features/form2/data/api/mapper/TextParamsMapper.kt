/*
 * Converts a TextParams JSON entry into a TextComponentInfo for static text, carrying content,
 * width, margin, padding, font and one background box. Unlike input fields, it reads alignment
 * from the JSON through toTextAlign, and it has no active or error styling.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import android.graphics.Color
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.LineAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance
import li.yapp.sdk.features.form2.domain.entity.components.TextComponentInfo

class TextParamsMapper(
    application: Application
) : BaseMapper(application) {

    /**
     * Each Color.parseColor call throws IllegalArgumentException on an unreadable colour string.
     * Corner radius is converted as a Float, border width is truncated with toInt() before dpToPx,
     * and the underline is always transparent with width 0.
     */
    fun mapToEntity(
        width: Float,
        textParams: FormLayoutInfoJSON.Entry.Group.Component.TextParams
    ): TextComponentInfo {
        return TextComponentInfo(
            widthPercent = width,
            text = textParams.content,
            appearance = TextComponentInfo.Appearance(
                margin = textParams.appearance.margin.toMarginAppearance(),
                padding = textParams.appearance.padding.toPaddingAppearance(),
                text = TextAppearance(
                    color = Color.parseColor(textParams.appearance.font.color),
                    size = textParams.appearance.font.size,
                    weight = textParams.appearance.font.weight.toTextWeight(),
                    align = textParams.appearance.align.toTextAlign()
                ),
                backgroundShape = BackgroundShapeAppearance(
                    color = Color.parseColor(textParams.appearance.backgroundColor),
                    cornerRadius = BackgroundShapeAppearance.CornerRadius.Pixel(textParams.appearance.cornerRadius.toFloat().dpToPx()),
                    border = LineAppearance(
                        color = Color.parseColor(textParams.appearance.border.color),
                        width = textParams.appearance.border.width.toInt().dpToPx()
                    ),
                    underline = LineAppearance(
                        color = Color.TRANSPARENT,
                        width = 0
                    )
                )
            )
        )
    }
}
