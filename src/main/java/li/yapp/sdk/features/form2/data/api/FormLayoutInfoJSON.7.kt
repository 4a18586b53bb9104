package li.yapp.sdk.features.form2.data.api

import androidx.annotation.Keep
import ye.b_2

/**
 * Kept so that shrinking leaves these classes and field names intact for reflective JSON mapping;
 * the b_2 annotations bind snake_case keys such as "first_name" to the camelCase properties.
 */
@Keep
class FormLayoutInfoJSON {

    @Keep
    class Entry(private val title: String) {


        @Keep
        class Group {
            @Keep
            data class Component(
                val type: String
            ) {

                /**
                 * A name input split into four elements, each with its own key, placeholder,
                 * initial value and regex checks; the kana pair sits beside the plain first and
                 * last names.
                 */
                @Keep
                data class NameParams(
                    val appearance: Common.InputAppearance,
                    val type: String,
                    val title: String,
                    @b_2("first_name")
                    val firstName: Element,
                    @b_2("last_name")
                    val lastName: Element,
                    @b_2("first_name_kana")
                    val firstNameKana: Element,
                    @b_2("last_name_kana")
                    val lastNameKana: Element
                ) {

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
                 * Static text block whose appearance carries padding and margin as raw strings,
                 * not numbers.
                 */
                @Keep
                data class TextParams(
                    val appearance: Appearance,
                    val content: String
                ) {

                    @Keep
                    data class Appearance(
                        val font: Font,
                        val align: String,
                        @b_2("background_color")
                        val backgroundColor: String,
                        val border: Border,
                        @b_2("corner_radius")
                        val cornerRadius: Float,
                        val padding: String,
                        val margin: String
                    )
                }
            }
        }
    }


    /**
     * Styling for error display: font, background, border color and an icon with its own color and
     * background.
     */
    @Keep
    data class Error(
        val appearance: Appearance
    ) {
        @Keep
        data class Appearance(
            val font: Font,
            @b_2("background_color")
            val backgroundColor: String,
            val icon: Icon,
            @b_2("border_color")
            val borderColor: String
        ) {
            @Keep
            data class Icon(
                val color: String,
                @b_2("background_color")
                val backgroundColor: String
            )
        }
    }
}
