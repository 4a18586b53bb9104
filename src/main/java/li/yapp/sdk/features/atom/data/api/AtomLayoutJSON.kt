/*
 * Gson model of a layout document plus a separate properties URL. The layout nests one level
 * inside the next: a page holds spaces, each space holds groups and analytics names, each group
 * holds blocks, and each block pairs an item with a data source. The types carry no logic, so any
 * change in the JSON keys must be made in the @SerializedName annotations.
 */
package li.yapp.sdk.features.atom.data.api

import com.google.gson.annotations.SerializedName

data class AtomLayoutJSON(
    @SerializedName("layout") val layout: Layout,
    @SerializedName("properties_url") val propertiesUrl: String
) {
    data class Layout(
        @SerializedName("page") val page: Page
    ) {
        data class Page(
            @SerializedName("id") val id: String,
            @SerializedName("type") val type: String,
            @SerializedName("spaces") val spaces: List<Space>
        ) {
            data class Space(
                @SerializedName("id") val id: String,
                @SerializedName("type") val type: String,
                @SerializedName("groups") val groups: List<Group>,
                @SerializedName("analytics") val analytics: Analytics
            ) {
                /**
                 * Each space carries exactly one Analytics object holding both a screen name and
                 * its id.
                 */
                data class Analytics(
                    @SerializedName("screen_name") val screenName: String,
                    @SerializedName("screen_name_id") val screenNameId: String
                )

                data class Group(
                    @SerializedName("id") val id: String,
                    @SerializedName("type") val type: String,
                    @SerializedName("blocks") val blocks: List<Block>,
                ) {
                    data class Block(
                        @SerializedName("id") val id: String,
                        @SerializedName("type") val type: String,
                        @SerializedName("item") val item: Item,
                        @SerializedName("datasource") val datasource: DataSource
                    ) {
                        data class Item(
                            @SerializedName("id") val id: String,
                            @SerializedName("type") val type: String
                        )

                        /**
                         * Holds inline data in two forms, a plain key-value map and a list of
                         * records. Those records reuse AtomDataJSON.Item, so they have the same
                         * shape as records in AtomDataJSON; alongside them sit a url and a
                         * geolocation flag.
                         */
                        data class DataSource(
                            @SerializedName("embedded") val embedded: Map<String, String>,
                            @SerializedName("embedded_records") val embeddedRecords: List<AtomDataJSON.Item>,
                            @SerializedName("url") val url: String,
                            @SerializedName("use_geolocation") val useGeolocation: Boolean
                        )
                    }
                }
            }
        }
    }
}
