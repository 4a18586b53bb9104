package li.yapp.sdk.features.form2.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class FormLayoutInfoJSON(
    val v: String,
    val content: List<Entry>
) {

    @Keep
    class Entry(val title: String) {

        @Keep
        class Group(val fields: List<Field>) {

            @Keep
            class Field(val type: String) {}

            /**
             * Gson fills params with untyped values, so JSON numbers arrive as Double and nested
             * objects as maps.
             */
            @Keep
            class Component(
                val type: String,
                val params: Map<String, Any>,
            ) {

                /**
                 * Gson does not run Kotlin null checks, so an absent key leaves a non-null
                 * property null.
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

                    @Keep
                    data class OptGroup(val label: String, val options: List<Option>) {

                        @Keep
                        data class Option(val label: String, val value: String)
                    }
                }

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

                    @Keep
                    data class ShopGroup(
                        val title: String,
                        val shops: List<Shop>,
                    ) {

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

                @Keep
                object Common {

                    /**
                     * Has no fields, so any appearance object in the JSON is read as an empty
                     * instance.
                     */
                    class BottomSheetAppearance
                }
            }

        }
    }

}
