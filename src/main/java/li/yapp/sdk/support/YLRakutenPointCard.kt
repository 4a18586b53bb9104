/*
 * Exposes Rakuten point card features only when an optional module class is found by reflection.
 * Otherwise a base instance reports disabled and not logged in, and returns no barcode intent and
 * no dialogs. The companion loads one instance on first use, caches it, and forwards every call
 * and the enabled flag to it. Callers must therefore handle the null intents and dialogs the
 * fallback returns.
 */
package li.yapp.sdk.support

import android.content.Context
import android.content.Intent
import li.yapp.sdk.core.presentation.view.dialog.YLMessageDialog
import kotlin.reflect.full.companionObject

/**
 * Each open member is the default used when the module is absent; a module subclass can override
 * them.
 */
open class YLRakutenPointCard {
    open var enabled: Boolean = false

    open fun initialize(context: Context) {
        context.toString()
    }

    open fun newBarcodeIntent(context: Context): Intent? {
        context.toString()
        return null
    }

    open fun isLoggedIn(): Boolean {
        return false
    }

    open fun logout() {}

    open fun getNotLoginDialog(context: Context): YLMessageDialog?{
        return null
    }

    open fun getConfirmLoginDialog(context: Context): YLMessageDialog? {
        return null
    }

    companion object {
        private var instance: YLRakutenPointCard? = null

        private fun loadInstance(): YLRakutenPointCard {
            // Once an instance has been cached, including the fallback, it is returned directly.
            // Only Exceptions from the lookup are caught, and they yield the fallback.
            instance?.let { return it }

            return try {
                (Class.forName("li.yapp.rakutenpointcard.YLRakutenPointCardModule").kotlin.companionObject?.objectInstance as? YLRakutenPointCard) ?: YLRakutenPointCard()
            } catch (e: Exception) {
                YLRakutenPointCard()
            }.apply {
                instance = this
            }
        }

        fun initialize(context: Context) {
            loadInstance().initialize(context)
        }

        fun newBarcodeIntent(context: Context): Intent? {
            return loadInstance().newBarcodeIntent(context)
        }

        fun isLoggedIn(): Boolean {
            return loadInstance().isLoggedIn()
        }

        fun logout() {
            loadInstance().logout()
        }

        fun getNotLoginDialog(context: Context): YLMessageDialog? {
            return loadInstance().getNotLoginDialog(context)
        }

        fun getConfirmLoginDialog(context: Context): YLMessageDialog? {
            return loadInstance().getConfirmLoginDialog(context)
        }

        /**
         * The value is read from the loaded instance on every access, so an override of the open
         * property decides what callers see.
         */
        val enabled: Boolean
            get() = loadInstance().enabled
    }
}
