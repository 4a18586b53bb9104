package li.yapp.sdk.features.form2.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class FormLayoutInfoJSON {
    @Keep
    class Entry(
            @SerializedName("title")
            private val title: String
    ) {
        /**
         * The default for elementGroup is ignored by Gson, which builds Kotlin classes without
         * running constructors. A missing key yields false, the JVM default, not the Kotlin
         * default.
         */
        @Keep
        class Group(
            @SerializedName("title")
            private val title: String,
            @SerializedName("components")
            private val components: List<Component>,
            @SerializedName("elementGroup")
            private val elementGroup: Boolean = false
        ) {
            /**
             * Gson does not enforce Kotlin nullability, so an absent key leaves a non-null field
             * such as width or type null or zero at runtime.
             */
            @Keep
            class Component(
                @SerializedName("width")
                private val width: Float,
                @SerializedName("type")
                private val type: Int
            ) {
                @Keep
                class Common {
                    /**
                     * The pattern text and its message come as a pair from JSON and are stored
                     * unchecked; compiling the pattern happens elsewhere, and an invalid one fails
                     * there.
                     */
                    @Keep
                    data class RegexpValidation(
                        @SerializedName("regexp")
                        val regexp: String,
                        @SerializedName("error_message")
                        val errorMessage: String
                    )
                    /**
                     * Colors, padding and margin are raw strings kept as received; parsing and any
                     * fallback values are up to the code that reads them.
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
                        @Keep
                        data class Title(
                            @SerializedName("font")
                            val font: Font
                        )
                        // Styling used in place of the base appearance while the input is active.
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
                        // Width is an Int here, while cornerRadius and component width are Float;
                        // a fractional JSON width fails to parse.
                        @Keep
                        data class Underline(
                            @SerializedName("color")
                            val color: String,
                            @SerializedName("width")
                            val width: Int
                        )
                    }

                }
            }
        }
    }
}
