/*
 * Resolves the activation code the app runs with. The default comes from the activation_code
 * string resource, unless the codes_from_language properties map the device's first locale to a
 * non-empty code. That default is cached in memory. A code stored in YLDefaultManager overrides
 * the default. setActivationCode stores that override either directly or only after the tabbar
 * JSON lists a matching contributor, and checkChangeLocale resets it when the locale's code
 * changes.
 */
package li.yapp.sdk.config

import android.content.Context
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.model.gson.YLContributor
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import java.util.Locale
import java.util.Properties

open class YLActivationCodeManager(private val context: Context) {
    private val defaultManager = YLDefaultManager.getInstance(context)
    /**
     * Memo of the resolved default. Null or empty makes the next getOriginalActivationCode
     * recompute it, which is how clear() forces a reload.
     */
    private var cachedActivationCode: String? = null
    open fun getDefaultLocale(): Locale {
        // Only the first configured locale counts.
        val locale = context.resources.configuration.locales[0]
        return locale
    }

    /**
     * Parses the raw properties resource again on every call. Its keys are what codeForLocale
     * looks up, and its values are activation codes.
     */
    open fun codesFromLanguage(): Map<String, String> {
        val map =
            context.resources.openRawResource(R.raw.codes_from_language).use { rawResource ->
                Properties().apply {
                    load(rawResource)
                }.map { (it.key as String) to (it.value as String) }.toMap()
            }
        return map
    }

    private fun codeForLocale(locale: Locale): String? {
        val codes = codesFromLanguage()
        // Tries language plus country first, then language alone. For ja_JP it looks up "ja_JP"
        // and then "ja"; with an empty country, the first key tried is "ja_".
        val code = codes["${locale.language}_${locale.country}"]
        return code ?: codes[locale.language]
    }

    fun getOriginalActivationCode(): String {
        // The resource value is the fallback, and a non-empty locale code replaces it. If both are
        // empty, the empty value is cached but counts as unset, so it is re-read on the next call.
        if (cachedActivationCode.isNullOrEmpty()) {
            cachedActivationCode = context.getString(R.string.activation_code)
            codeForLocale(getDefaultLocale())?.let {
                if (it.isNotEmpty()) {
                    cachedActivationCode = it
                }
            }
        }
        return cachedActivationCode!!
    }

    fun checkChangeLocale() {
        val originalActivationCode = codeForLocale(getDefaultLocale())
        // Acts only when the locale maps to a non-empty code that differs from
        // defaultManager.local, so repeated calls under the same locale change nothing.
        if (!originalActivationCode.isNullOrEmpty() && originalActivationCode != defaultManager.local) {
            // 今までに構成済みの言語ではない
            if (codesFromLanguage().size > 1) {
                // 複数の言語コードがある場合はクリアする
                clear()
            }
            // With a single mapping in the properties, neither the stored override nor the cached
            // default is cleared; only local is updated.
            defaultManager.local = originalActivationCode
        }
    }

    /**
     * Empties the stored override and drops the cached default, so getActivationCode next falls
     * back to a freshly resolved default.
     */
    fun clear() {
        defaultManager.activationCode = ""
        cachedActivationCode = null
    }


    /**
     * Property form of getActivationCode/setActivationCode and getOriginalActivationCode, which
     * the callers use.
     */
    var activationCode: String?
        @JvmName("activationCodeValue") get() = getActivationCode()
        @JvmName("updateActivationCode") set(value) = setActivationCode(value)

    val originalActivationCode: String
        @JvmName("originalActivationCodeValue") get() = getOriginalActivationCode()

    /**
     * A non-empty stored code wins; otherwise the result is the default from
     * getOriginalActivationCode.
     */
    fun getActivationCode(): String {
        return defaultManager.activationCode.ifEmpty {
            getOriginalActivationCode()
        }
    }

    private class ActivationCodeListener(
        private val activationCode: String,
        private val manager: YLActivationCodeManager,
    ) : BaseApplication.OnRetrieveTabbarJSONListener {
        override fun onRetrieve(tabbarJson: YLTabbarJSON) {
            val contributors: List<YLContributor> = tabbarJson.feed.contributor
            for (contributor in contributors) {
                val uri = "${NATIVE_START_URL}$activationCode"
                if (contributor.uri == uri) {
                    manager.defaultManager.activationCode = activationCode
                }
            }
        }
    }

    /**
     * Null is ignored. In preview mode, or when the code equals the default, it is stored at once;
     * otherwise storage waits on ActivationCodeListener, so getActivationCode may still return the
     * old code after this returns.
     */
    fun setActivationCode(activationCode: String?) {
        if (activationCode == null) {
            return
        }
        val application = context.applicationContext
        if (application is BaseApplication) {
            val base = application
            if (base.isPreview()) {
                defaultManager.activationCode = activationCode
            } else if (activationCode == getOriginalActivationCode()) {
                defaultManager.activationCode = activationCode
            } else {
                base.getAndSetupTabbarJSON(ActivationCodeListener(activationCode, this))
            }
        } else {
            // Outside a BaseApplication there is no tabbar check, so the code is stored directly.
            defaultManager.activationCode = activationCode
        }
    }

    companion object {
        const val NATIVE_START_URL = "native://?code="
        private var instance: YLActivationCodeManager? = null

        @JvmStatic
        fun getInstance(context: Context): YLActivationCodeManager {
            // The instance is built once with the first caller's context; later calls return it
            // and ignore the context they pass.
            if (instance == null) {
                instance = YLActivationCodeManager(context)
            }
            return instance!!
        }
    }
}
