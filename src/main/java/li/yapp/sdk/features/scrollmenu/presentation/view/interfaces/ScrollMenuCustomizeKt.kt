/*
 * Streams a fragment's scroll menu swipe setting to a callback, but only when the fragment itself
 * implements ScrollMenuCustomize. Collection is bound to the fragment's lifecycleScope.
 */
@file:JvmName("ScrollMenuCustomizeKt")

package li.yapp.sdk.features.scrollmenu.presentation.view.interfaces

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * スクロールメニューのスワイプ有効/無効設定が変更された際に設定値を取得するためのメソッド。
 *
 * @param onSwipeEnabledValueChanged スクロールメニューのスワイプ有効/無効の設定値を受け取るコールバック
 * @return [ScrollMenuCustomize] を実装していない場合は null
 */
fun Fragment.observeScrollMenuCustomize(
    onSwipeEnabledValueChanged: suspend (swipeEnabled: Boolean) -> Unit
): Job? {
    // Any other fragment gets null, and no coroutine is started.
    return if (this !is ScrollMenuCustomize) {
        null
    } else {
        lifecycleScope.launch {
            // Collection runs only while the fragment is at least STARTED. It is cancelled on stop
            // and starts again from the flow's current emission on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                scrollMenuSwipeEnabled.collect {
                    // The callback suspends, so a slow callback delays handling of the next value.
                    onSwipeEnabledValueChanged(it)
                }
            }
        }
    }
}
