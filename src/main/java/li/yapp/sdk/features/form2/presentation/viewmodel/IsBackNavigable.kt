/*
 * Decides whether a back action is allowed for a given screen, and can be used as a plain
 * function.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel

import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel.Screen

/**
 * 現在のスクリーンから戻る操作が可能かどうかを判定する
 * - 入力画面: 確認画面から来た場合を除き、2ページ目以降なら可能
 * - 確認画面: 常に可能
 */
internal object IsBackNavigable : (Screen) -> Boolean {
    /**
     * For example, an Input at index 2 reached from Confirm gives false, while an Input at index 1
     * with a null origin gives true.
     */
    override fun invoke(screen: Screen) = when (screen) {
        is Screen.Input -> screen.from !is Screen.Confirm && screen.index > 0
        is Screen.Confirm -> true
        else -> false
    }
}
