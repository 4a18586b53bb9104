/*
 * Describes the form layout response as a tree of Gson-mapped Kotlin types. The root holds
 * page-wide styling (indicator, error, navigation buttons, loading, page, list page), the list of
 * entries, a completion page and screen analytics. Each entry breaks into groups and each group
 * into components. A component names its kind in a type string and carries nullable parameter
 * blocks for text, image, text input, bottom sheets, dates, addresses and names. Shared styling
 * types such as Border, Font and those under Common are reused across branches, while several
 * nested names (Analytics, Appearance, Element, Title) are declared more than once and resolve to
 * the innermost one in scope.
 */
package li.yapp.sdk.features.form2.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FormLayoutInfoJSON (
    val indicator: Indicator,
    val error: Error,
    @SerializedName("next_button")
    val nextButton: NavigationButton,
    @SerializedName("back_button")
    val backButton: NavigationButton,
    val loading: Loading,
    @SerializedName("list_page")
    val listPage: ListPage,
    val page: Page,
    @SerializedName("entries")
    val entries: List<Entry>,
    @SerializedName("complete_page")
    val completePage: Entry,
    val analytics: Analytics
) {
    /**
     * Screen-level analytics for the whole form, with a screen name and a category. It is a
     * different type from Entry.Analytics and ListPage.Analytics, which carry category and label;
     * inside those classes the name Analytics resolves to their own nested type.
     */
    @Keep
    data class Analytics (
        @SerializedName("screen_name")
        val screenName: String,
        /**
         * カテゴリ
         */
        val category: String )

    /**
     * Shared border style made of a colour string and an integer width. List items, input
     * appearances, text appearance, buttons and list-page labels all reuse it, so a change here
     * reaches every one of them.
     */
    @Keep
    data class Border (
        val color: String,
        /**
         * 枠線の幅
         */
        val width: Int )

    /**
     * One form step: its groups of components in list order, plus its own analytics. The same type
     * also describes completePage at the root.
     */
    @Keep
    data class Entry (
        val id: String,
        val title: String,
        val groups: List<Group>,
        val analytics: Analytics
    ) {
        /**
         * Per-entry analytics with category and label. The analytics property of Entry refers to
         * this type rather than the root Analytics, because the nested name is nearer in scope.
         */
        @Keep
        data class Analytics (
            val category: String,
            val label: String
        )

        /**
         * Holds components in the order of the JSON array; id is a plain string and nothing here
         * checks it for uniqueness.
         */
        @Keep
        data class Group (
            val id: String,
            val components: List<Component>
        ) {
            /**
             * A single form element. type is a plain string and width a Float. All eight params
             * fields are nullable, so a component carries only the blocks present in its JSON and
             * the rest are null. Nothing in this class links a type value to the block it needs,
             * so readers have to null-check whichever block they use.
             */
            @Keep
            data class Component (
                val id: String,
                /**
                 * コンポーネントの種類
                 */
                val type: String,
                /**
                 * コンポーネントの幅
                 */
                val width: Float,
                /**
                 * コンポーネントパラメーター
                 */
                @SerializedName("text_params")
                val textParams: TextParams?,
                @SerializedName("image_params")
                val imageParams: ImageParams?,
                @SerializedName("input_text_params")
                val inputTextParams: InputTextParams?,
                @SerializedName("bottom_sheet_params")
                val bottomSheetParams: BottomSheetParams?,
                @SerializedName("bottom_sheet_shop_params")
                val bottomSheetShopParams: BottomSheetShopParams?,
                @SerializedName("date_params")
                val dateParams: DateParams?,
                @SerializedName("address_params")
                val addressParams: AddressParams?,
                @SerializedName("name_params")
                val nameParams: NameParams?,
            ) {

                /**
                 * Address input. prefectureOptions lists title and value pairs. Each of the six
                 * address parts is an Element with its own key, title, placeholder and value, so
                 * every part can be read under a separate key.
                 */
                @Keep
                data class AddressParams(
                    val appearance: Appearance,
                    val type: String,
                    @SerializedName("prefecture_options")
                    val prefectureOptions: List<PrefectureOption>,
                    @SerializedName("zip_code")
                    val zipCode: Element,
                    val prefecture: Element,
                    val city: Element,
                    val address1: Element,
                    val address2: Element,
                    val address3: Element,
                    val title: String
                ) {

                    /**
                     * Uses the shared InputAppearance for the fields but only the BottomSheet part
                     * of Common.BottomSheetAppearance, so this type carries no list item styling.
                     */
                    @Keep
                    data class Appearance(
                        val input: Common.InputAppearance,
                        @SerializedName("bottom_sheet")
                        val bottomSheet: Common.BottomSheetAppearance.BottomSheet
                    )

                    /**
                     * Address-specific element. Unlike NameParams.Element it has no regexps, and
                     * unlike DateParams.Element it has a key, title and value besides the
                     * placeholder.
                     */
                    @Keep
                    data class Element(
                        val key: String,
                        val title: String,
                        val placeholder: String,
                        val value: String
                    )

                    /**
                     * A prefecture choice as a pair of title and value strings.
                     */
                    @Keep
                    data class PrefectureOption(
                        val title: String,
                        val value: String
                    )
                }

                /**
                 * Selection through a bottom sheet. Options come grouped in optGroups, mapped from
                 * the key optgroups, which has no underscore. values is a list of strings whatever
                 * multiple says, and limit and required are separate fields. readonly exists here
                 * but not on BottomSheetShopParams.
                 */
                @Keep
                data class BottomSheetParams(
                    val appearance: Common.BottomSheetAppearance,
                    val key: String,
                    val required: Boolean,
                    val multiple: Boolean,
                    @SerializedName("optgroups")
                    val optGroups: List<OptGroup>,
                    val limit: Int,
                    val option: String,
                    val values: List<String>,
                    val title: String,
                    val readonly: Boolean,
                ) {

                    /**
                     * A labelled group of options. The order of groups, and of options inside each
                     * group, follows the JSON arrays.
                     */
                    @Keep
                    data class OptGroup(val label: String, val options: List<Option>) {

                        /**
                         * Each option pairs a label string with a value string.
                         */
                        @Keep
                        data class Option(val label: String, val value: String)
                    }
                }

                /**
                 * Shop picker with the same appearance, key, required, multiple, limit, option,
                 * values and title fields as BottomSheetParams. Its choices come as shopGroups of
                 * Shop entries instead of optGroups, and it has no readonly flag.
                 */
                @Keep
                data class BottomSheetShopParams(
                    val appearance: Common.BottomSheetAppearance,
                    val key: String,
                    val required: Boolean,
                    val multiple: Boolean,
                    @SerializedName("shop_groups")
                    val shopGroups: List<ShopGroup>,
                    val limit: Int,
                    val option: String,
                    val values: List<String>,
                    val title: String,
                ) {

                    /**
                     * A titled group of shops, kept in JSON order.
                     */
                    @Keep
                    data class ShopGroup(
                        val title: String,
                        val shops: List<Shop>,
                    ) {

                        /**
                         * latitude and longitude are strings, not numbers, so any numeric use must
                         * parse them and handle text that is not a number.
                         */
                        @Keep
                        data class Shop(
                            val title: String,
                            val address: String,
                            val latitude: String,
                            val longitude: String,
                            val value: String,
                        )
                    }
                }

                /**
                 * Plain class with no members of its own. It only gathers appearance and
                 * validation types shared by several params classes, which refer to them as
                 * Common.X.
                 */
                @Keep
                class Common {
                    /**
                     * Full bottom sheet styling: the sheet itself and its list items.
                     * BottomSheetParams and BottomSheetShopParams take this whole type;
                     * AddressParams.Appearance takes only its BottomSheet part.
                     */
                    @Keep
                    data class BottomSheetAppearance(
                        @SerializedName("bottom_sheet") val bottomSheet: BottomSheet,
                        @SerializedName("list_item") val listItem: ListItem,
                    ) {
                        /**
                         * Sheet colours kept as strings; iconShape is the only integer in this
                         * type.
                         */
                        @Keep
                        data class BottomSheet(
                            @SerializedName("background_color")
                            val backgroundColor: String,
                            @SerializedName("font_color")
                            val fontColor: String,
                            @SerializedName("selected_text_font_color")
                            val selectedTextFontColor: String,
                            @SerializedName("detail_text_font_color")
                            val detailTextFontColor: String,
                            @SerializedName("border_color")
                            val borderColor: String,
                            @SerializedName("icon_shape")
                            val iconShape: Int,
                            @SerializedName("selected_tab_color")
                            val selectedTabColor: String,
                        )

                        /**
                         * Row styling for the sheet's list. border uses the root Border type and
                         * cornerRadius is a Float.
                         */
                        @Keep
                        data class ListItem(
                            @SerializedName("background_color")
                            val backgroundColor: String,
                            @SerializedName("remove_button_color")
                            val removeButtonColor: String,
                            @SerializedName("group_title_font_color")
                            val groupTitleFontColor: String,
                            val border: Border,
                            @SerializedName("font_color")
                            val fontColor: String,
                            @SerializedName("corner_radius")
                            val cornerRadius: Float,
                        )
                    }

                    /**
                     * One validation rule: a regular expression string paired with its error
                     * message. InputTextParams and NameParams.Element hold lists of these, so a
                     * field can carry several rules.
                     */
                    @Keep
                    data class RegexpValidation(
                        @SerializedName("regexp")
                        val regexp: String,
                        @SerializedName("error_message")
                        val errorMessage: String
                    )
                    /**
                     * Shared look of text-like inputs, used by InputTextParams, DateParams,
                     * NameParams and AddressParams. Every key here has an explicit SerializedName,
                     * even where it equals the property name, so renaming a property keeps the
                     * JSON key. padding and margin are strings, not numbers.
                     */
                    @Keep
                    data class InputAppearance(
                        @SerializedName("font")
                        val font: Font,
                        @SerializedName("placeholder_color")
                        val placeholderColor: String,
                        @SerializedName("background_color")
                        val backgroundColor: String,
                        @SerializedName("underline")
                        val underline: Underline,
                        @SerializedName("corner_radius")
                        val cornerRadius: Float,
                        @SerializedName("padding")
                        val padding: String,
                        @SerializedName("border")
                        val border: Border,
                        @SerializedName("active")
                        val active: Active,
                        @SerializedName("fixed_text_font_color")
                        val fixedTextFontColor: String,
                        @SerializedName("title")
                        val title: Title,
                        @SerializedName("icon_color")
                        val iconColor: String,
                        @SerializedName("margin")
                        val margin: String
                    ) {
                        // Font of the input title. Inside InputAppearance the name Title means
                        // this type, not the other Title classes in the document.
                        @Keep
                        data class Title(
                            @SerializedName("font")
                            val font: Font
                        )
                        // An alternate border, background colour, font colour and underline, built
                        // from the same Border and Underline types as the base appearance.
                        @Keep
                        data class Active(
                            @SerializedName("border")
                            val border: Border,
                            @SerializedName("background_color")
                            val backgroundColor: String,
                            @SerializedName("font_color")
                            val fontColor: String,
                            @SerializedName("underline")
                            val underline: Underline
                        )
                        // Underline as a colour string and an integer width. It has the same shape
                        // as Border but is a separate type.
                        @Keep
                        data class Underline(
                            @SerializedName("color")
                            val color: String,
                            @SerializedName("width")
                            val width: Int
                        )
                    }

                }

                /**
                 * Date input. min and max are strings, so any range check has to parse them first.
                 * year, month and day each carry only a placeholder, while fields lists title, key
                 * and value entries, and type is a free string.
                 */
                @Keep
                data class DateParams(
                    val appearance: Common.InputAppearance,
                    val required: Boolean,
                    val min: String,
                    val max: String,
                    val year: Element,
                    val month: Element,
                    val day: Element,
                    val title: String,
                    val fields: List<Field>,
                    val type: String,
                    val readonly: Boolean
                ) {
                    /**
                     * Holds only a placeholder; a different type from the Element classes of
                     * AddressParams and NameParams.
                     */
                    @Keep
                    data class Element(
                        val placeholder: String
                    )

                    /**
                     * Title, key and value strings. This is not the Group.Field class, which
                     * carries only a type.
                     */
                    @Keep
                    data class Field(
                        val title: String,
                        val key: String,
                        val value: String
                    )

                }

                /**
                 * Image component. imageUrl is a plain string and nothing here checks that it is a
                 * valid URL.
                 */
                @Keep
                data class ImageParams(
                    val appearance: Appearance,
                    @SerializedName("image_url")
                    val imageUrl: String
                ) {
                    /**
                     * Image layout: margin and align are strings and width is a Float.
                     */
                    @Keep
                    data class Appearance(
                        val margin: String,
                        val width: Float,
                        val align: String
                    )
                }

                /**
                 * Single text input. regexps may hold several rules. minLength and maxLength are
                 * plain Ints, and nothing here orders one against the other. passwordButton and
                 * cameraButton are separate flags, and value is a string delivered with the
                 * layout.
                 */
                @Keep
                data class InputTextParams(
                    val appearance: Common.InputAppearance,
                    val key: String,
                    val required: Boolean,
                    val type: String,
                    val title: String,
                    val placeholder: String,
                    val regexps: List<Common.RegexpValidation>,
                    @SerializedName("min_length")
                    val minLength: Int,
                    @SerializedName("max_length")
                    val maxLength: Int,
                    @SerializedName("password_button")
                    val passwordButton: Boolean,
                    @SerializedName("camera_button")
                    val cameraButton: Boolean,
                    val value: String
                )

                /**
                 * Name input split into four Elements: first and last name plus their kana forms.
                 * Each has its own key, placeholder and regexps, mapped from snake_case keys.
                 */
                @Keep
                data class NameParams(
                    val appearance: Common.InputAppearance,
                    val type: String,
                    val title: String,
                    @SerializedName("first_name")
                    val firstName: Element,
                    @SerializedName("last_name")
                    val lastName: Element,
                    @SerializedName("first_name_kana")
                    val firstNameKana: Element,
                    @SerializedName("last_name_kana")
                    val lastNameKana: Element
                ) {

                    /**
                     * A name part with its own list of regex rules, unlike AddressParams.Element,
                     * which has none.
                     */
                    @Keep
                    data class Element(
                        val key: String,
                        val title: String,
                        val placeholder: String,
                        val value: String,
                        val regexps: List<Common.RegexpValidation>
                    )
                }

                /**
                 * Fixed text whose content is a string. ListPage.Text reuses this type for the
                 * list page's text.
                 */
                @Keep
                data class TextParams(
                    val appearance: Appearance,
                    val content: String
                ) {

                    /**
                     * Text styling built from the root Font and Border. padding and margin are
                     * strings and cornerRadius is a Float.
                     */
                    @Keep
                    data class Appearance(
                        val font: Font,
                        val align: String,
                        @SerializedName("background_color")
                        val backgroundColor: String,
                        val border: Border,
                        @SerializedName("corner_radius")
                        val cornerRadius: Float,
                        val padding: String,
                        val margin: String
                    )
                }
            }

            /**
             * Plain class rather than a data class, so two instances with the same type are not
             * equal. It is unrelated to DateParams.Field.
             */
            @Keep
            class Field(val type: String) {}
        }
    }

    /**
     * Shared font: a colour string and a Float size. weight is nullable with a null default, so an
     * absent key leaves it null whether or not the default is applied during parsing.
     */
    @Keep
    data class Font(
        val color: String,
        val size: Float,
        val weight: String? = null
    )

    /**
     * Progress indicator settings; enabled is a flag kept beside the colour appearance.
     */
    @Keep
    data class Indicator(
        val appearance: Appearance,
        val enabled: Boolean
    ) {
        /**
         * Color values stay raw strings; the JSON keys are snake_case, mapped by SerializedName.
         */
        @Keep
        data class Appearance(
            @SerializedName("completed_color")
            val completedColor: String,
            @SerializedName("incompleted_color")
            val incompletedColor: String
        )
    }

    /**
     * Error styling: a font, a background, a border colour and an icon with its own colours.
     */
    @Keep
    data class Error(
        val appearance: Appearance
    ) {
        /**
         * Uses the root Font; the icon's colours are held apart in Icon.
         */
        @Keep
        data class Appearance(
            val font: Font,
            @SerializedName("background_color")
            val backgroundColor: String,
            val icon: Icon,
            @SerializedName("border_color")
            val borderColor: String
        ) {
            /**
             * The icon colour and the icon's background colour, both strings.
             */
            @Keep
            data class Icon(
                val color: String,
                @SerializedName("background_color")
                val backgroundColor: String
            )
        }
    }

    /**
     * Type shared by nextButton and backButton at the root, so both buttons have the same fields.
     */
    @Keep
    data class NavigationButton(
        val appearance: Appearance,
    ) {
        /**
         * Button look, including its label text and an icon image URL string. cornerRadius is a
         * Float and border is the root Border.
         */
        @Keep
        data class Appearance(
            val font: Font,
            @SerializedName("background_color")
            val backgroundColor: String,
            @SerializedName("icon_image_url")
            val iconImageUrl: String,
            val border: Border,
            @SerializedName("corner_radius")
            val cornerRadius: Float,
            val text: String,
        )
    }

    /**
     * @property appearance ローディングの外観定義
     */
    @Keep
    data class Loading(
        val appearance: Appearance
    ) {
        /**
         * @property indicatorColor ローディングインジケーターの色
         */
        @Keep
        data class Appearance(
            @SerializedName("indicator_color")
            val indicatorColor: String
        )
    }

    /**
     * ページ
     */
    @Keep
    data class Page(
        val appearance: Appearance,
        @SerializedName("close_button")
        val closeButton: Boolean
    ) {
        /**
         * Background, title font and close-button font colour. Page.closeButton sits one level up
         * as a Boolean, separate from this colour.
         */
        @Keep
        data class Appearance(
            val background: Background,
            val title: Title,
            @SerializedName("close_button_font_color")
            val closeButtonFontColor: String
        ) {
            /**
             * @property imageUrl 背景画像のURL
             * @property color 背景色
             */
            @Keep
            data class Background(
                val color: String,
                @SerializedName("image_url")
                val imageUrl: String
            )

            /**
             * @property font タイトル文字スタイル
             */
            @Keep
            data class Title(
                val font: Font
            )
        }
    }

    /**
     * リストページ
     */
    @Keep
    data class ListPage(
        val appearance: Appearance,
        val title: String,
        val text: Text,
        val enabled: Boolean,
        val start: Boolean,
        val analytics: Analytics
    ) {
        /**
         * Category and label for the list page. The analytics property of ListPage resolves to
         * this type, not to the root Analytics.
         */
        @Keep
        data class Analytics(
            val category: String,
            val label: String
        )

        /**
         * @property textParams 固定テキスト文字列のパラメーター
         */
        @Keep
        data class Text(
            val enabled: Boolean,
            @SerializedName("text_params")
            val textParams: Entry.Group.Component.TextParams
        )

        /**
         * List page styling: the per-item look, the submit button and the close link.
         */
        @Keep
        data class Appearance(
            val item: Item,
            @SerializedName("submit_button")
            val submitButton: SubmitButton,
            @SerializedName("close_link")
            val closeLink: CloseLink
        ) {
            /**
             * This Title sits directly under Appearance and holds a font, unlike Item.Title, which
             * holds only a font colour. Has no property referring to it in Appearance, so Gson
             * never fills it from this response.
             */
            @Keep
            data class Title(
                val font: Font
            )

            /**
             * Per-item look. incomplete and completed give two background and border sets, and
             * completed adds a font colour. title here is Item.Title, which holds only a font
             * colour, because that nested name is nearer in scope than Appearance.Title.
             */
            @Keep
            data class Item(
                val incomplete: Incomplete,
                val completed: Completed,
                val label: Label,
                val title: Title,
                val link: Link,
                @SerializedName("corner_radius") val cornerRadius: Float,
                val padding: String,
                val margin: String,
            ) {
                /**
                 * Background colour and border with no font colour, unlike Completed.
                 */
                @Keep
                data class Incomplete(
                    @SerializedName("background_color") val backgroundColor: String,
                    val border: Border
                )

                /**
                 * The same fields as Incomplete plus a font colour.
                 */
                @Keep
                data class Completed(
                    @SerializedName("background_color") val backgroundColor: String,
                    val border: Border,
                    @SerializedName("font_color") val fontColor: String
                )

                /**
                 * Styles for two labels, required and multiple, which have matching fields.
                 */
                @Keep
                data class Label(
                    val required: Required,
                    val multiple: Multiple,
                ) {
                    /**
                     * Background, font colour, border and corner radius. It has the same shape as
                     * Required but is a separate type, so a field added to one does not reach the
                     * other.
                     */
                    @Keep
                    data class Multiple(
                        @SerializedName("background_color") val backgroundColor: String,
                        @SerializedName("font_color") val fontColor: String,
                        val border: Border,
                        @SerializedName("corner_radius") val cornerRadius: Float,
                    )

                    /**
                     * The same four fields as Multiple.
                     */
                    @Keep
                    data class Required(
                        @SerializedName("background_color") val backgroundColor: String,
                        @SerializedName("font_color") val fontColor: String,
                        val border: Border,
                        @SerializedName("corner_radius") val cornerRadius: Float,
                    )
                }

                /**
                 * Holds only a font colour; the item's title text is not part of this type.
                 */
                @Keep
                data class Title(@SerializedName("font_color") val fontColor: String)

                /**
                 * Link text and its font colour.
                 */
                @Keep
                data class Link(
                    @SerializedName("font_color") val fontColor: String,
                    val text: String
                )
            }

            /**
             * Submit button look with its text. It has the same fields as
             * NavigationButton.Appearance except the icon image URL.
             */
            @Keep
            data class SubmitButton(
                val font: Font,
                @SerializedName("background_color")
                val backgroundColor: String,
                val border: Border,
                @SerializedName("corner_radius")
                val cornerRadius: Float,
                val text: String
            )

            /**
             * enabled is a flag held together with the link's text and font colour.
             */
            @Keep
            data class CloseLink(
                val enabled: Boolean,
                val text: String,
                @SerializedName("font_color")
                val fontColor: String
            )
        }
    }

    /**
     * Plain class with private properties and no accessors, so other Kotlin code can read neither
     * title nor text; Gson can still set them by reflection.
     */
    @Keep
    class Create(
        private val title: String,
        private val text: ListPage.Text,
    ) {
    }

    /**
     * Has the same two private properties as Create. The nested Appearance is a separate class,
     * and DetailPage has no property of that type.
     */
    @Keep
    class DetailPage(
        private val title: String,
        private val text: ListPage.Text,
    ) {

        /**
         * Holds one private Input. It is a plain class, so it has no generated equals or copy.
         */
        @Keep
        class Appearance(
            private val input: Input
        ) {
            /**
             * Data class whose properties are all private: equals and hashCode still compare them,
             * but other code cannot read them.
             */
            @Keep
            data class Input(
                @SerializedName("background_color") private val backgroundColor: String,
                @SerializedName("font_color") private val fontColor: String,
                private val border: Border,
                @SerializedName("grid_line_color") private val gridLineColor: String,
                @SerializedName("field_name") private val fieldName: FieldName,
                private val style: Style
            ) {
                /**
                 * bold, italic and underline are nullable Booleans, so a null value and false stay
                 * distinct.
                 */
                @Keep
                data class Style(
                    private val name: String,
                    private val bold: Boolean?,
                    private val italic: Boolean?,
                    private val underline: Boolean?
                )

                /**
                 * Holds only a font colour, read from font_color.
                 */
                @Keep
                data class FieldName(
                    @SerializedName("font_color") private val fontColor: String
                )
            }
        }
    }
}
