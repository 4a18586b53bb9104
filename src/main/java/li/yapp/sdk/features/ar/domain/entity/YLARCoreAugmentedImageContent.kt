/*
 * Holds one augmented image's display data: image URL, content link, transition URL, analytics and
 * loop flag.
 */
package li.yapp.sdk.features.ar.domain.entity

import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLLink

data class YLARCoreAugmentedImageContent(
    val imageUrl: String,
    val contentUrl: YLLink?,
    val transitionUrl: String,
    var analytics: YLAnalyticsEvent,
    val isLoop: Boolean
)
