package li.yapp.sdk.features.scrollmenu.presentation.view.interfaces

import kotlinx.coroutines.flow.Flow

/**
 * スクロールメニューカスタマイズ用インターフェース
 */
interface ScrollMenuCustomize {

    /**
     * スクロールメニューのスワイプ有効/無効設定が変更された際に通知を受け取るためのフラグを返す
     *
     * @return スクロールメニューのスワイプ有効/無効の設定値
     */
    val scrollMenuSwipeEnabled: Flow<Boolean>
}
