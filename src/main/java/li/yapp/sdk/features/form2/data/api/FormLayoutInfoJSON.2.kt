package li.yapp.sdk.features.form2.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class FormLayoutInfoJSON {

    @Keep
    class Entry {
        /**
         * Initialised to "" only to satisfy Kotlin; Gson writes the field reflectively, so a key
         * missing from the JSON leaves it empty rather than null.
         */
        private val id = ""
        private val title = ""

        @Keep
        class Group {
            private val id = ""

            /**
             * Gson bypasses this constructor, so non-null types are not enforced: an absent key
             * yields null despite the declared type.
             */
            @Keep
            data class Component (
                private val id: String,
                private val type: String,
                private val width: Float,

                @SerializedName("text_params" ) private val textParams        : TextParams?        = null,
                @SerializedName("image_params" ) private val imageParams       : ImageParams?       = null,
                @SerializedName("input_text_params" ) private val inputTextParams  : InputTextParams?  = null,
                @SerializedName("bottom_sheet_params" ) private val bottomSheetParams: BottomSheetParams? = null,
                @SerializedName("bottom_sheet_shop_params" ) private val bottomSheetShopParams: BottomSheetShopParams? = null,
                @SerializedName("date_params" ) private val dateParams: DateParams? = null,
                @SerializedName("address_params" ) private val addressParams: AddressParams? = null,
                @SerializedName("name_params" ) private val nameParams: NameParams? = null,
                ){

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

                    @Keep
                    data class Appearance(
                        val input: Common.InputAppearance,
                        @SerializedName("bottom_sheet")
                        val bottomSheet: Common.BottomSheetAppearance.BottomSheet
                    )

                    @Keep
                    data class Element(
                        val key: String,
                        val title: String,
                        val placeholder: String,
                        val value: String
                    )

                    @Keep
                    data class PrefectureOption(
                        val title: String,
                        val value: String
                    )
                }

            }
        }
    }
}
