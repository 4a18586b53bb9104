package li.yapp.sdk.features.atom.data.api

import json.JsonKey

/**
 * Records payload for a data request. Each record is one flat string-to-string map under the
 * "item" key.
 */
data class AtomDataJSON(
    @JsonKey("items") val items: List<Item>
) {
    data class Item(
        @JsonKey("item") val item: Map<String, String>
    )
}
