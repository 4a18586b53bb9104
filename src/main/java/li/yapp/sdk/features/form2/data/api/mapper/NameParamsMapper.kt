/*
 * Builds a name input component from one NameParams JSON entry: a last name and a first name
 * field, plus kana versions of both when the type asks for them. Styling is mapped once by the
 * shared InputTextParamsMapper and then copied into each field by buildNameFieldInfo. That copy
 * changes only the top margin and the corner set of the three background shapes. The Application
 * is kept to read the vertical gap dimension used for the kana fields.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.components.InputNameComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import java.util.EnumSet

class NameParamsMapper(
    private val application: Application,
    private val inputTextParamsMapper: InputTextParamsMapper
) : BaseMapper(application) {

    /**
     * Neither the component nor any field is marked required; the width goes to the wrapper, while
     * each inner field gets widthPercent 1.0f.
     */
    fun mapToEntity(
        width: Float,
        nameParams: FormLayoutInfoJSON.Entry.Group.Component.NameParams,
        errorAppearance: FormLayoutInfoJSON.Error.Appearance
    ): InputNameComponentInfo {
        // Mapped once so that all fields share identical colours, fonts and borders; an
        // unparseable colour throws here, before any field is built.
        val inputTextEntity = inputTextParamsMapper.mapToEntity(
            nameParams.appearance,
            errorAppearance
        )

        // Only 'full_name_kana' enables the kana fields; 'full_name' and any other string give
        // false, so only the two main fields are built.
        val hasKana = when (nameParams.type) {
            "full_name" -> false
            "full_name_kana" -> true
            else -> false
        }
        // getDimensionPixelSize returns whole pixels; this gap is used only as the top margin of
        // the kana fields, while the main fields get 0.
        val inputNameFieldVerticalMargin = application.resources.getDimensionPixelSize(R.dimen.form2_input_name_field_vertical_margin)

        // Last name fields take the left-hand corners and first name fields the right-hand ones,
        // so each pair lists the outer corners of its two fields.
        return InputNameComponentInfo(
            widthPercent = width,
            name = nameParams.title,
            required = false,
            lastNameFieldInfo = buildNameFieldInfo(
                element = nameParams.lastName,
                normalType = InputTextComponentInfo.Type.Normal(
                    enableCamera = false
                ),
                inputTextEntity,
                corners = EnumSet.of(
                    BackgroundShapeAppearance.Corner.TopLeft,
                    BackgroundShapeAppearance.Corner.BottomLeft
                ),
                verticalMargin = 0
            ),
            firstNameFieldInfo = buildNameFieldInfo(
                element = nameParams.firstName,
                normalType = InputTextComponentInfo.Type.Normal(
                    enableCamera = false
                ),
                inputTextEntity,
                corners = EnumSet.of(
                    BackgroundShapeAppearance.Corner.TopRight,
                    BackgroundShapeAppearance.Corner.BottomRight
                ),
                verticalMargin = 0
            ),
            lastNameKanaFieldInfo = if (hasKana) {
                // The kana fields repeat the corners of the main fields but add the resource
                // margin as their top margin.
                buildNameFieldInfo(
                    element = nameParams.lastNameKana,
                    normalType = InputTextComponentInfo.Type.Normal(
                        enableCamera = false
                    ),
                    inputTextEntity,
                    corners = EnumSet.of(
                        BackgroundShapeAppearance.Corner.TopLeft,
                        BackgroundShapeAppearance.Corner.BottomLeft
                    ),
                    verticalMargin = inputNameFieldVerticalMargin
                )
            } else {
                // Without kana, both kana slots are null rather than empty fields.
                null
            },
            firstNameKanaFieldInfo = if (hasKana) {
                buildNameFieldInfo(
                    element = nameParams.firstNameKana,
                    normalType = InputTextComponentInfo.Type.Normal(
                        enableCamera = false
                    ),
                    inputTextEntity,
                    corners = EnumSet.of(
                        BackgroundShapeAppearance.Corner.TopRight,
                        BackgroundShapeAppearance.Corner.BottomRight
                    ),
                    verticalMargin = inputNameFieldVerticalMargin
                )
            } else {
                null
            },
            appearance = InputNameComponentInfo.Appearance(
                margin = nameParams.appearance.margin.toMarginAppearance()
            )
        )
    }

    /**
     * buildNameFieldInfo needs no instance state, so it lives in the companion.
     */
    companion object {
        /**
         * Turns one name element into a plain text field: type is the Normal passed in, required
         * and readonly are false, and the length bounds span Int.MIN_VALUE to Int.MAX_VALUE, so
         * only the element's regexps restrict input.
         */
        private fun buildNameFieldInfo(
            element: FormLayoutInfoJSON.Entry.Group.Component.NameParams.Element,
            normalType: InputTextComponentInfo.Type.Normal,
            inputTextEntity: InputTextComponentInfo.Appearance,
            corners: EnumSet<BackgroundShapeAppearance.Corner>,
            verticalMargin: Int
        ): InputTextComponentInfo {
            // The shared appearance is copied, not rebuilt: margin becomes a MarginAppearance with
            // the given top and bottom 0. The same corners set goes onto backgroundShape,
            // backgroundTintShape and error.background, so the plain, active and error states all
            // have the same corners.
            return InputTextComponentInfo(
                widthPercent = 1.0f,
                key = element.key,
                name = element.title,
                required = false,
                readonly = false,
                value = element.value,
                placeholder = element.placeholder,
                type = normalType,
                regulation = InputTextComponentInfo.Regulation(
                    minLength = Int.MIN_VALUE,
                    maxLength = Int.MAX_VALUE,
                    regexps = element.regexps.map {
                        InputTextComponentInfo.RegExp(
                            regexp = it.regexp,
                            errorMessage = it.errorMessage
                        )
                    }
                ),
                appearance = inputTextEntity.copy(
                    margin = MarginAppearance(
                        top = verticalMargin,
                        bottom = 0
                    ),
                    backgroundShape = inputTextEntity.backgroundShape.copy(
                        corners = corners
                    ),
                    backgroundTintShape = inputTextEntity.backgroundTintShape.copy(
                        corners = corners
                    ),
                    error = inputTextEntity.error.copy(
                        background = inputTextEntity.error.background.copy(
                            corners = corners
                        )
                    )
                )
            )
        }
    }
}
