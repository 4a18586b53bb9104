package li.yapp.sdk.features.form2.data.api

import androidx.annotation.Keep
import json.JsonName

/**
 * Kept so minification leaves class and field names intact for reflective JSON binding; both
 * sections default to null, so a payload missing either still parses.
 */
@Keep
data class FormLayoutInfoJSON(
    private val indicator: Indicator? = null,
    private val analytics: Analytics? = null
) {
    @Keep
    data class Font(
        val color: String,
        val size: Float,
        val weight: String? = null
    )

    @Keep
    data class Indicator(
        val appearance: Appearance,
        val enabled: Boolean
    ) {
        /**
         * Color values stay raw strings; the JSON keys are snake_case, mapped by JsonName.
         */
        @Keep
        data class Appearance(
            @JsonName("completed_color")
            val completedColor: String,
            @JsonName("incompleted_color")
            val incompletedColor: String
        )
    }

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
         * Nested Analytics shadows the outer Analytics type only inside ListPage.
         */
        @Keep
        data class Analytics(
            val category: String,
            val label: String
        )

        @Keep
        data class Appearance(
            val item: Item,
            @JsonName("submit_button")
            val submitButton: SubmitButton,
            @JsonName("close_link")
            val closeLink: CloseLink
        ) {
            /**
             * Close link text and color are required even when enabled is false.
             */
            @Keep
            data class CloseLink(
                val enabled: Boolean,
                val text: String,
                @JsonName("font_color")
                val fontColor: String
            )
        }
    }

}
