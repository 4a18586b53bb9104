package li.yapp.sdk.features.form2.data.api

import androidx.annotation.Keep
import json.JsonName

@Keep
class FormLayoutInfoJSON {
    @Keep
    data class Entry(
        private val title: String?
    ) {
        @Keep
        class Group {
            @Keep
            data class Component(
                private val type: String,
                private val width: Float
            ) {
                /**
                 * The nested classes mirror the JSON nesting; renaming or moving a property
                 * changes which key it reads.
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
                    @Keep
                    data class Element(
                        val placeholder: String
                    )

                    /**
                     * Each field carries its own key, so a date input can submit several separate
                     * values.
                     */
                    @Keep
                    data class Field(
                        val title: String,
                        val key: String,
                        val value: String
                    )

                }

                @Keep
                data class ImageParams(
                    val appearance: Appearance,
                    @JsonName("image_url")
                    val imageUrl: String
                ) {
                    @Keep
                    data class Appearance(
                        val margin: String,
                        val width: Float,
                        val align: String
                    )
                }

                @Keep
                data class InputTextParams(
                    val appearance: Common.InputAppearance,
                    val key: String,
                    val required: Boolean,
                    val type: String,
                    val title: String,
                    val placeholder: String,
                    val regexps: List<Common.RegexpValidation>,
                    @JsonName("min_length")
                    val minLength: Int,
                    @JsonName("max_length")
                    val maxLength: Int,
                    @JsonName("password_button")
                    val passwordButton: Boolean,
                    @JsonName("camera_button")
                    val cameraButton: Boolean,
                    val value: String
                )

            }

        }

    }

}
