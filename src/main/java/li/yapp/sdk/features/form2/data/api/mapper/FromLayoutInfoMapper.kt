/*
 * Converts the parsed form layout JSON into the FormLayoutInfo domain entity that the form screens
 * use. mapToEntity is the single entry point. It turns every entry and the complete page into
 * pages through mapToPage, which hands each component to the per-type mapper injected in the
 * constructor. It also builds the input, list and complete screen appearances inline from the
 * page, indicator, button, list page and error sections of the JSON. Color strings go through
 * toColorInt and dp values through dpToPx. The class holds only its injected mappers and has no
 * mutable fields of its own.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import android.graphics.Color
import androidx.core.graphics.toColorInt
import androidx.core.net.toUri
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.domain.entity.EventTrackingSettings
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance.CornerRadius
import li.yapp.sdk.features.form2.domain.entity.appearance.ButtonAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.IndicatorAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.LineAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance

/**
 * Holds one mapper per component type for mapToPage to dispatch to; the Application is only passed
 * on to BaseMapper.
 */
class FromLayoutInfoMapper(
    application: Application,
    private val textParamsMapper: TextParamsMapper,
    private val imageParamsMapper: ImageParamsMapper,
    private val inputTextParamsMapper: InputTextParamsMapper,
    private val bottomSheetParamsMapper: BottomSheetParamsMapper,
    private val bottomSheetShopParamsMapper: BottomSheetShopParamsMapper,
    private val dateParamsMapper: DateParamsMapper,
    private val addressParamsMapper: AddressParamsMapper,
    private val nameParamsMapper: NameParamsMapper,
) : BaseMapper(application) {

    /**
     * Builds the whole entity in one expression, so a color string that toColorInt cannot parse
     * throws IllegalArgumentException and aborts the mapping instead of falling back to a default.
     * Pages keep the order of json.entries, and every page, the complete page included, gets the
     * same error appearance. showList and showConfirm are never both true: enabled=true with
     * start=true gives showList only, enabled=true with start=false gives showConfirm only, and
     * enabled=false gives false for both. The page title style is copied into the input, list and
     * complete screens, always centered. An empty background or icon URL becomes null rather than
     * an empty Uri.
     */
    fun mapToEntity(json: FormLayoutInfoJSON) = FormLayoutInfo(
        pages = json.entries.map { entry ->
            mapToPage(
                entry,
                json.error.appearance,
            )
        },
        completePage = mapToPage(
            json.completePage,
            json.error.appearance,
        ),
        appearance = FormLayoutInfo.Appearance(
            backgroundColor = json.page.appearance.background.color.toColorInt(),
            backgroundImageUrl = json.page.appearance.background.imageUrl
                .takeIf { it.isNotEmpty() }?.toUri(),
            progressBarColor = json.loading.appearance.indicatorColor.toColorInt(),
            input = InputScreenAppearance(
                showIndicator = json.indicator.enabled,
                showCloseButtonForStepMode = json.page.closeButton,
                title = TextAppearance(
                    color = json.page.appearance.title.font.color.toColorInt(),
                    size = json.page.appearance.title.font.size,
                    weight = json.page.appearance.title.font.weight.toTextWeight(),
                    align = TextAppearance.Align.Center,
                ),
                indicator = IndicatorAppearance(
                    colorAnswered = json.indicator.appearance.completedColor.toColorInt(),
                    colorUnAnswered = json.indicator.appearance.incompletedColor.toColorInt(),
                ),
                backButtonString = json.backButton.appearance.text,
                backButton = json.backButton.appearance.toButtonAppearance(),
                nextButtonString = json.nextButton.appearance.text,
                nextButton = json.nextButton.appearance.toButtonAppearance(),
                closeButtonTextColor = json.page.appearance.closeButtonFontColor.toColorInt(),
            ),
            showList = json.listPage.enabled && json.listPage.start,
            showConfirm = json.listPage.enabled && !json.listPage.start,
            list = json.listPage.let { listPage ->
                val page = json.page
                // The list screen reuses the input screen's back-button JSON, so the back buttons
                // on both screens take their text and style from the same source.
                val backButton = json.backButton.appearance
                // This is the same error appearance that mapToPage hands to the input components.
                // Only its font, background and icon colors are read below, while the error box's
                // corner radius and border come from the list item's incomplete style.
                val error = json.error.appearance
                // Built even when listPage.enabled is false, so the entity always carries a list
                // appearance, and showList or showConfirm decides whether it is used. Item title,
                // input value, labels, edit link and skip link use fixed sizes (12, 16, 11, 12 and
                // 14) instead of sizes from the JSON. Every background here gets a transparent,
                // zero-width underline. skipButtonEnabled needs both the list page and its
                // closeLink to be enabled.
                ListScreenAppearance(
                    titleString = listPage.title,
                    title = TextAppearance(
                        color = page.appearance.title.font.color.toColorInt(),
                        size = page.appearance.title.font.size,
                        weight = page.appearance.title.font.weight.toTextWeight(),
                        align = TextAppearance.Align.Center,
                    ),
                    description = listPage.text.takeIf { it.enabled }?.textParams?.let {
                        // The description exists only when the text block is enabled and carries
                        // textParams; otherwise it is null. It is mapped as a full-width text
                        // component (width 1f), the same width mapToPage gives a lone component in
                        // a row.
                        textParamsMapper.mapToEntity(1f, it)
                    },
                    itemMargin = listPage.appearance.item.margin.toMarginAppearance(),
                    itemPadding = listPage.appearance.item.padding.toPaddingAppearance(),
                    itemIncompleteBackground = BackgroundShapeAppearance(
                        color = listPage.appearance.item.incomplete.backgroundColor.toColorInt(),
                        cornerRadius = CornerRadius.Pixel(listPage.appearance.item.cornerRadius.toFloat().dpToPx()),
                        border = LineAppearance(
                            color = listPage.appearance.item.incomplete.border.color.toColorInt(),
                            width = listPage.appearance.item.incomplete.border.width.dpToPx(),
                        ),
                        underline = LineAppearance(
                            color = Color.TRANSPARENT,
                            width = 0,
                        ),
                    ),
                    itemCompleteBackground = BackgroundShapeAppearance(
                        color = listPage.appearance.item.completed.backgroundColor.toColorInt(),
                        cornerRadius = CornerRadius.Pixel(listPage.appearance.item.cornerRadius.toFloat().dpToPx()),
                        border = LineAppearance(
                            color = listPage.appearance.item.completed.border.color.toColorInt(),
                            width = listPage.appearance.item.completed.border.width.dpToPx(),
                        ),
                        underline = LineAppearance(
                            color = Color.TRANSPARENT,
                            width = 0,
                        ),
                    ),
                    itemTitle = TextAppearance(
                        color = listPage.appearance.item.title.fontColor.toColorInt(),
                        size = 12f,
                        weight = TextAppearance.Weight.Normal,
                        align = TextAppearance.Align.Left,
                    ),
                    itemTitleSizeForNoValue = 14f,
                    itemInputValue = TextAppearance(
                        color = listPage.appearance.item.completed.fontColor.toColorInt(),
                        size = 16f,
                        weight = TextAppearance.Weight.Normal,
                        align = TextAppearance.Align.Left,
                    ),
                    itemLabelRequiredText = TextAppearance(
                        color = listPage.appearance.item.label.required.fontColor.toColorInt(),
                        size = 11f,
                        weight = TextAppearance.Weight.Normal,
                        align = TextAppearance.Align.Left,
                    ),
                    itemLabelRequiredBackground = BackgroundShapeAppearance(
                        color = listPage.appearance.item.label.required.backgroundColor.toColorInt(),
                        cornerRadius = CornerRadius.Pixel(listPage.appearance.item.label.required.cornerRadius.toFloat().dpToPx()),
                        border = LineAppearance(
                            color = listPage.appearance.item.label.required.border.color.toColorInt(),
                            width = listPage.appearance.item.label.required.border.width.dpToPx(),
                        ),
                        underline = LineAppearance(
                            color = Color.TRANSPARENT,
                            width = 0,
                        ),
                    ),
                    itemLabelMultipleText = TextAppearance(
                        color = listPage.appearance.item.label.multiple.fontColor.toColorInt(),
                        size = 11f,
                        weight = TextAppearance.Weight.Normal,
                        align = TextAppearance.Align.Left,
                    ),
                    itemLabelMultipleBackground = BackgroundShapeAppearance(
                        color = listPage.appearance.item.label.multiple.backgroundColor.toColorInt(),
                        cornerRadius = CornerRadius.Pixel(listPage.appearance.item.label.multiple.cornerRadius.toFloat().dpToPx()),
                        border = LineAppearance(
                            color = listPage.appearance.item.label.multiple.border.color.toColorInt(),
                            width = listPage.appearance.item.label.multiple.border.width.dpToPx(),
                        ),
                        underline = LineAppearance(
                            color = Color.TRANSPARENT,
                            width = 0,
                        ),
                    ),
                    editButtonTextString = listPage.appearance.item.link.text,
                    editButtonText = TextAppearance(
                        color = listPage.appearance.item.link.fontColor.toColorInt(),
                        size = 12f,
                        weight = TextAppearance.Weight.Normal,
                        align = TextAppearance.Align.Left,
                    ),
                    registerButtonTextString = listPage.appearance.submitButton.text,
                    registerButtonText = TextAppearance(
                        color = listPage.appearance.submitButton.font.color.toColorInt(),
                        size = listPage.appearance.submitButton.font.size,
                        weight = listPage.appearance.submitButton.font.weight.toTextWeight(),
                        align = TextAppearance.Align.Center,
                    ),
                    registerButtonBackground = BackgroundShapeAppearance(
                        color = listPage.appearance.submitButton.backgroundColor.toColorInt(),
                        cornerRadius = CornerRadius.Pixel(listPage.appearance.submitButton.cornerRadius.toFloat().dpToPx()),
                        border = LineAppearance(
                            color = listPage.appearance.submitButton.border.color.toColorInt(),
                            width = listPage.appearance.submitButton.border.width.dpToPx(),
                        ),
                        underline = LineAppearance(
                            color = Color.TRANSPARENT,
                            width = 0,
                        ),
                    ),
                    skipButtonEnabled = listPage.enabled && listPage.appearance.closeLink.enabled,
                    skipButtonTextString = listPage.appearance.closeLink.text,
                    skipButtonText = TextAppearance(
                        color = listPage.appearance.closeLink.fontColor.toColorInt(),
                        size = 14f,
                        weight = TextAppearance.Weight.Normal,
                        align = TextAppearance.Align.Center,
                    ),
                    backButtonString = backButton.text,
                    backButton = backButton.toButtonAppearance(),
                    closeButtonEnabled = page.closeButton,
                    error = ErrorAppearance(
                        text = TextAppearance(
                            color = error.font.color.toColorInt(),
                            size = error.font.size,
                            weight = error.font.weight.toTextWeight(),
                            align = TextAppearance.Align.Left,
                        ),
                        background = BackgroundShapeAppearance(
                            color = error.backgroundColor.toColorInt(),
                            cornerRadius = CornerRadius.Pixel(listPage.appearance.item.cornerRadius.toFloat().dpToPx()),
                            border = LineAppearance(
                                color = listPage.appearance.item.incomplete.border.color.toColorInt(),
                                width = listPage.appearance.item.incomplete.border.width.dpToPx(),
                            ),
                            underline = LineAppearance(
                                color = Color.TRANSPARENT,
                                width = 0,
                            ),
                        ),
                        iconBackgroundColor = error.icon.backgroundColor.toColorInt(),
                        iconColor = error.icon.color.toColorInt(),
                    )
                )
            },
            complete = CompleteScreenAppearance(
                textAppearance = TextAppearance(
                    color = json.page.appearance.title.font.color.toColorInt(),
                    size = json.page.appearance.title.font.size,
                    weight = json.page.appearance.title.font.weight.toTextWeight(),
                    align = TextAppearance.Align.Center,
                ),
            ),
        ),
        trackingScreenName = json.analytics.screenName,
        listPageEventTrackingSettings = EventTrackingSettings(
            category = json.listPage.analytics.category,
            label = json.listPage.analytics.label,
        )
    )

    /**
     * Turns one layout entry into a page, mapping each group to a row of component entities in
     * JSON order. A component is dropped when its type is not one of the eight known strings, or
     * when the params field for that type is null. The filter removes any row whose components
     * were all dropped, so a page can end up with fewer rows than groups, or with none.
     */
    private fun mapToPage(
        entry: FormLayoutInfoJSON.Entry,
        errorAppearanceJson: FormLayoutInfoJSON.Error.Appearance,
    ) = FormLayoutInfo.Page(
            title = entry.title,
            rows = entry.groups.map { group ->
                FormLayoutInfo.Row(
                    components = group.components.mapNotNull { component ->
                        val width = if (group.components.size > 1) component.width else 1f
                        // The width rule counts the raw group before unknown components are
                        // dropped. A group holding one component of width 0.5 yields 1f, but a
                        // group of one image and one unknown type keeps the image at 0.5 even
                        // though it ends up alone in its row. Only input_text, bottom_sheet, date,
                        // bottom_sheet_shop, address and name receive the error appearance; text
                        // and image do not. Type strings are compared exactly, so a case
                        // difference falls through to null.
                        when (component.type) {
                            "text" -> component.textParams?.let { textParamsMapper.mapToEntity(width, it) }
                            "image" -> component.imageParams?.let { imageParamsMapper.mapToEntity(width, it) }
                            "input_text" -> component.inputTextParams?.let { inputTextParamsMapper.mapToEntity(width, it, errorAppearanceJson) }
                            "bottom_sheet" -> component.bottomSheetParams?.let {
                                // Gets the width computed above and the page-wide error
                                // appearance, as every input-style component does.
                                bottomSheetParamsMapper.mapToEntity(
                                    width,
                                    it,
                                    errorAppearanceJson
                                )
                            }
                            "date" -> component.dateParams?.let { dateParamsMapper.mapToEntry(width, it, errorAppearanceJson) }
                            "bottom_sheet_shop" -> component.bottomSheetShopParams?.let {
                                // Shop selection has its own params field and mapper, so a
                                // bottom_sheet_shop component that only has bottomSheetParams set
                                // is dropped.
                                bottomSheetShopParamsMapper.mapToEntity(
                                    width,
                                    it,
                                    errorAppearanceJson
                                )
                            }
                            "address" -> component.addressParams?.let { addressParamsMapper.mapToEntity(width, it, errorAppearanceJson) }
                            "name" -> component.nameParams?.let { nameParamsMapper.mapToEntity(width, it, errorAppearanceJson) }
                            else -> null
                        }
                    }
                )
            }.filter { it.components.isNotEmpty() },
            eventTrackingSettings = EventTrackingSettings(
                category = entry.analytics.category,
                label = entry.analytics.label,
            ),
        )

    /**
     * Shared by the input screen's back and next buttons and the list screen's back button, so all
     * of them get left-aligned text and a transparent zero-width underline. The corner radius is
     * converted with toFloat before dpToPx, while the border width goes to dpToPx as it is. An
     * empty iconImageUrl gives a null icon.
     */
    private fun FormLayoutInfoJSON.NavigationButton.Appearance.toButtonAppearance() = ButtonAppearance(
        text = TextAppearance(
            color = font.color.toColorInt(),
            size = font.size,
            weight = font.weight.toTextWeight(),
            align = TextAppearance.Align.Left,
        ),
        background = BackgroundShapeAppearance(
            color = backgroundColor.toColorInt(),
            cornerRadius = CornerRadius.Pixel(cornerRadius.toFloat().dpToPx()),
            border = LineAppearance(
                color = border.color.toColorInt(),
                width = border.width.dpToPx(),
            ),
            underline = LineAppearance(
                color = Color.TRANSPARENT,
                width = 0,
            ),
        ),
        iconUrl = iconImageUrl.takeIf { it.isNotEmpty() }?.toUri(),
    )
}
