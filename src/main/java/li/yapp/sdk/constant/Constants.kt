/*
 * Holds the SDK's compile-time constants in a companion object, so they are read as Constants.NAME
 * without an instance. They cover delays, a time zone ID, cache and shared directory names, cache
 * size limits, player volumes, a debug preference key and Lottie file names. The largest group is
 * the string keys of the design settings map, which ApplicationDesignSettingsRepository reads to
 * build typed design settings. The constants end with default tab bar colour codes, and a nested
 * ApiName object holds API name strings.
 */
package li.yapp.sdk.constant

/**
 * 各種定数値
 */
class Constants {

    companion object {

        /**
         * 遅延時間
         */
        const val DELAY_MILLIS_500 = 500L
        /**
         * Delays are Long milliseconds, so they can be passed straight to APIs that take Long
         * delays.
         */
        const val DELAY_MILLIS_1000 = 1000L
        const val DELAY_MILLIS_1500 = 1500L

        /**
         * タイムゾーン
         */
        const val TIME_ZONE_ID_JAPAN = "Asia/Tokyo"

        /**
         * キャッシュディレクトリ
         */
        const val CACHE_DIR_TMP = "tmp"
        /**
         * Plain directory names, not paths; callers join them to a base directory.
         */
        const val CACHE_DIR_API_REQUEST = "request_cache"
        const val CACHE_DIR_MUSIC = "music_cache"
        const val CACHE_DIR_VIDEO_ROOT = "video"
        const val CACHE_DIR_VIDEO = "video_cache"
        const val CACHE_DIR_AR_VIDEO = "ar_video_cache"
        const val CACHE_DIR_POINT_CARD_VIDEO = "point_card_video_cache"
        const val CACHE_DIR_AUTH_VIDEO = "login_video_cache"

        /**
         * 共有ディレクトリ
         */
        const val DIRECTORY_SHARED_IMAGES = "images"
        const val DIRECTORY_SHARED_VIDEOS = "videos"

        /**
         * キャッシュファイルのサイズ最大値
         */
        const val MAX_SIZE_VIDEO_CACHE_FILE: Long = 100L * 1024 * 1024 // 100MB
        /**
         * The directory limit is 1073741824 bytes and the file limit is 104857600 bytes, so about
         * 10 files of the largest size fit in the directory (1073741824 / 104857600 = 10.24).
         */
        const val MAX_SIZE_VIDEO_CACHE_DIR: Long = 1024L * 1024 * 1024 // 1GB

        /**
         * 音量
         */
        const val VOLUME_VIDEO = 0f
        /**
         * Volumes are Float values of either 0f or 1f; the three video kinds above use 0f, while
         * music and AR video use 1f.
         */
        const val VOLUME_POINT_CARD_VIDEO = 0f
        const val VOLUME_AUTH_VIDEO = 0f
        const val VOLUME_MUSIC = 1f
        const val VOLUME_AR_VIDEO = 1f

        /**
         * デバッグ用チェックボックスのキー
         */
        const val DEBUG_CHECKBOX_KEY = "debug_use_request_cache_only"

        /**
         * Lottieリソースファイル名
         */
        const val LOTTIE_HEART_ON = "lottie_heart_on.json"
        /**
         * Asset file names of Lottie JSON animations, loaded by name.
         */
        const val LOTTIE_HEART_OFF = "lottie_heart_off.json"

        /**
         * ステータスバーのスタイル
         */
        const val STYLE_KEY_STATUS_BAR = "statusbar-style"

        /**
         * リスト
         */
        const val COLOR_KEY_LIST_TITLE = "tableviewcell-text-color"
        const val COLOR_KEY_LIST_ACCESSORY = "tableviewcell-accessorytext-color"
        const val COLOR_KEY_LIST_BODY = "tableviewcell-detailtext-color"
        const val COLOR_KEY_LIST_BACKGROUND = "tableviewcell-background-color"
        const val COLOR_KEY_LIST_BORDER = "tableviewcell-border-color"
        /**
         * Despite the DIMEN prefix, the value is a numeric string; the repository parses it as a
         * Float, defaults to 0f and converts it with dp.
         */
        const val DIMEN_KEY_LIST_BORDER_HEIGHT = "tableviewcell-margin"

        /**
         * TabBar
         */
        const val COLOR_KEY_TABBAR_TINT = "tabbar-tint-color"
        const val COLOR_KEY_TABBAR_TEXT = "tabbar-title-color"
        const val COLOR_KEY_TABBAR_SELECTED_ITEM_TITLE = "tabbar-selected-item-title-color"
        /**
         * Read as a boolean only when the value is exactly the string "true".
         */
        const val BOOLEAN_KEY_TABBAR_TEXT_HIDDEN = "tabbar-not-show-tabbar-text"
        const val BOOLEAN_KEY_TABBAR_TEXT_BOLD = "tabbar-title-bold"
        /**
         * Parsed as an Int: 1 selects SCALE, and anything else selects NONE.
         */
        const val ANIMATION_TYPE_KEY_TABBAR = "tabbar-animation-style-on-tapped"

        // ナビゲーションバー・背景
        const val COLOR_KEY_NAVIGATION_BAR_BACKGROUND = "navigationbar-background-color"
        const val COLOR_KEY_NAVIGATION_BAR_TITLE = "navigationbar-title-color"
        const val COLOR_KEY_NAVIGATION_BAR_TITLE_SHADOW = "navigationbar-title-shadow-color"
        const val COLOR_KEY_NAVIGATION_BAR_ITEM_TITLE = "navigationbar-back-item-title-color"
        /**
         * The repository reads these two keys as image URIs, not colours, through literal strings
         * with the same values.
         */
        const val COLOR_KEY_NAVIGATION_BAR_IMAGE_BACKGROUND = "navigationbar-background"
        const val COLOR_KEY_NAVIGATION_BAR_IMAGE_TITLE = "navigationbar-title"
        const val COLOR_KEY_TABLEVIEW_BACKGROUND = "tableview-background-color"
        const val IMAGE_KEY_BACKGROUND = "tableview-background"

        // TabBarの色コード
        const val COLOR_TABBAR_TINT: String = "#111111"
        const val COLOR_TABBAR_TITLE: String = "#c0c0c0"
        const val COLOR_TABBAR_SELECTED_IMAGE_TITLE: String = "#007aff"
    }

    /**
     * API名
     */
    object ApiName {
        /**
         * Sits outside the companion object, so it is referenced as Constants.ApiName.CUSTOM.
         */
        const val CUSTOM = "custom"
        const val POINT_CARD2 = "pointcard2"
    }
}
