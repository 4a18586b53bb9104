package li.yapp.sdk.features.atom.domain.entity.analytics

/** 統計用イベントの属性 Entity */
data class EventAnalytics(
    val category: String,
    val label: String
)
