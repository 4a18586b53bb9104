/*
 * Describes the point card screen payload as nested immutable Gson data classes. Each property is
 * bound to its JSON key by @SerializedName, so Kotlin names can differ from the wire names. The
 * top level carries the mode, an authentication flag, the screen background, the close button,
 * analytics, error text and cookies. The card itself sits under entry, whose contents hold groups
 * of components and an optional barcode block. The classes hold no behaviour or shared state, and
 * nullable types mark keys that may be absent or null.
 */
package li.yapp.sdk.features.point2.data.api

import com.google.gson.annotations.SerializedName

/**
 * Only mode and authentication are non-null at this level, while every section object is nullable.
 * Consumers must therefore handle a payload that carries only some sections.
 */
data class YLPointCardJSON(
    @SerializedName("mode") val mode: String,
    @SerializedName("authentication") val authentication: Boolean,
    @SerializedName("login_information") val loginInfomation: LoginInfo?,
    @SerializedName("appearance") val appearance: Appearance?,
    @SerializedName("entry") val entry: Entry?,
    @SerializedName("close_button") val closeButton: CloseButton?,
    @SerializedName("analytics") val analytics: Analytics?,
    @SerializedName("error_message") val errorMessage: String?,
    @SerializedName("cookies") val cookies: List<Cookie>?,
) {
    data class LoginInfo(
        @SerializedName("url") val url: String,
        @SerializedName("type") val type: String,
    )

    data class Appearance(
        @SerializedName("background") val background: Background,
    ) {
        data class Background(
            @SerializedName("color") val color: String?,
            @SerializedName("image_urls") val imageUrls: List<String>?,
            @SerializedName("movie_url") val movieUrl: String?,
        )
    }

    /**
     * Shared by Entry.Appearance and Component.Appearance, so changing its fields changes both the
     * card shadow and the component shadows.
     */
    data class Shadow(
        @SerializedName("elevation") val elevation: Float,
    )

    /**
     * Inside Entry, the names Appearance and Content resolve to the nested classes below, not to
     * the top-level Appearance. The contents key maps to a single Content object rather than a
     * list.
     */
    data class Entry(
        @SerializedName("appearance") val appearance: Appearance,
        @SerializedName("design_pattern") val designPattern: String,
        @SerializedName("contents") val contents: Content,
    ) {
        data class Appearance(
            @SerializedName("background") val background: Background,
            @SerializedName("corner_radius") val cornerRadius: Float,
            @SerializedName("shadow") val shadow: Shadow,
            @SerializedName("effect") val effect: String?,
        ) {
            data class Background(
                @SerializedName("image_url") val imageUrl: String?,
                @SerializedName("color") val color: String?,
                @SerializedName("blur") val blur: Boolean,
            )
        }

        data class Content(
            @SerializedName("groups") val groups: List<Group>,
            @SerializedName("barcode_content") val barcodeContent: BarcodeContent?,
        ) {
            data class Group(
                @SerializedName("components") val components: List<Component>,
            ) {
                /**
                 * Every field except appearance is nullable, so a component carries whichever of
                 * value, unit, image or link the payload supplies.
                 */
                data class Component(
                    @SerializedName("appearance") val appearance: Appearance,
                    @SerializedName("value") val value: String?,
                    @SerializedName("unit") val unit: String?,
                    @SerializedName("point_animation_available") val pointAnimationAvailable: Boolean?,
                    @SerializedName("link") val link: Link?,
                    @SerializedName("image_url") val imageUrl: String?,
                    @SerializedName("analytics") val analytics: Analytics?,
                ) {
                    /**
                     * Margin and padding are kept as raw strings and unitFontSize is optional, so
                     * any interpretation of them happens outside these classes.
                     */
                    data class Appearance(
                        @SerializedName("background_color") val backgroundColor: String?,
                        @SerializedName("corner_radius") val cornerRadius: Float,
                        @SerializedName("shadow") val shadow: Shadow,
                        @SerializedName("margin") val margin: String,
                        @SerializedName("padding") val padding: String,
                        @SerializedName("text") val text: Text?,
                        @SerializedName("unit_font_size") val unitFontSize: Float?,
                    )

                    data class Text(
                        @SerializedName("align") val align: String,
                        @SerializedName("font") val font: Font,
                    ) {
                        data class Font(
                            @SerializedName("size") val size: Float,
                            @SerializedName("color") val color: String,
                            @SerializedName("weight") val weight: String,
                        )
                    }

                    data class Link(
                        @SerializedName("url") val url: String,
                        @SerializedName("transition_style") val transitionStyle: String,
                    )

                    /**
                     * Within Component, this Analytics shadows the top-level one, so the
                     * component's analytics property binds to category and label, not to screen
                     * names.
                     */
                    data class Analytics(
                        @SerializedName("category") val category: String,
                        @SerializedName("label") val label: String,
                    )
                }
            }

            data class BarcodeContent(
                @SerializedName("appearance") val appearance: Appearance,
                @SerializedName("barcodes") val barcodes: List<Barcode>,
            ) {
                data class Appearance(
                    @SerializedName("corner_radius") val cornerRadius: Float,
                )

                /**
                 * Each barcode carries its own code type and pincode, and pincodeVisible is a
                 * required flag rather than an optional one.
                 */
                data class Barcode(
                    @SerializedName("code_type") val codeType: String,
                    @SerializedName("pincode") val pincode: String,
                    @SerializedName("pincode_visible") val pincodeVisible: Boolean,
                )
            }
        }
    }

    data class CloseButton(
        @SerializedName("appearance") val appearance: Appearance,
    ) {
        data class Appearance(
            @SerializedName("color") val color: String,
        )
    }

    /**
     * Screen-level analytics with both a name and an id, distinct from the per-component
     * Analytics.
     */
    data class Analytics(
        @SerializedName("screen_name") val screenName: String,
        @SerializedName("screen_name_id") val screenNameId: String,
    )

    /**
     * Each cookie pairs a uri with a raw value string, and the list as a whole may be null.
     */
    data class Cookie(
        @SerializedName("uri") val uri: String,
        @SerializedName("value") val value: String,
    )
}
