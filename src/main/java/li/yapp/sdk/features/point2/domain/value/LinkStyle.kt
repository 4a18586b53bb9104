package li.yapp.sdk.features.point2.domain.value

// 링크 스타일
enum class LinkStyle {
    BOTTOM_SHEET,   // 바텀시트
    FULL_SCREEN,    // 풀스크린
    /**
     * Fallback value for a style the other constants do not cover.
     */
    UNKNOWN
}
