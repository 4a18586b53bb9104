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
     * Screen-level analytics for the whole form, a different class from Entry.Analytics, which
     * holds a category and label per entry.
     */
    @Keep
    data class Analytics (
        @SerializedName("screen_name")
        val screenName: String,
        /**
         * カテゴリ
         */
        val category: String )

    @Keep
    data class Border (
        val color: String,
        /**
         * 枠線の幅
         */
        val width: Int )

    /**
     * Used for each page in entries and for complete_page, so both share the same group and
     * component structure.
     */
    @Keep
    data class Entry (
        val id: String,
        val title: String,
        val groups: List<Group>,
        val analytics: Analytics
    ) {
        @Keep
        data class Analytics (
            val category: String,
            val label: String
        )

        @Keep
        data class Group (
            val id: String,
            val components: List<Component>
        ) {
            /**
             * Gson does not enforce Kotlin nullability, so a non-null field missing from the JSON
             * can still end up null at runtime. The nullable *_params fields are absent unless the
             * JSON sends them.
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
            )
        }
    }

}
