package li.yapp.sdk.features.point2.domain.value

enum class Mode {
    NORMAL,         // 정상 모드
    OFFLINE,        // 오프라인 모드
    MAINTENANCE,    // 유지보수 모드
    DEMO,           // 데모 모드
    /**
     * Fallback value for a mode the other constants do not cover.
     */
    UNKNOWN
}
