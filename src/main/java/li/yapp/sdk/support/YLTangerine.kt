/*
 * Creates a YLTangerine by loading a subclass by name through reflection. If that fails, it falls
 * back to the base class, whose hooks do nothing and report the feature as disabled. Nothing is
 * cached, so each createInstance call repeats the lookup and returns a new object.
 */
package li.yapp.sdk.support

import android.app.Application
import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.core.presentation.PermissionManager
import java.util.Objects
import kotlin.reflect.full.primaryConstructor

open class YLTangerine {
    companion object {
        fun createInstance(): YLTangerine = try {
            val cls = Class.forName("li.yapp.tangerine.YLTangerineModule")
            val obj = cls.kotlin.primaryConstructor?.call()
            (obj as? YLTangerine) ?: YLTangerine()
        } catch (e: Throwable) {
            YLTangerine()
        }
    }

    open suspend fun setup(activity: FragmentActivity?, permissionManager: PermissionManager?) { Objects.toString(activity) } // 引数未使用回避用ハック
    open fun addCustomButton(content: ViewGroup) { content.toString() } // 引数未使用回避用ハック
    open fun onActivityResult(requestCode: Int, resultCode: Int) {}
    open fun release(application: Application) {}
    open fun isTangerineEnabled(context: Context): Boolean = false
}
