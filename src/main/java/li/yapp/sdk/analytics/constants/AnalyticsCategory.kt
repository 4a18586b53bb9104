/*
 * Six categories, each pairing a code name with the Japanese category text it stands for.
 */
package li.yapp.sdk.analytics.constants

/**
 * Fixed event categories; value is the text sent as the category.
 */
enum class AnalyticsCategory(val value: String) {
    STAMP("スタンプカード"),
    WIDGET("ウィジェット"),
    HISTORY("履歴"),
    CODE_READER("コードリーダー"),
    PUSH("プッシュ通知"),
    GEOFENCE("ジオプッシュ"),
}
