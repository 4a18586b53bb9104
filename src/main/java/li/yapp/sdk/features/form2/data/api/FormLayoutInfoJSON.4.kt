package li.yapp.sdk.features.form2.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class FormLayoutInfoJSON {
    @Keep
    class Entry {
        @Keep
        class Group {
            @Keep
            class Component {
                @Keep
                class Common {
                    /**
                     * Gson builds instances without calling the constructor, so a key absent from
                     * the JSON leaves its non-null property null despite the Kotlin type.
                     */
                    @Keep
                    data class BottomSheetAppearance(
                        @SerializedName("bottom_sheet") val bottomSheet: BottomSheet,
                        @SerializedName("list_item") val listItem: ListItem,
                    ) {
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
                }
            }
        }
    }
}
