/*
 * Turns the bottom-sheet select entry from the form layout JSON into an InputSelectComponentInfo
 * entity. The component-level mapToEntity copies the selection settings and option groups and
 * derives the selection limit and group style. It builds the list-item appearance from fixed sizes
 * and paddings combined with colors from the JSON. For the sheet's own styling it delegates to the
 * single-argument mapToEntity, which BottomSheetShopParamsMapper also calls. No state is kept
 * between calls. Every color string goes through Color.parseColor, which throws
 * IllegalArgumentException for an unrecognized color, so one malformed color in the JSON makes the
 * whole mapping fail.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import android.graphics.Color
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ButtonAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.LineAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.PaddingAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance
import li.yapp.sdk.features.form2.domain.entity.components.InputSelectComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo

/**
 * JSON to Entity mapping
 */
class BottomSheetParamsMapper(application: Application) : BaseMapper(application) {

    /**
     * Builds one select component from a single bottomSheet entry. width is passed through
     * unchanged as widthPercent. errorAppearance supplies the form-wide error styling that is
     * copied into this component's appearance, so the caller must pass it alongside the params.
     */
    fun mapToEntity(
        width: Float,
        bottomSheetParams: FormLayoutInfoJSON.Entry.Group.Component.BottomSheetParams,
        errorAppearance: FormLayoutInfoJSON.Error.Appearance
    ): InputSelectComponentInfo {
        // Any non-positive limit means no cap: limit 3 gives maxCount 3, while 0 or -1 gives
        // Int.MAX_VALUE. The option string picks the group style: "hide_group" gives None,
        // "expansion" gives Section, and "none" or any other value gives Tab. selectionIds is a
        // fresh mutable copy of values, so changing the entity's selections leaves the JSON list
        // untouched. The placeholder and item descriptions are always empty. Paddings are fixed dp
        // values passed through dpToPx, while the corner radius and border width come from the
        // JSON listItem block. chevronColor is read from removeButtonColor.
        return InputSelectComponentInfo(
            widthPercent = width,
            multipleSelection = bottomSheetParams.multiple,
            selectionIds = bottomSheetParams.values.toMutableList(),
            key = bottomSheetParams.key,
            name = bottomSheetParams.title,
            placeholder = "",
            required = bottomSheetParams.required,
            readonly = bottomSheetParams.readonly,
            itemGroups = bottomSheetParams.optGroups.map { group ->
                SelectComponentInfo.ItemGroup(
                    name = group.label,
                    items = group.options.map { option ->
                        SelectComponentInfo.Item(
                            name = option.label,
                            id = option.value,
                            description = ""
                        )
                    }.toList()
                )
            }.toList(),
            regulation = SelectComponentInfo.Regulation(
                maxCount = (bottomSheetParams.limit.takeIf { it > 0 } ?: Int.MAX_VALUE)
            ),
            groupStyle = when (bottomSheetParams.option) {
                "none" -> SelectComponentInfo.GroupStyle.Tab
                "hide_group" -> SelectComponentInfo.GroupStyle.None
                "expansion" -> SelectComponentInfo.GroupStyle.Section
                else -> SelectComponentInfo.GroupStyle.Tab
            },
            appearance = SelectComponentInfo.Appearance(
                margin = MarginAppearance(
                    top = 0,
                    bottom = 0
                ),
                elementPadding = PaddingAppearance(
                    left = 10.dpToPx(),
                    top = 10.dpToPx(),
                    right = 20.dpToPx(),
                    bottom = 20.dpToPx()
                ),
                text = TextAppearance(
                    color = Color.parseColor(bottomSheetParams.appearance.listItem.fontColor),
                    size = 16f,
                    weight = TextAppearance.Weight.Normal,
                    align = TextAppearance.Align.Left
                ),
                background = BackgroundShapeAppearance(
                    color = Color.parseColor(bottomSheetParams.appearance.listItem.backgroundColor),
                    cornerRadius = BackgroundShapeAppearance.CornerRadius.Pixel(bottomSheetParams.appearance.listItem.cornerRadius.dpToPx()),
                    border = LineAppearance(
                        color = Color.parseColor(bottomSheetParams.appearance.listItem.border.color),
                        width = bottomSheetParams.appearance.listItem.border.width.dpToPx()
                    ),
                    underline = LineAppearance(0, 0)
                ),
                true,
                chevronColor = Color.parseColor(bottomSheetParams.appearance.listItem.removeButtonColor),
                title = TextAppearance(
                    color = Color.parseColor(bottomSheetParams.appearance.listItem.groupTitleFontColor),
                    size = 12f,
                    weight = TextAppearance.Weight.Bold,
                    align = TextAppearance.Align.Left
                ),
                0,
                null,
                null,
                bottomSheet = mapToEntity(bottomSheetParams.appearance.bottomSheet),
                error = ErrorAppearance(
                    text = TextAppearance(
                        color = Color.parseColor(errorAppearance.font.color),
                        size = errorAppearance.font.size,
                        weight = errorAppearance.font.weight.toTextWeight(),
                        align = TextAppearance.Align.Left
                    ),
                    background = BackgroundShapeAppearance(
                        color = Color.parseColor(errorAppearance.backgroundColor),
                        cornerRadius = BackgroundShapeAppearance.CornerRadius.Pixel(0),
                        border = LineAppearance(0, 0),
                        underline = LineAppearance(0, 0)
                    ),
                    iconBackgroundColor = Color.parseColor(errorAppearance.icon.backgroundColor),
                    iconColor = Color.parseColor(errorAppearance.icon.color)
                )
            )
        )
    }

    /**
     * Maps the sheet-level JSON colors into a BottomSheetAppearance. Font sizes, the 1 dp border
     * widths and the corner settings are fixed, so only the colors vary with the JSON.
     */
    fun mapToEntity(
        bottomSheet: FormLayoutInfoJSON.Entry.Group.Component.Common.BottomSheetAppearance.BottomSheet
    ): BottomSheetAppearance {
        // borderColor colors both the sheet border and the knob. fontColor is reused for the main
        // text, the empty-state message, and the empty-state button's text and outline. The
        // empty-state button's background color is 0, which as an Android color int is fully
        // transparent, so only its outline is drawn. The knob and that button both use
        // CornerRadius.Percent(1f).
        return BottomSheetAppearance(
            backgroundColor = Color.parseColor(bottomSheet.backgroundColor),
            text = TextAppearance(
                color = Color.parseColor(bottomSheet.fontColor),
                size = 16f,
                weight = TextAppearance.Weight.Normal,
                align = TextAppearance.Align.Left
            ),
            secondaryText = TextAppearance(
                color = Color.parseColor(bottomSheet.detailTextFontColor),
                size = 12f,
                weight = TextAppearance.Weight.Normal,
                align = TextAppearance.Align.Left
            ),
            selectedTextColor = Color.parseColor(bottomSheet.selectedTextFontColor),
            selectedTabBackground = Color.parseColor(bottomSheet.selectedTabColor),
            border = LineAppearance(
                color = Color.parseColor(bottomSheet.borderColor),
                width = 1.dpToPx()
            ),
            knob = BackgroundShapeAppearance(
                color = Color.parseColor(bottomSheet.borderColor),
                cornerRadius = BackgroundShapeAppearance.CornerRadius.Percent(1f),
                border = LineAppearance(0, 0),
                underline = LineAppearance(0, 0)
            ),
            empty = BottomSheetAppearance.Empty(
                emptyText = TextAppearance(
                    color = Color.parseColor(bottomSheet.fontColor),
                    size = 14f,
                    weight = TextAppearance.Weight.Normal,
                    align = TextAppearance.Align.Center
                ),
                emptyButton = ButtonAppearance(
                    text = TextAppearance(
                        color = Color.parseColor(bottomSheet.fontColor),
                        size = 15f,
                        weight = TextAppearance.Weight.Normal,
                        align = TextAppearance.Align.Center
                    ),
                    background = BackgroundShapeAppearance(
                        color = 0,
                        cornerRadius = BackgroundShapeAppearance.CornerRadius.Percent(1f),
                        border = LineAppearance(
                            color = Color.parseColor(bottomSheet.fontColor),
                            width = 1.dpToPx()
                        ),
                        underline = LineAppearance(0, 0)
                    ),
                    null
                )
            )
        )
    }
}
