package li.yapp.sdk.features.form2.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FormLayoutInfoJSON(
    val indicator: Indicator,
    val error: Error,
    val nextButton: NavigationButton,
    val backButton: NavigationButton,
    val loading: Loading,
    val listPage: ListPage,
    val page: Page,
    val entries: List<Entry>,
    val completePage: Entry,
    val analytics: Analytics,
) {
    /**
     * Shared by nextButton and backButton, so both buttons read the same appearance shape.
     */
    @Keep
    data class NavigationButton(
        val appearance: Appearance,
    ) {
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
         * Styling for a single form page; close_button_font_color applies to the close button that
         * Page.closeButton switches on.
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
         * @property textParams 固定テキスト文字列のパラメーター
         */
        @Keep
        data class Text(
            val enabled: Boolean,
            @SerializedName("text_params")
            val textParams: Entry.Group.Component.TextParams
        )

        @Keep
        data class Appearance(
            val item: Item,
            val submitButton: SubmitButton,
            val closeLink: CloseLink
        ) {
            /**
             * Has no property referring to it in Appearance, so Gson never fills it from this
             * response.
             */
            @Keep
            data class Title(
                val font: Font
            )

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
        }
    }
}
