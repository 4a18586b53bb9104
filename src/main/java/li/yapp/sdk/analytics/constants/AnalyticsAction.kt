/*
 * Each constant pairs a code name with its Japanese action text, and the two do not always line
 * up, e.g. POINT_CARD2_LINK holds only "リンクタップ" with no point card wording.
 */
package li.yapp.sdk.analytics.constants

/**
 * Fixed event actions; value is the text sent as the action.
 */
enum class AnalyticsAction(val value: String) {
    RECOGNITION("認識"),
    TAP("タップ"),
    SHARE("シェア"),
    RECORD_VIDEO("動画撮影"),
    COMPLETE("完了"),
    PRIZE_DISPLAY("特典表示"),
    PRIZE_DETAIL("特典詳細"),
    TAKE_PICTURE("撮影"),
    LIBRARY("ライブラリ"),
    /**
     * Followed by "ON" or "OFF" when sent.
     */
    FAVORITE("お気に入り"),
    PIN("ピン"),
    DISPLAY("表示"),
    ROUTE("経路"),
    HISTORY_DETAIL("履歴詳細"),
    HISTORY_OPEN("履歴オープン"),
    BUTTON_USE("使用ボタン"),
    BUTTON_FAVORITE("お気に入りボタン"),
    PREV_BUTTON_TAPPED("戻るボタンタップ"),
    NEXT_BUTTON_TAPPED("次へボタンタップ"),
    CLOSE("閉じる"),
    SKIP_REGISTER_BUTTON_TAPPED("登録スキップボタンタップ"),
    REGISTER_BUTTON_TAPPED("登録ボタンタップ"),
    EDIT_INPUT("入力編集"),
    NEW_INPUT("新規入力"),
    POINT_CARD2_LINK("リンクタップ"),
    READ_SUCCESS("読み取り成功"),
    NOTIFY_OPEN("通知オープン"),
    NOTIFY_CLOSE("通知クローズ"),
    NOTIFY_DETAIL("通知詳細"),
    NOTIFY("通知"),
    /**
     * These list-item values differ only in the part in brackets, which tells the shop and coupon
     * lists from the mixed one.
     */
    FAVORITE_LIST_ITEM_TAPPED("お気に入り一覧アイテムタップ"),
    FAVORITE_LIST_FOR_SHOP_ITEM_TAPPED("お気に入り一覧（ショップ）アイテムタップ"),
    FAVORITE_LIST_FOR_COUPON_ITEM_TAPPED("お気に入り一覧（クーポン）アイテムタップ"),
    FAVORITE_DETAIL_ITEM_TAPPED("お気に入り詳細アイテムタップ"),
    /**
     * These two carry ON or OFF in their own value, unlike FAVORITE.
     */
    FAVORITE_DETAIL_STATE_CHANGED_ON("お気に入りON"),
    FAVORITE_DETAIL_STATE_CHANGED_OFF("お気に入りOFF"),
    LOGIN("ログイン"),
    RESET_PASSWORD("パスワード再設定"),
}
