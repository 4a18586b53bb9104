/*
 * Wipes locally stored app data when the saved activation code appears in the
 * before_activation_codes array. removeSettings first checks the code. It then clears
 * YLDefaultManager values, shared preferences, web form autocomplete data, the history databases,
 * the temp cache directory and the OkHttp cache, in that order. removeHistoryDatabase is public on
 * its own and clears only the database-backed histories.
 */
package li.yapp.sdk.misc

import android.accounts.AccountManager
import android.app.Application
import android.content.Context

import androidx.core.content.ContextCompat

import java.util.Objects

import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository
import li.yapp.sdk.core.presentation.extension.clearTmpCacheDir
import li.yapp.sdk.core.util.YLAppcapsuleUtil
import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository
import li.yapp.sdk.features.valvilia.data.YLValviLiaFreeWordSearchRepository
import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository
import li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository
import li.yapp.sdk.model.api.YLRetrofitModule

class YLBoomerangAppSettings(
    private val valviLiaFreeWordSearchRepository: YLValviLiaFreeWordSearchRepository,
    private val prSearchHistoryRepository: YLPrSearchHistoryRepository,
    private val barcodeReaderHistoryRepository: YLBarcodeReaderHistoryRepository,
    private val searchBarHistoryRepository: SearchBarHistoryRepository
) {
    private val logTag = YLBoomerangAppSettings::class.simpleName

    suspend fun removeSettings(application: Application) {
        Objects.toString(application)
        val codes = application.resources.getStringArray(R.array.before_activation_codes)
        // An empty array means no code can qualify, so nothing is removed.
        if (codes.isEmpty()) return

        // 設定されている場合は該当のアクティベーションコードかどうかをチェックする
        val defaultManager = YLDefaultManager.getInstance(application)
        val activatedCode = defaultManager.activationCode
        var isBeforeApplication = false
        // Linear search by string equality. For example, codes [A, B] with saved code B sets the
        // flag and stops the loop.
        for (code in codes) {
            if (code == activatedCode) {
                isBeforeApplication = true
                break
            }
        }

        // The activation code is read before removeAll, so the check sees the stored value rather
        // than a cleared one.
        if (!isBeforeApplication) return

        Objects.toString(defaultManager)
        defaultManager.removeAll()
        YLAppcapsuleUtil.removeSharedPreferences(application)
        Objects.toString(application)
        val am = ContextCompat.getSystemService(application, AccountManager::class.java)
        // Autocomplete data is cleared only when the AccountManager service is available.
        if (am != null) {
            WebFormAutoCompleteRepository(application, am).removeAll()
        }
        removeHistoryDatabase(application)
        application.clearTmpCacheDir()

        val service = YLRetrofitModule.provideOkHttpClient(application)
        // If the client has no cache, the eviction is skipped.
        service.cache?.evictAll()
    }

    /**
     * アプリ内DBのデータを削除する処理
     */
    suspend fun removeHistoryDatabase(context: Context) {
        // Each deleteAll suspends and runs in sequence. The notification log database file is then
        // deleted by name, and deleteDatabase's boolean result is ignored.
        barcodeReaderHistoryRepository.deleteAll()
        valviLiaFreeWordSearchRepository.deleteAll()
        prSearchHistoryRepository.deleteAll()
        searchBarHistoryRepository.deleteAll()
        context.deleteDatabase("notification_log.sqlite")
    }
}
