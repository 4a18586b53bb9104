package li.yapp.sdk.features.point2.domain.value

// 카드 타입
enum class CardDesign {
    PORTRAIT,       // 세로형
    HYBRID,         // 혼합형
    LANDSCAPE,      // 가로형
    /**
     * Fallback value for a design the other constants do not cover.
     */
    UNKNOWN
}
