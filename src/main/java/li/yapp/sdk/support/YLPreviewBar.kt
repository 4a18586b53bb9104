/*
 * Lets a preview build replace how the navigation bar's debug button is set up. Without that
 * class, the base version hides the icon.
 */
package li.yapp.sdk.support

import android.content.Context
import android.view.View
import li.yapp.sdk.databinding.NavigationBarBinding
import kotlin.reflect.full.companionObject

open class YLPreviewBar {
    open fun settingDebugButton(context: Context, binding: NavigationBarBinding, selectedItemId: Int) {
        binding.debugIcon.visibility = View.GONE
    }

    companion object {
        private var instance: YLPreviewBar? = null
        fun settingDebugButton(context: Context, binding: NavigationBarBinding, selectedItemId: Int) {

            // The result is cached on the first call, so later calls skip the lookup. The cached
            // value is either the loaded object or a base instance, used when the class is
            // missing, when its companion is not a YLPreviewBar, or when the lookup throws
            // anything.
            val navigation = instance ?: try {
                (Class.forName("li.yapp.preview.view.YLPreviewNavigationBar").kotlin.companionObject?.objectInstance as? YLPreviewBar) ?: YLPreviewBar()
            } catch (e: Throwable) {
                YLPreviewBar()
            }.also { instance = it }

            navigation.settingDebugButton(context, binding, selectedItemId)
        }
    }
}
