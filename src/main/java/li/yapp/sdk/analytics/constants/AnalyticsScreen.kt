/*
 * Lists the screens known to analytics, each entry pairing a label string in cms with an
 * identifier string in key. The enum holds data only.
 */
package li.yapp.sdk.analytics.constants

enum class AnalyticsScreen(
    val cms: String,
    val key: String,
) {
    BIO("バイオ", "bio"),
    BOOK_MASTER("電子書籍（一覧）", "book_master"),
    BOOK_DETAIL("電子書籍（詳細）", "book_detail"),
    BOOK_READER("電子書籍（Reader）", "book_reader"),
    COUPON_MASTER("クーポン（一覧）", "coupon_master"),
    COUPON_DETAIL_BASIC("クーポン（詳細）", "coupon_detail_basic"),
    /**
     * This entry shares its cms label with COUPON_DETAIL_BASIC, so only key tells the two apart.
     * PRODUCT_DETAIL_SWIPE and VIDEO_PLAY likewise share their labels with the entry just above
     * them.
     */
    COUPON_COUNT_DOWN("クーポン（詳細）", "coupon_countdown"),
    /**
     * Keys do not always follow the entry name: CUSTOM uses webview and AUTH uses y4b_login, so a
     * key cannot be derived from the constant's name.
     */
    CUSTOM("ウェブビュー", "webview"),

    HOME("ホーム", "home"),
    LEGAL_MASTER("著作権（一覧）", "legal_master"),
    LEGAL_DETAIL("著作権（詳細）", "legal_detail"),
    MUSIC("ミュージック", "music"),
    MUSIC_PLAYER("ミュージックプレイヤー", "music_player"),
    PHOTO_MASTER("フォト（一覧）", "photo_master"),
    PHOTO_DETAIL("フォト（詳細）", "photo_detail"),
    PHOTO_ALBUM("フォト（Album）", "photo_album"),
    PR_MASTER("ニュース（一覧）", "pr_master"),
    PR_DETAIL("ニュース（詳細）", "pr_detail"),
    PRODUCT_MASTER("カタログ（一覧）", "product_master"),
    PRODUCT_DETAIL("カタログ（詳細）", "product_detail"),
    PRODUCT_DETAIL_SWIPE("カタログ（詳細）", "product_detail_swipe"),
    VIDEO_WINDOW("ビデオ", "video_window"),
    VIDEO_PLAY("ビデオ", "video_play"),
    NOTIFICATION("通知", "notification"),
    MORE("その他", "more"),
    INTRO("イントロ", "intro"),
    MY_PAGE("ポイントカード", "my_page"),
    SCROLL_MENU("スクロールメニュー", "scroll_menu"),
    /**
     * FAVORITE, FORM, LOGIN, CAROUSEL, PUSH, HISTORY, GEOFENCE and CHECK_IN all have an empty key.
     * They cannot be told apart by key, only by cms label or by the constant itself.
     */
    FAVORITE("お気に入り", ""),
    FORM("フォーム", ""),
    LOGIN("ログイン", ""),
    CAROUSEL("カルーセル", ""),
    STAMP_CARD_DETAIL("スタンプカード", "stamp_card_detail"),
    CODE_READER_START("コードリーダー", "code_reader_start"),
    CODE_READER_HISTORY("コードリーダー（履歴）", "code_reader_history"),
    PUSH("プッシュ通知", ""),
    HISTORY("履歴", ""),
    GEOFENCE("ジオプッシュ", ""),
    PHOTO_FRAME("フォトフレーム", "photo_frame"),
    CHECK_IN("チェックイン", ""),
    AR("AR", "ar"),
    SHOP_MASTER("ショップ（リスト）", "shop_master"),
    SHOP_MAP("ショップ（マップ）", "shop_map"),
    SHOP_DETAIL("ショップ（詳細）", "shop_detail"),
    EC_MASTER("EC（一覧）", "ec_master"),
    EC_DETAIL("EC（詳細）", "ec_detail"),
    AUTH("Y4Bログイン", "y4b_login"),
    POPUP_BIO("ポップアップ（バイオ）", "bio_popup"),
    AR_SNAP("ARスナップ", "ar_snap"),
    /**
     * FORM2 and POINT_CARD2 carry non-empty keys of their own, unlike FORM, whose key is empty.
     */
    FORM2("フォーム2", "form2"),
    POINT_CARD2("ポイントカード2", "pointcard2"),
    FAVORITE_LIST("お気に入り一覧", "favorite_master"),
    FAVORITE_DETAIL("お気に入り詳細", "favorite_detail"),
    FAVORITE_LIST_FOR_SHOP("お気に入り一覧（ショップ）", "favorite_master_shop"),
    FAVORITE_DETAIL_FOR_SHOP("お気に入り詳細（ショップ）", "favorite_detail_shop"),
    FAVORITE_LIST_FOR_COUPON("お気に入り一覧（クーポン）", "favorite_master_coupon"),
    FAVORITE_DETAIL_FOR_COUPON("お気に入り詳細（クーポン）", "favorite_detail_coupon"),
    ATOM("ATOM", "atom"),
    WIDGET("ウィジェット", "widget")
}
