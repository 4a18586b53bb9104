/*
 * Acts as the process-wide application object: it wires up third-party SDK wrappers, debugging,
 * RxJava error handling and WorkManager in onCreate, then tracks activities and process foreground
 * or background transitions. The tab bar JSON is fetched once (or reused if already held), and its
 * appearance entries fill a shared key/value map that getConfig and getColor read. Activity
 * callbacks keep soft references to the resumed activity and the started main activity, and
 * runnables queued by runOnMainActivity are drained when the main activity starts. Companion
 * helpers expose the instance, cached screen density and display sizes.
 */
package li.yapp.sdk

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.core.content.getSystemService
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.preference.PreferenceManager
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import coil.ImageLoader
import coil.ImageLoaderFactory
import com.facebook.stetho.Stetho
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.ref.SoftReference
import java.util.LinkedList
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.ReviewDialogManager
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.extension.isDebuggable
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.rx.request.RequestCacheObservable
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.di.ApplicationCoroutineScope
import li.yapp.sdk.features.notification.YLNotifier
import li.yapp.sdk.misc.YLBoomerangAppSettings
import li.yapp.sdk.misc.YLPolaSale
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import li.yapp.sdk.support.YLAppsFlyer
import li.yapp.sdk.support.YLKarteTracker
import li.yapp.sdk.support.YLMarketingCloud
import li.yapp.sdk.support.YLOmni7
import li.yapp.sdk.support.YLRakutenPointCard
import li.yapp.sdk.support.YLRepro

/**
 * アプリ共通の Application 基底クラス
 */
abstract class BaseApplication : Application(), Application.ActivityLifecycleCallbacks,
    DefaultLifecycleObserver, ImageLoaderFactory {
    /***
     * 共通カラー設定などを行う
     */
    private val appearanceSettings = hashMapOf<String, String>()
    /**
     * Same map object as appearanceSettings, so every setTabbarJson call immediately changes what
     * getConfig returns.
     */
    private val config = appearanceSettings

    @Inject
    lateinit var applicationDesignSettingsRepository: ApplicationDesignSettingsRepository

    @Inject
    lateinit var applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase

    /**
     * アプリ情報
     */
    var tabbarJson: YLTabbarJSON? = null
        /**
         * JvmName renames the accessors so they do not clash on the JVM with the explicit
         * getTabbarJson and setTabbarJson methods below.
         */
        @JvmName("tabbarJsonValue") get
        @JvmName("updateTabbarJsonValue") private set

    var isMore = false

    override fun onPause(owner: LifecycleOwner) {
        // no-op
    }

    /**
     * 通信エラー保存
     */
    var isTabbarWarning = false

    /**
     * Subclasses can override this; setupStetho reads it so that test runs skip Stetho.
     */
    open fun isTest(): Boolean = false

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var anywhereActivityResultLauncher: AnywhereActivityResultLauncher

    /**
     * Called by Coil when it needs an image loader, so imageLoader must be injected before the
     * first image request.
     */
    override fun newImageLoader(): ImageLoader = imageLoader

    @Inject
    @ApplicationCoroutineScope
    lateinit var applicationCoroutineScope: CoroutineScope

    @Inject lateinit var boomerangAppSettings: YLBoomerangAppSettings

    var warningTarget: SnackbarWarningTarget = SnackbarWarningTarget.NONE

    /**
     * One-shot flag: skipEnteringBackground sets it, and the next onStop consumes it and returns
     * early.
     */
    private var enteringBackgroundSkipped = false

    /**
     * Soft references keep this object from holding an activity alive; the reference is set when
     * an activity resumes and cleared only when that same activity is destroyed.
     */
    private var currentActivityRef = SoftReference<Activity?>(null)

    @Inject
    lateinit var notifier: YLNotifier

    fun currentActivity(): Activity? = currentActivityRef.get()

    private var mainActivityRef = SoftReference<YLMainActivity?>(null)

    /**
     * Runnables waiting for a started YLMainActivity, run in first-in first-out order by
     * onActivityStarted.
     */
    private val pendingMainActivityRunnables = LinkedList<MainActivityRunnable>()

    private var tracker: Tracker? = null

    @Inject
    lateinit var requestCacheObservable: RequestCacheObservable

    @Inject
    lateinit var reviewDialogManager: ReviewDialogManager

    @Inject
    lateinit var workerFactory: WorkerFactory

    private val mainHandler = Handler(
        Looper.getMainLooper()
    )

    override fun onCreate() {
        super<Application>.onCreate()
        // Assigned before the setup steps so companion accessors already return this instance;
        // every lateinit field read below must be injected by now, or an
        // UninitializedPropertyAccessException is thrown.
        application = this

        // when:Activity の始まりと終わり
        registerActivityLifecycleCallbacks(this)
        // Boomerangアプリ用の設定を削除する
        setupSettingsForBoomerangApp()
        // joda time の利用準備
        initJodaTime()
        // AppsFlyer
        setupAppsFlyer()
        setupMarketingCloud()
        // YLKarteTracker
        setupKarte()
        setupRakutenPointCard()
        // Stethoを有効化
        setupStetho()
        // RxJava2のエラーハンドリング
        setupRxJava2()
        // Repro
        setupRepro()
        //　WorkManager
        setupWorkManager()
        setupOmni7()
        // Activity Result APIを拡張する
        anywhereActivityResultLauncher.setup(this)
        // Registered last; ProcessLifecycleOwner then drives onResume and onStop for the whole app
        // entering the foreground and background.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun setupOmni7() {
        YLOmni7.setup(this)
    }

    /**
     * AppsFlyerの初期化
     */
    open fun setupAppsFlyer() {
        YLAppsFlyer.setup(this)
    }

    open fun setupMarketingCloud() {
        YLMarketingCloud.initialize(this)
    }

    open fun setupKarte() {
        YLKarteTracker.setup(this)
    }

    open fun setupRakutenPointCard() {
        YLRakutenPointCard.initialize(this)
    }

    /**
     * Reproの初期化
     */
    open fun setupRepro() {
        YLRepro.setup(this)
    }

    open fun initJodaTime() {}

    fun setupSettingsForBoomerangApp() {
        // Runs asynchronously on the injected scope, so onCreate does not wait for the settings
        // removal to finish.
        applicationCoroutineScope.launch {
            boomerangAppSettings.removeSettings(this@BaseApplication)
        }
    }

    fun setupStetho() {
        // Only debuggable builds that are not test runs get Stetho.
        if (isDebuggable() && !isTest()) {
            Stetho.initializeWithDefaults(this)
        }
    }

    /**
     * RxJava2のエラーハンドリング
     */
    fun setupRxJava2() {
        // RxJava routes errors that cannot be delivered to a subscriber to this global handler.
        RxJavaPlugins.setErrorHandler { e ->
            e.message
        }
    }

    /**
     * WorkManager
     */
    open fun setupWorkManager() {
        // Initializes WorkManager with the injected worker factory; WorkManager throws if it is
        // initialized a second time.
        WorkManager.initialize(
            applicationContext,
            Configuration.Builder()
                .setWorkerFactory(workerFactory)
                .build()
        )
    }

    override fun onCreate(owner: LifecycleOwner) {
        // no-op
    }

    override fun onStart(owner: LifecycleOwner) {
        // no-op
    }

    override fun onResume(owner: LifecycleOwner) {
        // Process-level resume means the app as a whole came to the foreground.
        reviewDialogManager.onApplicationEnterForeground(this)
    }

    override fun onStop(owner: LifecycleOwner) {
        // Skipping consumes the flag, so only one background transition is ignored per
        // skipEnteringBackground call.
        if (enteringBackgroundSkipped) {
            enteringBackgroundSkipped = false
            return
        }

        // If the soft reference was cleared or no activity resumed yet, nothing runs.
        currentActivity()?.apply {
            if (YLPolaSale.isPolaSale(this)) {
                YLPolaSale.onAppBackground(this)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // no-op
    }

    fun skipEnteringBackground() {
        enteringBackgroundSkipped = true
    }

    fun setTabbarJson(tabbarJson: YLTabbarJSON) {
        this.tabbarJson = tabbarJson
        // Clearing first drops keys that the new tab bar no longer defines.
        appearanceSettings.clear()
        tabbarJson.feed.category.let { categories ->
            categories.forEach { category ->
                val uri = Uri.parse(category.scheme)
                val fragment = uri.fragment

                // Only categories whose scheme fragment starts with "!/appearance?" contribute; a
                // scheme without a fragment gives null and is skipped.
                if (fragment?.startsWith("!/appearance?") == true) {
                    // The prefix "!/appearance?" is 13 characters, so for example the fragment
                    // "!/appearance?tab_color" yields the key "tab_color", which maps to
                    // category.term.
                    val key = fragment.substring(13)
                    appearanceSettings[key] = category.term
                }
            }
        }
        // Hands the rebuilt map to the design settings repository after all keys are collected.
        applicationDesignSettingsRepository.setApplicationDesignSettings(appearanceSettings)
    }

    fun getTabbarJson(): YLTabbarJSON? {
        return tabbarJson
    }

    /**
     * アプリごとのデザイン設定を返します。
     */
    fun getConfig(): Map<String, String> = config

    fun getConfig(keyString: String): String? {
        return config[keyString]
    }

    /**
     * A missing key gives Color.TRANSPARENT; a stored value that Color.parseColor cannot read
     * throws IllegalArgumentException.
     */
    fun getColor(colorKey: String): Int {
        val config = getConfig(colorKey)

        return if (config != null) {
            Color.parseColor(config)
        } else {
            Color.TRANSPARENT
        }
    }

    override fun onTerminate() {
        // Android calls onTerminate only in emulated processes, so this teardown does not run on
        // real devices.
        applicationCoroutineScope.cancel()
        YLAppsFlyer.dispose(this)
        YLRepro.dispose(this)
        AnalyticsManager.dispose()
        YLOmni7.dispose()
        YLKarteTracker.dispose()
        super.onTerminate()
        // Cleared last so the companion accessor stops returning a terminated instance.
        application = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // スクリーンショットブロック
        if((isPreview && PreferenceManager.getDefaultSharedPreferences(this).getBoolean(getString(R.string.preference_key_ban_screenshot), false))
            || activity.resources.getBoolean(R.bool.ban_screenshot)) {
            activity.window.addFlags(
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        if (activity is ComponentActivity) {
            // Runs from the creation callback so result launchers are registered while the
            // activity is still being created.
            YLRouter.registerActivityResultLaunchers(activity)
        }
        if (activity is ComponentActivity) {
            // repeatOnLifecycle(CREATED) restarts collection whenever the activity returns to
            // CREATED and cancels it on destroy; flowWithLifecycle further limits handling to when
            // the lifecycle is at least STARTED, and each emission calls process with a context
            // bound to this activity.
            activity.lifecycleScope.launch {
                activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    requestCacheObservable.observe()
                        .flowWithLifecycle(activity.lifecycle)
                        .collect {
                            requestCacheObservable.process(
                                RequestCacheProcessingContext(activity)
                            )
                        }
                }
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Identity check keeps a newer resumed activity from being cleared when an older one is
        // destroyed later.
        if (currentActivityRef.get() === activity) {
            currentActivityRef = SoftReference(null)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        // no-op
    }

    /**
     * Derived from the activation_code string resource through the companion isPreview(context).
     */
    @Suppress("SameReturnValue")
    val isPreview: Boolean
        get() = isPreview(this)

    /**
     * JvmName avoids a JVM clash with the property getter isPreview() declared above.
     */
    @JvmName("isPreviewMode")
    fun isPreview(): Boolean = isPreview

    override fun onActivityResumed(activity: Activity) {
        currentActivityRef = SoftReference(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // no-op
    }

    override fun onActivityStarted(activity: Activity) {
        if (activity is YLMainActivity) {
            // Once the main activity starts, every queued runnable is polled and run until the
            // queue is empty.
            mainActivityRef = SoftReference(activity)
            while (true) {
                val runnable = pendingMainActivityRunnables.poll() ?: break
                runnable.run(activity)
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (activity is YLMainActivity) {
            // Clearing on stop makes runOnMainActivity queue work until the main activity starts
            // again.
            mainActivityRef = SoftReference(null)
        }
    }

    /**
     * Runs immediately on the caller's thread when a started main activity is held; otherwise the
     * runnable waits for the next onActivityStarted of a YLMainActivity.
     */
    fun runOnMainActivity(runnable: MainActivityRunnable) {
        val activity = mainActivityRef.get()
        if (activity != null) {
            runnable.run(activity)
        } else {
            pendingMainActivityRunnables.add(runnable)
        }
    }

    interface MainActivityRunnable {
        fun run(activity: YLMainActivity)
    }

    @SuppressLint("CheckResult")
    fun getAndSetupTabbarJSON(listener: OnRetrieveTabbarJSONListener) {
        val currentTabbarJson = tabbarJson
        // With a held tab bar, the deep-link allow list is set and the listener is called
        // synchronously, with no network request.
        if (currentTabbarJson != null) {
            YLRouter.setDeepLinkAllowUrlList(currentTabbarJson.feed.setting.deepLinkAllowList)
            listener.onRetrieve(currentTabbarJson)
        } else {
            // Being offline only sets the warning flag; the request below is still attempted.
            if (!YLNetworkUtil.isOnline(this))
                isTabbarWarning = true
            val absoluteUrl = YLAPIUtil.getAbsoluteUrl(this, "api/tabbar")
            val requestCacheObservable = requestCacheObservable
            // The request and Gson parsing run on the io scheduler, and the result is delivered on
            // the main thread; on error the listener is never called.
            Observable.just(absoluteUrl)
                .subscribeOn(Schedulers.io())
                .flatMap { url -> requestCacheObservable.request(url) }
                .map { json -> Gson().fromJson(json, YLTabbarJSON::class.java) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ ylTabbarJSON ->
                    setTabbarJson(ylTabbarJSON)
                    // The allow list is set after setTabbarJson, so config and allow list are both
                    // updated before the listener runs.
                    YLRouter.setDeepLinkAllowUrlList(ylTabbarJSON.feed.setting.deepLinkAllowList)
                    // Posting defers the listener to a later main-thread message instead of
                    // calling it inside the subscriber.
                    mainHandler.post { listener.onRetrieve(ylTabbarJSON) }
                }, { e ->
                    className
                    e.message
                })
        }
    }

    interface OnRetrieveTabbarJSONListener {
        fun onRetrieve(tabbarJSON: YLTabbarJSON)
    }

    /**
     * Synchronized so concurrent callers create at most one tracker; an empty tracking id resource
     * returns null on every call.
     */
    @Synchronized
    fun getTracker(): Tracker? {
        if (getString(R.string.ga_trackingId).isEmpty()) {
            return null
        }
        // The tracker is created lazily on the first call and then reused.
        if (tracker == null) {
            // tracker is not initialized; get from google analytics
            val analytics = GoogleAnalytics.getInstance(this)
            tracker = analytics.newTracker(
                getString(R.string.ga_trackingId)
            )
            tracker!!.enableAdvertisingIdCollection(true)
        }
        return tracker
    }

    companion object {
        /**
         * Set in onCreate and reset to null in onTerminate.
         */
        var application: BaseApplication? = null
            @JvmName("application") get
            private set

        fun getApplication(): BaseApplication? = application

        /**
         * 0 marks the density as not yet computed; if WindowManager is unavailable it stays 0 and
         * is retried on the next call.
         */
        private var density = 0f

        fun getDensity(context: Context): Float {
            if (density <= 0.0f) {
                val wm = context.getSystemService<WindowManager>()
                if (wm != null) {
                    val display = wm.defaultDisplay
                    val dm = DisplayMetrics()
                    display.getMetrics(dm)
                    density = dm.density
                }
            }
            return density
        }

        fun getAdditionalPadding(context: Context): Int {
            // Rounds density up, for example 2.625 gives 3, and an uncomputed density of 0 gives
            // 0.
            return Math.ceil(getDensity(context).toDouble()).toInt()
        }

        @SuppressLint("NewApi")
        fun getDisplayWidth(context: Context?): Int {
            // A null context or a missing WindowManager returns -1, unlike getDisplayHeight, which
            // returns 0.
            if (context == null) {
                return -1
            }

            val wm = context.getSystemService<WindowManager>() ?: return -1

            val size = Point()
            val display = wm.defaultDisplay
            @Suppress("DEPRECATION")
            display?.getSize(size)
            return size.x
        }

        @SuppressLint("NewApi")
        fun getDisplayHeight(context: Context): Int {
            val wm = context.getSystemService<WindowManager>() ?: return 0

            val size = Point()
            @Suppress("DEPRECATION")
            wm.defaultDisplay.getSize(size)

            // Density is floored before multiplying, for example 2.625 gives 2 × 44 = 88 pixels
            // subtracted from the display height.
            val toolBarHeight =
                Math.floor(getDensity(context).toDouble()).toInt() * 44

            return size.y - toolBarHeight
        }

        /**
         * ログ用のクラス名
         */
        internal val className = BaseApplication::class.simpleName ?: ""

        fun getIconPath(iconPath: String): String {
            // Paths that already start with http: or https: are returned unchanged; any other
            // value is appended to the fixed base path.
            return if (iconPath.startsWith("http:") || iconPath.startsWith("https:")) iconPath else "https://static.example/static/2x/icon/$iconPath"
        }

        fun isPreview(context: Context): Boolean {
            return context.getString(R.string.activation_code).isEmpty()
        }
    }
}
