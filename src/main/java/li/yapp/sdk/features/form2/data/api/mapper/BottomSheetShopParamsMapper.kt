/*
 * Turns the shop-select bottom-sheet entry from the form layout JSON into an
 * InputShopSelectComponentInfo. It maps shop groups into selectable item groups and collects each
 * shop's coordinates into a map keyed by shop value. Selection settings, limit handling, group
 * style and list-item styling follow the same rules as BottomSheetParamsMapper. The sheet's own
 * appearance comes from that injected mapper's single-argument mapToEntity, so both kinds of sheet
 * share one sheet-style mapping. The class keeps no state beyond that mapper.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import android.graphics.Color
import com.google.android.gms.maps.model.LatLng
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.LineAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.PaddingAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance
import li.yapp.sdk.features.form2.domain.entity.components.InputShopSelectComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo

/**
 * JSON to Entity mapping
 */
class BottomSheetShopParamsMapper(
    application: Application,
    private val bottomSheetParamsMapper: BottomSheetParamsMapper
) : BaseMapper(application) {

    /**
     * Unlike the plain select mapping, readonly is always false whatever the JSON holds, and each
     * item's description carries the shop address instead of an empty string. Colors go through
     * Color.parseColor, which throws IllegalArgumentException on an unrecognized color string, so
     * a bad color aborts the mapping.
     */
    fun mapToEntity(
        width: Float,
        bottomSheetShopParams: FormLayoutInfoJSON.Entry.Group.Component.BottomSheetShopParams,
        errorAppearance: FormLayoutInfoJSON.Error.Appearance
    ): InputShopSelectComponentInfo {
        // A non-positive limit becomes Int.MAX_VALUE: limit 2 stays 2, and limit 0 means no cap.
        // The option string maps "hide_group" to None, "expansion" to Section, and everything
        // else, including "none", to Tab. Shop group titles become group names. Each shop's value
        // becomes the item id, which is also the key that locationMap uses.
        return InputShopSelectComponentInfo(
            widthPercent = width,
            multipleSelection = bottomSheetShopParams.multiple,
            selectionIds = bottomSheetShopParams.values.toMutableList(),
            key = bottomSheetShopParams.key,
            name = bottomSheetShopParams.title,
            placeholder = "",
            required = bottomSheetShopParams.required,
            readonly = false,
            itemGroups = bottomSheetShopParams.shopGroups.map { group ->
                SelectComponentInfo.ItemGroup(
                    name = group.title,
                    items = group.shops.map { shop ->
                        SelectComponentInfo.Item(
                            name = shop.title,
                            id = shop.value,
                            description = shop.address
                        )
                    }.toList()
                )
            }.toList(),
            regulation = SelectComponentInfo.Regulation(
                maxCount = (bottomSheetShopParams.limit.takeIf { it > 0 } ?: Int.MAX_VALUE)
            ),
            groupStyle = when (bottomSheetShopParams.option) {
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
                    color = Color.parseColor(bottomSheetShopParams.appearance.listItem.fontColor),
                    size = 16f,
                    weight = TextAppearance.Weight.Normal,
                    align = TextAppearance.Align.Left
                ),
                background = BackgroundShapeAppearance(
                    color = Color.parseColor(bottomSheetShopParams.appearance.listItem.backgroundColor),
                    cornerRadius = BackgroundShapeAppearance.CornerRadius.Pixel(bottomSheetShopParams.appearance.listItem.cornerRadius.dpToPx()),
                    border = LineAppearance(
                        color = Color.parseColor(bottomSheetShopParams.appearance.listItem.border.color),
                        width = bottomSheetShopParams.appearance.listItem.border.width.dpToPx()
                    ),
                    underline = LineAppearance(0, 0)
                ),
                true,
                chevronColor = Color.parseColor(bottomSheetShopParams.appearance.listItem.removeButtonColor),
                title = TextAppearance(
                    color = Color.parseColor(bottomSheetShopParams.appearance.listItem.groupTitleFontColor),
                    size = 12f,
                    weight = TextAppearance.Weight.Bold,
                    align = TextAppearance.Align.Left
                ),
                0,
                null,
                null,
                bottomSheet = bottomSheetParamsMapper.mapToEntity(bottomSheetShopParams.appearance.bottomSheet),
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
            ),
            locationMap = bottomSheetShopParams.shopGroups.flatMap { it.shops }.map {
                it.value to LatLng(it.latitude.toDouble(), it.longitude.toDouble())
            }.toMap()
        )
    }

}
