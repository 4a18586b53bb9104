/*
 * Turns the JSON description of one input field, plus the form-wide error styling, into an
 * InputTextComponentInfo for the form2 domain layer. The first mapToEntity builds the behaviour:
 * input type, length limits and regex rules. It then hands the styling to the second mapToEntity,
 * which NameParamsMapper also calls directly to reuse input styling for name fields. Colours go
 * through Color.parseColor, so any colour string it cannot read throws IllegalArgumentException
 * and aborts the whole mapping.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import android.graphics.Color
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.LineAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo

/**
 * Holds no state of its own; the Application is only passed on to BaseMapper.
 */
class InputTextParamsMapper(
    application: Application
) : BaseMapper(application) {

    /**
     * Builds the full field entity from one InputTextParams entry; width is passed through
     * unchanged as widthPercent, and readonly is always false whatever the JSON holds.
     */
    fun mapToEntity(
        width: Float,
        inputTextParams: FormLayoutInfoJSON.Entry.Group.Component.InputTextParams,
        errorAppearance: FormLayoutInfoJSON.Error.Appearance
    ): InputTextComponentInfo {
        return InputTextComponentInfo(
            widthPercent = width,
            key = inputTextParams.key,
            name = inputTextParams.title,
            required = inputTextParams.required,
            readonly = false,
            value = inputTextParams.value,
            placeholder = inputTextParams.placeholder,
            type = when (inputTextParams.type) {
                "none" -> {
                    // 'none' maps to Normal and keeps the cameraButton flag; the else branch gives
                    // the same result for any type string not listed here.
                    InputTextComponentInfo.Type.Normal(
                        enableCamera = inputTextParams.cameraButton
                    )
                }

                "email" -> {
                    // Email takes no options, so cameraButton and passwordButton are dropped for
                    // this type.
                    InputTextComponentInfo.Type.Email
                }

                "number" -> {
                    // Number keeps the camera option, like Normal.
                    InputTextComponentInfo.Type.Number(
                        enableCamera = inputTextParams.cameraButton
                    )
                }

                "password" -> {
                    // Only the password type reads passwordButton, passed on as
                    // enableVisibilityToggle.
                    InputTextComponentInfo.Type.Password(
                        enableVisibilityToggle = inputTextParams.passwordButton
                    )
                }

                "zip_code" -> {
                    // ZipCode, like Email, takes no flags from the JSON.
                    InputTextComponentInfo.Type.ZipCode
                }

                else -> {
                    // Unrecognised type strings fall back to a Normal field rather than throwing,
                    // e.g. 'tel' gives Normal(enableCamera = cameraButton).
                    InputTextComponentInfo.Type.Normal(
                        enableCamera = inputTextParams.cameraButton
                    )
                }
            },
            regulation = InputTextComponentInfo.Regulation(
                minLength = inputTextParams.minLength,
                maxLength = if (inputTextParams.maxLength > 0) {
                    // A positive maxLength is used as is, e.g. 20 stays 20.
                    inputTextParams.maxLength
                } else {
                    // Zero or a negative maxLength becomes Int.MAX_VALUE, e.g. 0 becomes
                    // 2147483647, so the upper bound never rejects a realistic length; minLength
                    // is passed through without such a check.
                    Int.MAX_VALUE
                },
                regexps = inputTextParams.regexps.map {
                    // Each JSON rule becomes a RegExp in the same order; an empty list yields no
                    // pattern rules.
                    InputTextComponentInfo.RegExp(
                        regexp = it.regexp,
                        errorMessage = it.errorMessage
                    )
                }.toList()
            ),
            appearance = mapToEntity(
                inputTextParams.appearance,
                errorAppearance
            )
        )
    }

    /**
     * Builds two shape states: backgroundShape from the plain fields and backgroundTintShape from
     * the active block, which also supplies textTintColor. Text and title alignment are always
     * Left, backgroundEffect is always None, and both shapes use the same cornerRadius.
     */
    fun mapToEntity(
        appearance: FormLayoutInfoJSON.Entry.Group.Component.Common.InputAppearance,
        errorAppearance: FormLayoutInfoJSON.Error.Appearance
    ): InputTextComponentInfo.Appearance {
        // The error box borrows cornerRadius and border width from the input appearance but takes
        // its colours from errorAppearance, and its underline is forced to transparent with width
        // 0. Corner radius is converted as a Float, while line widths go through toInt() before
        // dpToPx, so any fractional width is truncated first, e.g. 1.5 becomes 1.
        return InputTextComponentInfo.Appearance(
            margin = appearance.margin.toMarginAppearance(),
            padding = appearance.padding.toPaddingAppearance(),
            text = TextAppearance(
                color = Color.parseColor(appearance.font.color),
                size = appearance.font.size,
                weight = appearance.font.weight.toTextWeight(),
                align = TextAppearance.Align.Left
            ),
            textTintColor = Color.parseColor(appearance.active.fontColor),
            itemTitle = TextAppearance(
                color = Color.parseColor(appearance.title.font.color),
                size = appearance.title.font.size,
                weight = appearance.title.font.weight.toTextWeight(),
                align = TextAppearance.Align.Left
            ),
            placeholderTextColor = Color.parseColor(appearance.placeholderColor),
            iconTintColor = Color.parseColor(appearance.iconColor),
            backgroundShape = BackgroundShapeAppearance(
                color = Color.parseColor(appearance.backgroundColor),
                cornerRadius = BackgroundShapeAppearance.CornerRadius.Pixel(appearance.cornerRadius.toFloat().dpToPx()),
                border = LineAppearance(
                    color = Color.parseColor(appearance.border.color),
                    width = appearance.border.width.toInt().dpToPx()
                ),
                underline = LineAppearance(
                    color = Color.parseColor(appearance.underline.color),
                    width = appearance.underline.width.toInt().dpToPx()
                )
            ),
            backgroundTintShape = BackgroundShapeAppearance(
                color = Color.parseColor(appearance.active.backgroundColor),
                cornerRadius = BackgroundShapeAppearance.CornerRadius.Pixel(appearance.cornerRadius.toFloat().dpToPx()),
                border = LineAppearance(
                    color = Color.parseColor(appearance.active.border.color),
                    width = appearance.active.border.width.toInt().dpToPx()
                ),
                underline = LineAppearance(
                    color = Color.parseColor(appearance.active.underline.color),
                    width = appearance.active.underline.width.toInt().dpToPx()
                )
            ),
            backgroundEffect = InputTextComponentInfo.BackgroundEffect.None,
            error = ErrorAppearance(
                text = TextAppearance(
                    color = Color.parseColor(errorAppearance.font.color),
                    size = errorAppearance.font.size,
                    weight = errorAppearance.font.weight.toTextWeight(),
                    align = TextAppearance.Align.Left
                ),
                background = BackgroundShapeAppearance(
                    color = Color.parseColor(errorAppearance.backgroundColor),
                    cornerRadius = BackgroundShapeAppearance.CornerRadius.Pixel(appearance.cornerRadius.toFloat().dpToPx()),
                    border = LineAppearance(
                        color = Color.parseColor(errorAppearance.borderColor),
                        width = appearance.border.width.toInt().dpToPx()
                    ),
                    underline = LineAppearance(
                        color = Color.TRANSPARENT,
                        width = 0
                    )
                ),
                iconBackgroundColor = Color.parseColor(errorAppearance.icon.backgroundColor),
                iconColor = Color.parseColor(errorAppearance.icon.color)
            )
        )
    }
}
