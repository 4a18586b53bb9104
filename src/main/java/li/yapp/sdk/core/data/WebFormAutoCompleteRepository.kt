/*
 * Saves and loads web-form autofill values per URL as Android AccountManager accounts of the type
 * named by the app's package_name string. Each account is named by the URL with its query removed,
 * and its password is the field map as JSON, encrypted with credentialJsonKey.
 * setEncryptionSettings must be called with two non-empty keys first; until then, saves do nothing
 * and loads return null. findAccount locates the account for a URL. When an account whose name is
 * an encrypted URL matches, it is moved to a new account named by the plain URL. removeAll deletes
 * every account of the type and does not check the keys.
 */
package li.yapp.sdk.core.data

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.net.Uri
import com.google.gson.reflect.TypeToken
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteSetting
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.core.util.YLUri
import li.yapp.sdk.model.YLSecurity

class WebFormAutoCompleteRepository(private val context: Context, private val accountManager: AccountManager) {

    // 暗号化キー
    fun setEncryptionSettings(encryptionSettings: WebFormAutoCompleteSetting.EncryptionSettings) {
        overrideUrlKey = encryptionSettings.overrideUrlKey
        credentialJsonKey = encryptionSettings.credentialJsonKey
    }

    /**
     * Both keys start empty, which hasEncryptionSettings treats as not configured.
     */
    private var overrideUrlKey = ""
    private var credentialJsonKey = ""

    fun saveSettings(settings: List<WebFormAutoCompleteSetting.Item>) {
        if (!hasEncryptionSettings()) return

        settings.forEach { item ->
            val fields = item.fields.associate { it.itemKey to it.value }
            saveSettingForUrlWithJson(item.targetUrl, YLGsonUtil.gson().toJson(fields))
        }
    }

    fun loadSettingForUrl(url: String): WebFormAutoCompleteSetting.Item? {
        if (!hasEncryptionSettings()) return null
        val url = Uri.parse(url).buildUpon().clearQuery().build().toString()
        val account = findAccount(
            context.getString(R.string.package_name),
            url
        ) ?: return null
        val encryptedJson = accountManager.getPassword(account)

        // If decryption returns null, nothing is loaded.
        val json = YLSecurity().decrypt(credentialJsonKey, null, encryptedJson) ?: return null
        val map = YLGsonUtil.gson().fromJson<HashMap<String, String>>(
            json,
            object : TypeToken<HashMap<String, String>>() {}.type
        )
        // Field order follows HashMap iteration, not the order in which the fields were saved.
        val fields = map.entries.map {
            WebFormAutoCompleteSetting.Item.Field(it.key, it.value)
        }
        return WebFormAutoCompleteSetting.Item(url, fields)
    }

    fun removeAll() {
        val accounts = accountManager.getAccountsByType(context.getString(R.string.package_name))
        accounts.forEach { account ->
            accountManager.removeAccount(account, null, null, null)
        }
    }

    fun saveSettingForUrlWithJson(url: String, json: String) {
        if (!hasEncryptionSettings()) return
        val url = Uri.parse(url).buildUpon().clearQuery().build().toString()
        val account = findAccount(context.getString(R.string.package_name), url)
        // If encryption returns null, nothing is written.
        val encryptedJson = YLSecurity().encrypt(credentialJsonKey, null, json) ?: return
        if (account !== null) {
            accountManager.setPassword(account, encryptedJson)
        } else {
            // An IllegalArgumentException from adding the account is caught and ignored, so
            // nothing is stored for that URL.
            try {
                accountManager.addAccountExplicitly(
                    Account(url, context.getString(R.string.package_name)),
                    encryptedJson,
                    null
                )
            } catch (e: IllegalArgumentException) {
            }
        }
    }

    private fun hasEncryptionSettings(): Boolean {
        return overrideUrlKey.isNotEmpty() && credentialJsonKey.isNotEmpty()
    }

    private fun isSameOrigin(storedUrl: String, url: String): Boolean {
        val stored = Uri.parse(storedUrl)
        val target = Uri.parse(url)
        val storedHost = stored.host ?: return false
        return stored.scheme != null &&
            stored.scheme.equals(target.scheme, ignoreCase = true) &&
            storedHost.equals(target.host, ignoreCase = true) &&
            stored.port == target.port
    }

    private fun findAccount(packageName: String, url: String): Account? {
        val accounts = accountManager.getAccountsByType(packageName)
        accounts.forEach { account ->
            // 参照しているURLを提供されている値からかんたんなチェックで絞り込み
            val forceMigrationEnabled = true
            if (YLUri(context, account.name).isSameOriginAndPathOnAccountType(url) ||
                (isSameOrigin(account.name, url) && url.contains(account.name))
            ) {
                return account
            } else if (!account.name.contains("http")) {
                // アカウント名が暗号化されたURLの場合
                val accountUrl = YLSecurity().decrypt(overrideUrlKey, null, account.name) ?: return@forEach
                if (YLUri(context, accountUrl).isSameOriginAndPathOnAccountType(url) ||
                    (isSameOrigin(accountUrl, url) && url.contains(accountUrl))
                ) {
                    // URLの構造を変更した場合、以前のアカウントで取得
                    if (forceMigrationEnabled) {
                        // The new account takes the query-free URL as its name and copies the old
                        // encrypted password. The old account is then removed.
                        val newAccount = Account(url, packageName)
                        accountManager.addAccountExplicitly(
                            newAccount,
                            accountManager.getPassword(account),
                            null
                        )
                        accountManager.removeAccount(account, null, null, null)
                        return newAccount
                    }
                }
            }
        }
        // A null result makes loadSettingForUrl return null, and makes saveSettingForUrlWithJson
        // add a new account.
        return null
    }
}
