/*
 * Builds an InputAddressComponentInfo from the address JSON. It has a zip code field, a city
 * field, a prefecture select built from the prefecture options, and up to three address text
 * fields chosen by the address type string. The input appearance is mapped once by
 * InputTextParamsMapper and then copied for each field with its own corners and margin. The zip
 * field keeps only its left corners, the city field only its right corners, and address lines keep
 * all four corners. The bottom sheet style comes from BottomSheetParamsMapper, and the outer
 * margin is parsed by BaseMapper's string helpers.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance
import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputSelectComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import java.util.EnumSet

/**
 * application is used both for the dimension resource read here and for dpToPx in BaseMapper.
 */
class AddressParamsMapper(
    private val application: Application,
    private val inputTextParamsMapper: InputTextParamsMapper,
    private val bottomSheetParamsMapper: BottomSheetParamsMapper,
) : BaseMapper(application) {

    /**
     * Builds one address text field from a JSON element: full width, editable, optional, with a
     * regulation spanning Int.MIN_VALUE to Int.MAX_VALUE and an empty list.
     */
    private fun createAddressField(
        jsonValue: FormLayoutInfoJSON.Entry.Group.Component.AddressParams.Element,
        type: InputTextComponentInfo.Type,
        appearance: InputTextComponentInfo.Appearance,
        corners: EnumSet<BackgroundShapeAppearance.Corner>,
        marginTop: Int,
    ): InputTextComponentInfo {
        // Corners are replaced in both backgroundShape and backgroundTintShape so the tint keeps
        // the same outline. The margin is reset to marginTop above and 0 below, dropping whatever
        // margin the mapped input appearance had.
        return InputTextComponentInfo(
            widthPercent = 1.0f,
            key = jsonValue.key,
            name = jsonValue.title,
            readonly = false,
            required = false,
            value = jsonValue.value,
            placeholder = jsonValue.placeholder,
            type = type,
            regulation = InputTextComponentInfo.Regulation(Int.MIN_VALUE, Int.MAX_VALUE, emptyList()),
            appearance = appearance.copy(
                margin = MarginAppearance(top = marginTop, bottom = 0),
                backgroundShape = appearance.backgroundShape.copy(corners = corners),
                backgroundTintShape = appearance.backgroundTintShape.copy(corners = corners),
            ),
        )
    }

    /**
     * width is applied to the component and to the prefecture select, while text fields always get
     * 1.0f. required is false for the component and for every field it creates.
     */
    fun mapToEntity(
        width: Float,
        addressParams: FormLayoutInfoJSON.Entry.Group.Component.AddressParams,
        errorAppearance: FormLayoutInfoJSON.Error.Appearance,
    ): InputAddressComponentInfo {
        // Mapped once and shared. It is the base for every text field and also supplies the
        // prefecture select's padding, text, colors and error style.
        val inputAppearance = inputTextParamsMapper.mapToEntity(addressParams.appearance.input, errorAppearance)

        // The address type decides which of the address1..address3 fields are shown
        val withAddress2 = addressParams.type == "zip_code_prefecture_city_address1_2" ||
                addressParams.type == "zip_code_prefecture_city_address1_3"
        // Example: "zip_code_prefecture_city_address1_3" sets withAddress2 and withAddress3, and
        // withAddress1 follows from withAddress2, so all three lines appear.
        // "zip_code_prefecture_city_address1" shows only address1. Any other type string shows
        // none of them.
        val withAddress1 = withAddress2 || addressParams.type == "zip_code_prefecture_city_address1"
        // Only the _3 type adds the third line, so withAddress3 implies withAddress2 and
        // withAddress1.
        val withAddress3 = addressParams.type == "zip_code_prefecture_city_address1_3"

        // Pixel size from the dimension resource. It is used only as the top margin of the address
        // lines; the zip and city fields get 0.
        val verticalMargin = application.resources.getDimensionPixelSize(R.dimen.form2_input_address_field_vertical_margin)

        // In the prefecture select, an empty prefecture value gives no selection and a non-empty
        // value becomes the single selected id. The options sit in one unnamed group. Corner
        // radius is forced to 0 pixels on both the background and the error background, and the
        // title style uses color 0 and size 0f.
        return InputAddressComponentInfo(
            widthPercent = width,
            name = addressParams.title,
            required = false,
            zipCodeFieldInfo = createAddressField(
                addressParams.zipCode,
                InputTextComponentInfo.Type.ZipCode,
                inputAppearance,
                EnumSet.of(BackgroundShapeAppearance.Corner.TopLeft, BackgroundShapeAppearance.Corner.BottomLeft),
                marginTop = 0,
            ),
            prefectureFieldInfo = InputSelectComponentInfo(
                widthPercent = width,
                key = addressParams.prefecture.key,
                name = addressParams.prefecture.title,
                readonly = false,
                required = false,
                multipleSelection = false,
                selectionIds = listOfNotNull(addressParams.prefecture.value.takeIf { it.isNotEmpty() }).toMutableList(),
                itemGroups = listOf(
                    SelectComponentInfo.ItemGroup(
                        "",
                        addressParams.prefectureOptions.map {
                            // Each option maps its title to the item name and its value to the
                            // item id, with an empty description; options are kept in JSON order
                            // with no deduplication.
                            SelectComponentInfo.Item(name = it.title, id = it.value, description = "")
                        }.toList(),
                    ),
                ),
                placeholder = addressParams.prefecture.placeholder,
                regulation = SelectComponentInfo.Regulation(Int.MAX_VALUE),
                groupStyle = SelectComponentInfo.GroupStyle.None,
                appearance = SelectComponentInfo.Appearance(
                    margin = MarginAppearance(0, 0),
                    elementPadding = inputAppearance.padding,
                    text = inputAppearance.text,
                    background = inputAppearance.backgroundShape.copy(
                        cornerRadius = BackgroundShapeAppearance.CornerRadius.Pixel(0),
                    ),
                    isItemValueLocalized = false,
                    chevronColor = inputAppearance.text.color,
                    title = TextAppearance(
                        color = 0,
                        size = 0f,
                        weight = TextAppearance.Weight.Normal,
                        align = TextAppearance.Align.Left,
                    ),
                    placeholderTextColor = inputAppearance.placeholderTextColor,
                    separatorColor = null,
                    itemBackgroundColor = null,
                    bottomSheet = bottomSheetParamsMapper.mapToEntity(addressParams.appearance.bottomSheet),
                    error = inputAppearance.error.copy(
                        background = inputAppearance.error.background.copy(
                            cornerRadius = BackgroundShapeAppearance.CornerRadius.Pixel(0),
                        ),
                    ),
                ),
            ),
            cityFieldInfo = createAddressField(
                addressParams.city,
                InputTextComponentInfo.Type.Normal(enableCamera = false),
                inputAppearance,
                EnumSet.of(BackgroundShapeAppearance.Corner.TopRight, BackgroundShapeAppearance.Corner.BottomRight),
                marginTop = 0,
            ),
            address1FieldInfo = if (withAddress1) {
                // Address lines get all four corners and the vertical margin above them.
                createAddressField(
                    addressParams.address1,
                    InputTextComponentInfo.Type.Normal(enableCamera = false),
                    inputAppearance,
                    EnumSet.allOf(BackgroundShapeAppearance.Corner::class.java),
                    marginTop = verticalMargin,
                )
            } else {
                // null means the field is omitted entirely rather than shown empty.
                null
            },
            address2FieldInfo = if (withAddress2) {
                // Built only for the address1_2 and address1_3 types.
                createAddressField(
                    addressParams.address2,
                    InputTextComponentInfo.Type.Normal(enableCamera = false),
                    inputAppearance,
                    EnumSet.allOf(BackgroundShapeAppearance.Corner::class.java),
                    marginTop = verticalMargin,
                )
            } else {
                // null for every type except the two that include address2.
                null
            },
            address3FieldInfo = if (withAddress3) {
                // Built only for the address1_3 type.
                createAddressField(
                    addressParams.address3,
                    InputTextComponentInfo.Type.Normal(enableCamera = false),
                    inputAppearance,
                    EnumSet.allOf(BackgroundShapeAppearance.Corner::class.java),
                    marginTop = verticalMargin,
                )
            } else {
                // null for every type except zip_code_prefecture_city_address1_3.
                null
            },
            appearance = InputAddressComponentInfo.Appearance(
                margin = addressParams.appearance.input.margin.toMarginAppearance(),
            ),
        )
    }
}
