package li.yapp.sdk.features.form2.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class FormLayoutInfoJSON(
    private val create: Create,
    private val listPage: ListPage,
    private val detailPage: DetailPage,
) {

    @Keep
    class ListPage(
        private val title: String,
        private val text: Text,
    ) {
        @Keep
        class Appearance(
            private val item: Item,
        ) {
            /**
             * This Title sits directly under Appearance and holds a font, unlike Item.Title, which
             * holds only a font colour.
             */
            @Keep
            data class Title(
                val font: Font
            )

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
                @Keep
                data class Incomplete(
                    @SerializedName("background_color") val backgroundColor: String,
                    val border: Border
                )

                @Keep
                data class Completed(
                    @SerializedName("background_color") val backgroundColor: String,
                    val border: Border,
                    @SerializedName("font_color") val fontColor: String
                )

                @Keep
                data class Label(
                    val required: Required,
                    val multiple: Multiple,
                ) {
                    /**
                     * Multiple and Required share one shape, so a new key added to one label style
                     * has to be added to the other separately.
                     */
                    @Keep
                    data class Multiple(
                        @SerializedName("background_color") val backgroundColor: String,
                        @SerializedName("font_color") val fontColor: String,
                        val border: Border,
                        @SerializedName("corner_radius") val cornerRadius: Float,
                    )

                    @Keep
                    data class Required(
                        @SerializedName("background_color") val backgroundColor: String,
                        @SerializedName("font_color") val fontColor: String,
                        val border: Border,
                        @SerializedName("corner_radius") val cornerRadius: Float,
                    )
                }

                @Keep
                data class Title(@SerializedName("font_color") val fontColor: String)

                @Keep
                data class Link(
                    @SerializedName("font_color") val fontColor: String,
                    val text: String
                )
            }
        }
    }

    @Keep
    class Create(
        private val title: String,
        private val text: Text,
    ) {
    }

    @Keep
    class DetailPage(
        private val title: String,
        private val text: Text,
    ) {

        @Keep
        class Appearance(
            private val input: Input
        ) {
            /**
             * Every field is private with no accessor, so parsed values are reachable only through
             * members of this class.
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
                @Keep
                data class Style(
                    private val name: String,
                    private val bold: Boolean?,
                    private val italic: Boolean?,
                    private val underline: Boolean?
                )

                @Keep
                data class FieldName(
                    @SerializedName("font_color") private val fontColor: String
                )
            }
        }
    }
}
