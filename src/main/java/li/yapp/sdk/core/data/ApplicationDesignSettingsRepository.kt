/*
 * Converts a flat map of string design settings into one typed ApplicationDesignSettings and
 * publishes it through a state flow that starts as null. setApplicationDesignSettings parses every
 * group (navigation bar, background, list, tab bar, status bar) and replaces the whole value in a
 * single assignment. get suspends until the first call has published a value, getOrNull returns
 * the current value or null, and observe streams every non-null value. Missing keys fall back to
 * transparent colours, Uri.EMPTY, 0f, false, NONE or LIGHT.
 */
package li.yapp.sdk.core.data

import android.graphics.Color
import android.net.Uri
import androidx.core.net.toUri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import li.yapp.sdk.constant.Constants
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.domain.entity.StatusBarStyleType
import li.yapp.sdk.core.domain.entity.TabBarAnimationType
import li.yapp.sdk.core.domain.util.dp

/**
 * アプリデザイン設定のRepository
 */
class ApplicationDesignSettingsRepository {

    /**
     * Null means settings have not been set yet; filterNotNull in the readers hides that state
     * from them.
     */
    private val settingsState = MutableStateFlow<ApplicationDesignSettings?>(null)

    /**
     * 文字列から割り当て表のデザイン設定を作る
     *
     * @param [settings] 文字列で定義したデザイン設定のハッシュテーブル
     */
    fun setApplicationDesignSettings(settings: HashMap<String, String>) {

        // ナビゲーションバー
        val navigationBarBackgroundImage = getUri(settings, "navigationbar-background")
        val navigationBarTitleImage = getUri(settings, "navigationbar-title")
        val navigationBarBackgroundColor = getColor(settings, Constants.COLOR_KEY_NAVIGATION_BAR_BACKGROUND)
        val navigationBarTitleColor = getColor(settings, Constants.COLOR_KEY_NAVIGATION_BAR_TITLE)
        val navigationBarBackItemTitleColor = getColor(settings, "navigationbar-back-item-title-color")
        val navigationBar = ApplicationDesignSettings.NavigationBar(
            navigationBarBackgroundImage,
            navigationBarTitleImage,
            navigationBarBackgroundColor,
            navigationBarTitleColor,
            navigationBarBackItemTitleColor,
        )

        // 背景
        val backgroundImage = getUri(settings, Constants.IMAGE_KEY_BACKGROUND)
        val backgroundColor = getColor(settings, "tableview-background-color")
        val background = ApplicationDesignSettings.Background(backgroundImage, backgroundColor)

        // Native List
        val listTitleColor = getColor(settings, Constants.COLOR_KEY_LIST_TITLE)
        val listAccessoryColor = getColor(settings, Constants.COLOR_KEY_LIST_ACCESSORY)
        val listBodyColor = getColor(settings, Constants.COLOR_KEY_LIST_BODY)
        val listBackgroundColor = getColor(settings, Constants.COLOR_KEY_LIST_BACKGROUND)
        val listBorderColor = getColor(settings, Constants.COLOR_KEY_LIST_BORDER)
        // A missing or non-numeric value gives 0f; for example "1.5" becomes 1.5f before dp is
        // applied.
        val listBorderHeight = (settings[Constants.DIMEN_KEY_LIST_BORDER_HEIGHT]?.toFloatOrNull() ?: 0f).dp
        val list = ApplicationDesignSettings.List(
            listTitleColor,
            listAccessoryColor,
            listBodyColor,
            listBackgroundColor,
            listBorderColor,
            listBorderHeight,
        )

        // TabBar
        val tint = getColor(settings, Constants.COLOR_KEY_TABBAR_TINT)
        val barTextColor = getColor(settings, Constants.COLOR_KEY_TABBAR_TEXT)
        // Only the exact string "true" counts, so "True" or "1" give false.
        val textBold = settings[Constants.BOOLEAN_KEY_TABBAR_TEXT_BOLD] == "true"
        val selectedTextColor = getColor(settings, Constants.COLOR_KEY_TABBAR_SELECTED_ITEM_TITLE)
        // toInt throws NumberFormatException on a non-integer string such as "1.0", and that
        // exception leaves this method.
        val animationType = when (settings[Constants.ANIMATION_TYPE_KEY_TABBAR]?.toInt()) {
            1 -> TabBarAnimationType.SCALE
            0 -> TabBarAnimationType.NONE
            else -> TabBarAnimationType.NONE
        }
        val isTabTextHidden = settings[Constants.BOOLEAN_KEY_TABBAR_TEXT_HIDDEN] == "true"

        // The tab bar tint becomes the bar background, and the tab text colours become the icon
        // colours.
        val tabBar = ApplicationDesignSettings.TabBar(
            backgroundColor = tint,
            iconColor = barTextColor,
            selectedIconColor = selectedTextColor,
            animationType = animationType,
            textHidden = isTabTextHidden,
            textBold = textBold,
        )

        // ステータスバー設定
        val styleType = when (settings[Constants.STYLE_KEY_STATUS_BAR]?.toInt()) {
            1 -> StatusBarStyleType.DARK
            0 -> StatusBarStyleType.LIGHT
            else -> StatusBarStyleType.LIGHT
        }
        // The status bar colour comes from the navigation bar background key, so both always
        // match.
        val statusBarColor = getColor(settings, Constants.COLOR_KEY_NAVIGATION_BAR_BACKGROUND)
        val statusBar = ApplicationDesignSettings.StatusBar(styleType, statusBarColor)

        // This one assignment resumes any suspended get call and emits to observers; readers never
        // see a half-built value.
        settingsState.value = ApplicationDesignSettings(navigationBar, background, list, tabBar, statusBar)
    }

    /**
     * アプリデザイン設定を取得する（設定されるまで待機する）
     */
    suspend fun get(): ApplicationDesignSettings {
        // Returns at once if a value is already set, and otherwise suspends until the first
        // setApplicationDesignSettings call.
        return settingsState.filterNotNull().first()
    }

    /**
     * アプリデザイン設定を取得する
     */
    fun getOrNull(): ApplicationDesignSettings? {
        // Does not suspend; returns null before the first set.
        return settingsState.value
    }

    /**
     * 初期化されたアプリデザイン設定を監視する
     */
    fun observe(): Flow<ApplicationDesignSettings> {
        // A new collector receives the current value at once if one is set, then each later
        // replacement.
        return settingsState.filterNotNull()
    }

    companion object {
        private fun getColor(palette: HashMap<String, String>, key: String): Int {
            // A missing key gives Color.TRANSPARENT; "#ff0000" gives 0xFFFF0000; a malformed
            // string makes parseColor throw IllegalArgumentException, which is not caught here.
            return palette[key]?.let { Color.parseColor(it) } ?: Color.TRANSPARENT
        }

        private fun getUri(palette: HashMap<String, String>, key: String): Uri {
            // A parse exception is turned into null, so both a missing key and a failed parse end
            // as Uri.EMPTY.
            return palette[key]?.let {
                try {
                    it.toUri()
                } catch (ex: Exception) {
                    null
                }
            } ?: Uri.EMPTY
        }
    }
}
