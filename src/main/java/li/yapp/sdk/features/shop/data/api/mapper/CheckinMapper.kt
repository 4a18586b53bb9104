/*
 * Maps a GPS check-in JSON feed to a list of CheckinShopData, one per feed entry, along with each
 * entry's analytics fields.
 */
package li.yapp.sdk.features.shop.data.api.mapper

import li.yapp.sdk.features.shop.data.api.GPSCheckinJSON
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData

/**
 * チェックイン情報のJSONをドメインエンティティに変換するmapper
 */
class CheckinMapper {

    fun mapToEntity(json: GPSCheckinJSON): List<CheckinShopData> {
        // Keeps the entry order, and an empty entry list gives an empty result.
        return json.feed.entry.map {
            // A null analytics category or action becomes an empty string, while a null label or
            // value stays null.
            CheckinShopData(
                title = it.title,
                transitionUrl = it.transition._href,
                address = it.summary,
                analytics = CheckinShopData.AnalyticsEvent(
                    category = it.analytics.category ?: "",
                    action = it.analytics.action ?: "",
                    label = it.analytics.label,
                    value = it.analytics.value?.toLong()
                )
            )
        }
    }
}
