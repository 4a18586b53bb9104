/*
 * This splash screen picks the activation code and SKU, can run a device-id and bootstrap request,
 * then activates the app and hands navigation to the sign-in check. onResume takes the code and
 * SKU from intent extras, a deep link or stored values. It then either opens the preview
 * activation screen or goes on to startNextActivity, directly or after the bootstrap chain.
 * startNextActivity may fetch the tab bar and ask the billing manager which code to keep before
 * activateWithCode runs, and activationCenterDidFinishActivating stores the result and passes
 * control on. The companion's clearCache is shared by several of these steps.
 */
package li.yapp.sdk

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.newrelic.agent.android.NewRelic
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.config.YLActivationCodeManager
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.data.YLBigBangRepository
import li.yapp.sdk.core.data.datastore.YLBigBangLocalDataSource
import li.yapp.sdk.core.data.datastore.YLBigBangRemoteDataSource
import li.yapp.sdk.core.presentation.BillingManager
import li.yapp.sdk.core.presentation.extension.clearTmpCacheDir
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.rx.request.RequestCacheObservable
import li.yapp.sdk.core.rx.request.RequestObservable
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.features.auth.AuthenticationManager
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase
import li.yapp.sdk.misc.YLAmostyleUtil
import li.yapp.sdk.model.YLActivationCenter
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import li.yapp.sdk.support.YLFirebase
import li.yapp.sdk.support.YLMarketingCloud
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@AndroidEntryPoint
class YLSplashActivity : Hilt_YLSplashActivity() {

    @Inject
    lateinit var authenticationManager: AuthenticationManager
    @Inject
    lateinit var welcomeUseCase: WelcomeUseCase
    @Inject
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var billingManager: BillingManager

    @Inject
    lateinit var requestCacheObservable: RequestCacheObservable

    /**
     * This is registered in a field initializer, so it exists before the activity is started,
     * which the result API requires. A cancelled result closes the splash. Any other result lets
     * the next onResume run the whole flow again.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_CANCELED) {
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must come before super.onCreate and setContentView, because window features cannot
        // be requested once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        // Starts the agent for the whole application with the token from string resources, before
        // any layout is inflated.
        NewRelic.withApplicationToken(resources.getString(R.string.newrelic_token)).start(application)
        setContentView(R.layout.activity_splash)
        // Preview builds hide the progress spinner of the splash layout.
        if (BaseApplication.isPreview(this)) {
            findViewById<ProgressBar>(R.id.progress_bar).visibility =
                View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result for request code 1000 also closes the splash, the same as the
        // launcher callback above.
        if (requestCode == 1000 && resultCode == RESULT_CANCELED) {
            finish()
        }
    }

    /**
     * This runs on every resume, not only the first. Returning from a launched activation screen
     * therefore reads everything again from the intent and the stored values.
     */
    public override fun onResume() {
        super.onResume()
        val intent = intent
        val activationCodeManager = YLActivationCodeManager.getInstance(this)
        var sku: String? = null
        val defaultManager = YLDefaultManager.getInstance(this)
        activationCodeManager.checkChangeLocale()
        // Captured before any of the lookups below and passed on unchanged, so startNextActivity
        // can compare it with the code chosen now.
        val originalActivationCode = activationCodeManager.originalActivationCode

        // activation code in intent
        var activationCode = intent.getStringExtra("code")
        // Activation code precedence is a non-empty intent extra, then a deep link query
        // parameter, then the stored code. A code from an intent extra clears cached data first.
        if (!activationCode.isNullOrEmpty()) {
            clearCache(this, okHttpClient)
        } else {
            // Empty strings become null so that the deep link check below, which tests for null,
            // still runs.
            activationCode = null
        }

        // SKU in intent
        val skuExtra = intent.getStringExtra("sku")
        // SKU precedence is the intent extra, then the deep link's sku parameter, then a stored or
        // resource value chosen further down.
        if (!skuExtra.isNullOrEmpty()) {
            sku = skuExtra
        }

        // activation code in deeplink
        if (activationCode == null && Intent.ACTION_VIEW == intent.action) {
            // Only ACTION_VIEW intents with a hierarchical URI are read. For example, data ending
            // in ?code=A&sku=S with no extras gives code A and SKU S. A missing parameter reads as
            // null, so the stored code is tried next.
            val uri = intent.data
            if (uri != null && uri.isHierarchical) {
                activationCode = uri.getQueryParameter("code")
                clearCache(this, okHttpClient)
                val skuParameter = uri.getQueryParameter("sku")
                if (sku.isNullOrEmpty() && !skuParameter.isNullOrEmpty()) {
                    sku = skuParameter
                }
            }
        }

        // activation code in userdefaults
        if (activationCode.isNullOrEmpty()) {
            activationCode = activationCodeManager.activationCode
        }

        // SKUが未指定の場合、プレビュー時は保存済みのSKU、本番時はリソースのSKUを使う
        if (sku.isNullOrEmpty()) {
            sku = if (BaseApplication.isPreview(this)) defaultManager.sku else getString(R.string.sku)
        }

        // Saved even when it came from the intent, so later reads of defaultManager.sku, such as
        // the headers below, use this value. A null SKU is stored as an empty string.
        defaultManager.sku = sku ?: ""

        // With no code at all, preview builds open an activation screen; outside preview nothing
        // is started in this branch.
        if (activationCode.isNullOrEmpty()) {
            if (BaseApplication.isPreview(this)) {
                try {
                    // The class is looked up by name, so its absence shows only at runtime as
                    // ClassNotFoundException, which is logged and reported with a toast.
                    val cls = Class.forName("li.yapp.preview.view.activity.YLActivationActivity")
                    val activationIntent = Intent(this, cls)
                    activationIntent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                    resultLauncher.launch(activationIntent)
                } catch (e: ClassNotFoundException) {
                    Log.e(TAG, e.message)
                    Toast.makeText(
                        this,
                        getString(R.string.splash_message_preview_login_error),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        } else {
            // When needBigBang returns true for this SKU, a device-id request and a bootstrap
            // request must both succeed before moving on. Otherwise startNextActivity runs at
            // once.
            if (YLBigBangRepository.needBigBang(this, sku)) {
                // The remote data source gets its own Retrofit service from getYappliService, not
                // an injected one.
                val bigBangRemoteDataSource =
                    YLBigBangRemoteDataSource(getYappliService(this), defaultManager)
                val bigBangLocalDataSource = YLBigBangLocalDataSource(defaultManager)
                val bigBangRepository =
                    YLBigBangRepository(
                        application,
                        bigBangLocalDataSource,
                        bigBangRemoteDataSource,
                    )

                // The identifiers are sent as X-UUID, X-UDID and X-SKU headers. X-SKU reads the
                // value saved just above.
                val applicationDeviceId = bigBangRepository
                    .requestApplicationDeviceId(
                        mapOf(
                            "X-UUID" to defaultManager.getUUID(false),
                            "X-UDID" to defaultManager.udid,
                            "X-SKU" to defaultManager.sku,
                        )
                    )
                val onError = SplashErrorHandler(this)
                // The adid from the returned device id is combined with the same identifiers into
                // the bootstrap parameters. requestBootstrap yields a Completable, so
                // flatMapCompletable runs it only after the id arrives. The work runs on the IO
                // scheduler and the callbacks on the main thread, so startNextActivity and
                // SplashErrorHandler run on the main thread.
                applicationDeviceId
                    .map { mapOf(
                        YLService.KEY_ADID to it.adid,
                        YLService.KEY_UUID to defaultManager.getUUID(false),
                        YLService.KEY_UDID to defaultManager.udid,
                        YLService.KEY_SKU to defaultManager.sku,
                    ) }
                    .flatMapCompletable(bigBangRepository::requestBootstrap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { startNextActivity(activationCodeManager, originalActivationCode, activationCode) },
                        { onError(it) },
                    )
            } else {
                startNextActivity(activationCodeManager, originalActivationCode, activationCode)
            }
        }
    }

    /**
     * Sends the push token and the UUID, then activates the app. If the stored code is non-empty
     * and differs from the chosen one, several steps run first: the new code is stored, caches are
     * cleared and the tab bar is fetched. billingManager.shouldSwitchApp then decides between the
     * original code (true) and the new one (false). For example, original A with new B goes
     * through the fetch, while an empty original, or one equal to the new code, activates
     * directly.
     */
    fun startNextActivity(
        activationCodeManager: YLActivationCodeManager,
        originalActivationCode: String,
        activationCode: String,
    ) {
        // Push通知のTokenを送る
        YLFirebase.sendToken(this, requestCacheObservable, activationCode)
        // send UUID
        YLAmostyleUtil.sendUuid(this)
        // キャッシュを削除しタブバーを取得する
        if (originalActivationCode != activationCode && originalActivationCode.isNotEmpty()) {
            val requestURL = YLAPIUtil.getAbsoluteUrl(this, "api/tabbar")
            activationCodeManager.activationCode = activationCode
            clearCache(this, okHttpClient)
            val observable = RequestObservable(
                requestURL,
                YLTabbarJSON::class.java,
                { tabbar: YLTabbarJSON? ->
                    if (tabbar != null) {
                        // DeepLinkのURLスキーマ一覧をセットする
                        YLRouter.setDeepLinkAllowUrlList(tabbar.feed.setting.deepLinkAllowList)
                        // Launched in lifecycleScope because shouldSwitchApp suspends, so the
                        // coroutine is cancelled if the activity is destroyed first. A failure
                        // shows an alert with the error message instead of activating.
                        lifecycleScope.launch {
                            billingManager.shouldSwitchApp(
                                tabbar,
                                activationCode,
                            ).onSuccess {
                                if (it) {
                                    activateWithCode(originalActivationCode)
                                } else {
                                    activateWithCode(activationCode)
                                }
                            }
                                .onFailure { e: Throwable ->
                                    Log.e(TAG, e.message)
                                    AlertDialog.Builder(this@YLSplashActivity)
                                        .setMessage("エラーが発生しました: " + e.message)
                                        .setPositiveButton("OK", null)
                                        .create()
                                        .show()
                                }
                        }
                    }
                },
                { }
            )
            // Starts the tab bar fetch through the injected requestCacheObservable. Nothing more
            // happens until its success callback runs.
            observable.request(requestCacheObservable)
        } else {
            activateWithCode(activationCode)
        }
    }

    /**
     * アプリの有効化を試みる
     *
     * @param [code] 引き換えコード
     */
    @SuppressLint("CheckResult")
    fun activateWithCode(code: String) {
        val activationCenter = YLActivationCenter.defaultCenter(this, requestCacheObservable)
        if (!YLNetworkUtil.isOnline(this)) {
            (application as BaseApplication).isTabbarWarning = true
        }
        // On success the tab bar, which may be null, is passed on. Any error is logged and shown
        // as a no-data toast, and the splash stays open.
        activationCenter.activateWithActivationCodeObservable(code)
            .subscribe(
                { tabbarJson: YLTabbarJSON? ->
                    activationCenterDidFinishActivating(tabbarJson)
                },
                { e: Throwable ->
                    Log.e(TAG, e.message)
                    Toast.makeText(this, R.string.no_data_found, Toast.LENGTH_LONG)
                        .show()
                }
            )
    }

    private fun activationCenterDidFinishActivating(tabbarJson: YLTabbarJSON?) {
        // A null tab bar clears the stored activation state and closes the splash. Otherwise the
        // tab bar is kept on the application, the welcome check uses its feed link, and isSignedIn
        // receives a SplashNavigator built from that flag, this activity and the launch intent.
        if (tabbarJson == null) {
            YLActivationCodeManager.getInstance(this@YLSplashActivity).clear()
            finish()
        } else {
            (application as BaseApplication).setTabbarJson(tabbarJson)
            val hasWelcome = welcomeUseCase.hasWelcome(tabbarJson.feed.link)
            val intent = intent
            authenticationManager.isSignedIn(
                SplashNavigator(
                    hasWelcome,
                    this@YLSplashActivity,
                    intent,
                )
            )
        }
    }

    companion object {

        /**
         * Falls back to an empty string when the class has no simple name.
         */
        @JvmField
        val TAG = YLSplashActivity::class.simpleName ?: ""

        private fun getYappliService(context: Context): YLService {
            val endpoint = YLAPIUtil.endpoint(context)
            val jsonBuilder = Moshi.Builder()
            jsonBuilder.add(KotlinJsonAdapterFactory())
            val json = jsonBuilder.build()
            val retrofitBuilder = Retrofit.Builder()
            retrofitBuilder.baseUrl("https://" + endpoint.host + "/")
            retrofitBuilder.addConverterFactory(MoshiConverterFactory.create(json))
            retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            val retrofit = retrofitBuilder.build()
            return retrofit.create(YLService::class.java)
        }

        private fun clearCache(context: Context, okHttpClient: OkHttpClient) {
            try {
                // A failed cache eviction is only logged at debug level. The notification database
                // and the temporary files are still removed afterwards.
                okHttpClient.cache?.evictAll()
            } catch (e: IOException) {
                Log.d(TAG, e.message)
            }

            // 通知ログを削除する
            context.deleteDatabase("notification_log.sqlite")
            context.clearTmpCacheDir()
        }

        /**
         * YLMainActivityを表示するIntentを作成する
         *
         * @param [currentIntent] 現在のActivityに通知を届けるIntent
         * @param [clearActivityStack] 起動済みのActivityを終了してから別のActivityを起動する場合はtrue
         * @return YLMainActivity表示のIntent
         */
        fun createMainActivityIntent(
            context: Context,
            currentIntent: Intent,
            clearActivityStack: Boolean,
        ): Intent {
            // Copies the notification identifier extra, which is null when the current intent has
            // none, and the current data URI onto the main activity intent.
            val intent = Intent(context, YLMainActivity::class.java).apply {
                // pushから起動時にdeeplinkを付加する
                putExtra("notificationIdentifier", currentIntent.getStringExtra("notificationIdentifier"))
                data = currentIntent.data
                if (clearActivityStack) {
                    // NEW_TASK with CLEAR_TASK finishes the activities of the existing task before
                    // the main activity starts, so back does not return to them.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }

            }
            // Extras from YLMarketingCloud.getDeepLink are added last, so any matching key
            // replaces the one copied above. Nothing is added when it returns null.
            YLMarketingCloud.getDeepLink(currentIntent)?.let {
                intent.putExtras(it)
            }
            return intent
        }
    }
}
