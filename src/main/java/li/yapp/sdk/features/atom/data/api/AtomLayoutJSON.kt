package li.yapp.sdk.features.atom.data.api

import json.JsonKey

/**
 * Layout tree for an atom page. Nesting runs page, spaces, groups, blocks. Property definitions
 * are fetched separately from propertiesUrl.
 */
data class AtomLayoutJSON(
    @JsonKey("layout") val layout: Layout,
    @JsonKey("properties_url") val propertiesUrl: String
) {
    data class Layout(
        @JsonKey("page") val page: Page
    ) {
        data class Page(
            @JsonKey("id") val id: String,
            @JsonKey("type") val type: String,
            @JsonKey("spaces") val spaces: List<Space>
        ) {
            data class Space(
                @JsonKey("id") val id: String,
                @JsonKey("type") val type: String,
                @JsonKey("groups") val groups: List<Group>,
                @JsonKey("analytics") val analytics: Analytics
            ) {
                /**
                 * Every space carries its own analytics screen name and screen name id.
                 */
                data class Analytics(
                    @JsonKey("screen_name") val screenName: String,
                    @JsonKey("screen_name_id") val screenNameId: String
                )

                data class Group(
                    @JsonKey("id") val id: String,
                    @JsonKey("type") val type: String,
                    @JsonKey("blocks") val blocks: List<Block>,
                ) {
                    /**
                     * Each block pairs one item and one data source.
                     */
                    data class Block(
                        @JsonKey("id") val id: String,
                        @JsonKey("type") val type: String,
                        @JsonKey("item") val item: Item,
                        @JsonKey("datasource") val datasource: DataSource
                    ) {
                        data class Item(
                            @JsonKey("id") val id: String,
                            @JsonKey("type") val type: String
                        )

                        /**
                         * A block's records come from two places. One is inline data, held in
                         * embedded and embeddedRecords, with records shaped like
                         * AtomDataJSON.Item. The other is a remote url.
                         */
                        data class DataSource(
                            @JsonKey("embedded") val embedded: Map<String, String>,
                            @JsonKey("embedded_records") val embeddedRecords: List<AtomDataJSON.Item>,
                            @JsonKey("url") val url: String,
                            @JsonKey("use_geolocation") val useGeolocation: Boolean
                        )
                    }
                }
            }
        }
    }
}
