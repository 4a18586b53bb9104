/*
 * Gives shop fragments a debug log shortcut and safeName, which is built from the class name and
 * identity hash on every read.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.util.Log
import li.yapp.sdk.core.presentation.view.YLBaseFragment

/**
 * Base of the shop's category screen: a debug log helper and a name that tells instances apart in
 * the log.
 */
abstract class YPBaseFragment : YLBaseFragment() {

    // The class name with the instance's hash, e.g. "YLValviLiaCategoryFragment@1a2b3c".
    val safeName: String
        get() = "${javaClass.simpleName}@${Integer.toHexString(System.identityHashCode(this))}"

    fun logd(tag: String, message: String) {
        Log.d(tag, message)
    }
}
