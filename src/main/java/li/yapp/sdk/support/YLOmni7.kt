/*
 * Lets the app use an optional Omni7 module only when its class is present at runtime. The
 * interface declares setup, disposal and a WebView JavaScript bridge. The companion finds the
 * module's companion object by reflection, caches it and forwards each call to it. When the module
 * cannot be loaded, calls do nothing and the bridge is null.
 */
package li.yapp.sdk.support

import android.content.Context
import android.webkit.WebView
import kotlin.reflect.full.companionObject

interface YLOmni7 {
    fun setup(context: Context)
    fun dispose()
    fun getWebViewJavascriptInterface(webView: WebView): ModuleWebViewJavascriptInterface

    companion object {
        private var cachedModule: YLOmni7? = null
        private fun loadModule(): YLOmni7? {
            var module = cachedModule

            // Only a module that loads is cached, so while the class is absent every call repeats
            // the lookup and gets null again.
            if (module == null) {
                module = try {
                    Class.forName("li.yapp.omni7.YLOmni7Module").kotlin.companionObject?.objectInstance as? YLOmni7
                } catch (e: Exception) {
                    null
                }

                if (module != null) cachedModule = module
            }

            return module
        }

        fun setup(context: Context) {
            loadModule()?.setup(context)
        }

        fun dispose() {
            loadModule()?.dispose()
        }

        fun getWebViewJavascriptInterface(webView: WebView): ModuleWebViewJavascriptInterface? {
            return loadModule()?.getWebViewJavascriptInterface(webView)
        }
    }
}
