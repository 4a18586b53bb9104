/*
 * Hosts the main screen: a navigation bar area, a content container, a Compose tab bar, a progress
 * bar and a music player container that slides in from below. onCreate inflates the binding and
 * asks the application for the tab bar JSON. Its callback stores the JSON and runs
 * setupMainLayout, which draws the tab bar and navigation bar, runs the launch deep link and
 * registers shortcuts. Each onResume checks sign-in, then either starts activation, Play services
 * and billing checks, or restarts the app. binding is nullable, so the view methods do nothing
 * until onCreate has set it.
 */
package li.yapp.sdk.core.presentation.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.config.YLActivationCodeManager
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.config.YLRouterRedirectResult
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.BillingManager
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.ReviewDialogManager
import li.yapp.sdk.core.presentation.extension.OnSoftKeyBoardStateChangeListener
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.extension.addSoftKeyboardStateChangeListener
import li.yapp.sdk.core.presentation.extension.makeNetworkWarningSnackbar
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.extension.removeSoftKeyboardStateChangeListener
import li.yapp.sdk.core.presentation.extension.updateProgressWithAnimation
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.util.YLNavigationBar
import li.yapp.sdk.core.presentation.view.interfaces.FragmentContainerFragment
import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.databinding.ActivityMainBinding
import li.yapp.sdk.features.auth.AuthenticationManager
import li.yapp.sdk.features.auth.data.YLAuthRepository
import li.yapp.sdk.features.music.presentation.view.YLMusicFragment
import li.yapp.sdk.features.notification.YLNotifier
import li.yapp.sdk.model.YLActivationCenter
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import li.yapp.sdk.support.YLMarketingCloud
import li.yapp.sdk.support.YLRakutenPointCard
import li.yapp.sdk.support.YLTangerine
import li.yapp.sdk.view.activity.YLWebActivity
import kotlinx.coroutines.Job

@AndroidEntryPoint
class YLMainActivity : Hilt_YLMainActivity() {
    companion object {
        /**
         * A URL to open once the main screen is set up (a push message's link).
         */
        const val EXTRA_INITIAL_PATH = "EXTRA_INITIAL_PATH"
        private const val TAG = "YLMainActivity"
    }

    /**
     * Created lazily and scoped to this activity; it is used here only to run the launch deep link
     * in setupMainLayout.
     */
    private val mainViewModel: YLMainViewModel by viewModels()

    /**
     * Set by showMusicPlayer and cleared by deleteMusicPlayer and onDestroy; null means no player
     * was added through this activity.
     */
    var musicFragment: YLMusicFragment? = null
    /**
     * showMusicPlayer sets this before adding a player, and any later showMusicPlayer call returns
     * early while it stays true.
     */
    var inMusicFragmentAnimation: Boolean = false

    @Inject
    lateinit var applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase

    @Inject
    lateinit var authRepository: YLAuthRepository

    @Inject
    lateinit var authenticationManager: AuthenticationManager

    @Inject
    lateinit var billingManager: BillingManager

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var notifier: YLNotifier

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var reviewDialogManager: ReviewDialogManager

    @Inject
    lateinit var tangerineModule: YLTangerine

    /**
     * Read from the launch intent in setupMainLayout and handed to the notifier once in
     * activationCenterDidFinishActivating, which then clears it.
     */
    private var pendingNotificationIdentifier: String? = null
    /**
     * Null until the first tab bar JSON arrives. While it is null, createHomeButtons has no first
     * right button and isNavigationBarButtonLink returns false.
     */
    private var tabbarJson: YLTabbarJSON? = null
    @JvmField
    internal var binding: ActivityMainBinding? = null

    /**
     * Observes the action bar settings of the screen in the content container.
     */
    @JvmField
    var actionBarCustomizeJob: Job? = null
    /**
     * Created in setupMainLayout; until then tabBarHeight reads 0.
     */
    private var tabBar: YLTabBar? = null
    /**
     * The visibility last requested through setTabBarVisibility. The keyboard can hide the tab bar
     * for a while, and it is later restored to this value rather than to VISIBLE. If this is GONE,
     * hideTabbar does nothing and the restore keeps the bar GONE.
     */
    private var tabBarVisibility: Int = View.VISIBLE
    @JvmField
    internal var snackbar: Snackbar? = null
    private var mainScope: Job? = null

    /**
     * Registered in onCreate and removed in onDestroy. Opening the keyboard hides the tab bar, and
     * closing it puts back the requested visibility.
     */
    private val onSoftKeyBoardStateChangeListener = object : OnSoftKeyBoardStateChangeListener(this) {
        override fun onClosed() {
            updateTabBarVisibility()
        }

        override fun onOpened() {
            hideTabbar()
        }
    }

    /**
     * These views read through binding, so they are null before onCreate sets it.
     */
    val tabbar: ComposeView? get() = binding?.tabbar
    val navigationBarContentContainer: ViewGroup? get() = binding?.navigationBarContentContainer
    val navigationBarLayout: View? get() = binding?.navigationBarLayout

    /**
     * Zero before setupMainLayout, so the padding and translation helpers that scale it give 0
     * until then.
     */
    val tabBarHeight: Int get() = tabBar?.tabBarHeight ?: 0

    /**
     * View.isShown is false unless the tab bar and all its ancestors are visible and attached.
     */
    val isTabBarShown: Boolean get() = binding?.tabbar?.isShown ?: false

    /**
     * If a layout pass is pending, the bar is measured on the spot at its last measured width,
     * exactly, with unbounded height, so the height matches its current content. Without a binding
     * the dimension resource is used.
     */
    val appBarHeight: Int
        get() = binding?.navigationBarLayout?.let { appBarView ->
            if (appBarView.isLayoutRequested)
                appBarView.measure(
                    View.MeasureSpec.makeMeasureSpec(appBarView.measuredWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
            appBarView.measuredHeight
        } ?: resources.getDimensionPixelSize(R.dimen.navigation_bar_content_height)

    /**
     * The layout is rebuilt only when a JSON is already stored and its feed compares as updated
     * against the new one. If no JSON is stored yet, the new one is dropped. The pending startup
     * message is sent in every case and then cleared, so the same identifier is sent once.
     */
    fun activationCenterDidFinishActivating(json: YLTabbarJSON) {
        val current = tabbarJson
        if (current != null && current.feed.updateComparison(json.feed)) {
            (application as BaseApplication).setTabbarJson(json)
            tabbarJson = json
            setupMainLayout()
            reviewDialogManager.onCmsSettingsUpdated(this)
        }
        notifier.notifyMessageOnStartup(pendingNotificationIdentifier, this)
        pendingNotificationIdentifier = null
    }

    /**
     * The as? cast yields null when the application is not a BaseApplication, and then nothing is
     * requested.
     */
    internal fun checkBilling() {
        (application as? BaseApplication)?.getAndSetupTabbarJSON(object : BaseApplication.OnRetrieveTabbarJSONListener {
            override fun onRetrieve(json: YLTabbarJSON) {
                TabbarJsonListener(this@YLMainActivity).onRetrieve(json)
            }
        })
    }

    // Google Play services が使えなければエラーをだす
    internal fun checkPlayService() {
        GoogleApiAvailability.getInstance().run {
            val resultCode = isGooglePlayServicesAvailable(this@YLMainActivity)
            // Only errors the user can resolve produce a notification; other failure codes are
            // ignored.
            if (resultCode != ConnectionResult.SUCCESS && isUserResolvableError(resultCode)) {
                showErrorNotification(this@YLMainActivity, resultCode)
            }
        }
    }

    /**
     * Sets the view to GONE without touching tabBarVisibility, so updateTabBarVisibility can
     * restore it. It acts only when the requested state is VISIBLE.
     */
    internal fun hideTabbar() {
        if (tabBarVisibility == View.VISIBLE) {
            tabbar?.visibility = View.GONE
        }
    }

    /**
     * Keeps the main navigation bar layout but makes it INVISIBLE, so it stays laid out. Every
     * other child is removed before the new view is added.
     */
    fun replaceNavigationBar(view: View) {
        val container = binding?.navigationBarContainer ?: return
        for (child in container.children) {
            if (child.id == binding?.mainNavigationBarLayout?.root?.id) {
                child.visibility = View.INVISIBLE
                continue
            }
            container.removeView(child)
        }
        container.addView(view)
    }

    /**
     * Undoes replaceNavigationBar: the main layout is shown again and added views are removed. It
     * runs on every back stack change, and it stops early once the activity is destroyed.
     */
    fun resetNavigationBar() {
        if (isDestroyed) return
        val container = binding?.navigationBarContainer ?: return
        for (child in container.children) {
            if (child.id == binding?.mainNavigationBarLayout?.root?.id) {
                child.visibility = View.VISIBLE
                continue
            }
            binding?.navigationBarContainer?.removeView(child)
        }
    }

    /**
     * The channel is created before the permission check. onCreate passes true only when Tangerine
     * is not enabled.
     */
    internal suspend fun setupNotification(isNotificationDefaultYes: Boolean) {
        notifier.createNotificationChannel()
        notifier.checkPermissions(this, permissionManager, isNotificationDefaultYes)
    }

    /**
     * Builds at most two buttons, in order: the first right button from tabbarJson, then the
     * Rakuten button when enabled. listOfNotNull drops missing ones, so with no JSON and Rakuten
     * disabled the list is empty. For the first button, the last argument is true when its content
     * filter type is anything other than NONE.
     */
    fun createHomeButtons(): ArrayList<YLNavigationBar.NavigationBarButtonData> {
        val firstRightButton = tabbarJson?.firstRightButtonEntry?.let { commonEntry ->
            YLNavigationBar.NavigationBarButtonData(
                { YLRouter.redirectToFakeEntry(this, commonEntry.urlLink) },
                commonEntry.title,
                commonEntry.content?.src?.let { BaseApplication.getIconPath(it) },
                null,
                commonEntry.content?.filterType != YLContent.Filter.NONE
            )
        }
        // The icon path is turned into an absolute URL through YLAPIUtil. The tap opens
        // YLWebActivity with a Rakuten request.
        val rakutenPointCardButton = if (!YLRakutenPointCard.enabled) null else {
            //楽天ポイントカード遷移用
            val icon =
                YLAPIUtil.getAbsoluteUrl(this, "static/2x/icon/icon_rakuten_point.png")
            YLNavigationBar.NavigationBarButtonData(
                { YLWebActivity.forwarder(this).isRakutenRequest().transition() },
                "楽天ポイントカード",
                icon,
                null,
                false
            )
        }
        return ArrayList(listOfNotNull(firstRightButton, rakutenPointCardButton))
    }

    fun showMusicPlayer(requestUrl: String) {
        // The work waits for ON_RESUME. A newly added observer is brought up to the current state,
        // so if the activity is already resumed this runs at once. The observer removes itself
        // first, so it runs once.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                lifecycle.removeObserver(this)
                if (inMusicFragmentAnimation) return
                inMusicFragmentAnimation = true

                // Any existing player is faded out and removed before the new fragment is added to
                // the same container.
                deleteMusicPlayer()
                val fragment = YLMusicFragment.newInstance(requestUrl)

                supportFragmentManager.commit {
                    add(R.id.music_player_container, fragment)
                }
                musicFragment = fragment
                binding?.apply {
                    val animContainer = musicPlayerContainer
                    val parentHeight = root.height
                    // The container starts hidden and pushed down by the full root height, so the
                    // animation begins fully off screen.
                    animContainer.visibility = View.GONE
                    animContainer.translationY = parentHeight.toFloat()
                    // The value runs from 1 to 0 over 300 ms, so the translation falls to 0 and
                    // the content padding grows to the full tab bar height. With a root of 2000 px
                    // and a tab bar of 150 px, at value 0.25 the translation is 500 px and the
                    // padding is 112 px.
                    ValueAnimator.ofFloat(1f, 0f).apply {
                        duration = 300
                        addUpdateListener { valueAnimator ->
                            val value = valueAnimator.animatedValue as Float
                            animContainer.translationY = parentHeight * value
                            setContentPaddingBottom(1f - value)
                        }
                        addListener(MusicPlayerAnimatorListener(animContainer, this@YLMainActivity))
                        start()
                    }
                }
            }
        })
    }

    /**
     * Removes whatever fragment is in the player container, even if it is not musicFragment, and
     * then clears the reference.
     */
    fun deleteMusicPlayer() {
        fadeoutStop()
        val containerId = R.id.music_player_container
        val currentFragment = supportFragmentManager.findFragmentById(containerId)
        if (currentFragment != null) {
            supportFragmentManager.commit { remove(currentFragment) }
        }
        musicFragment = null
    }

    fun fadeoutStop() {
        musicFragment?.fadeoutStop()
    }

    /**
     * プログレスバーの進捗をアニメーション付きで更新する
     */
    fun changeProgress(progress: Int) {
        binding?.progressBar?.updateProgressWithAnimation(progress)
    }

    fun changeVisibleProgressBar(isVisible: Boolean) {
        binding?.progressBar?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Reverses the show animation: the player slides down by the root height and the content
     * padding shrinks from the tab bar height to 0. The fragment itself is not removed. At the end
     * the padding is forced to 0 and a new snackbar replaces the old one.
     */
    fun showMusicReloadDataErrorSnackbar() {
        val b = binding ?: return
        b.apply {
            val animContainer = musicPlayerContainer
            val parentHeight = root.height
            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 300
                addUpdateListener { valueAnimator ->
                    val value = valueAnimator.animatedValue as Float
                    animContainer.translationY = parentHeight * value
                    setContentPaddingBottom(1f - value)
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        setContentPaddingBottom(0f)
                        snackbar?.dismiss()
                        snackbar = this@YLMainActivity.makeSnackbar(root)
                            .apply {
                                addCallback(SnackbarDismissCallback(this@YLMainActivity))
                                show()
                            }
                    }
                })
                start()
            }
        }
    }

    /** Returns whether the given URL points to the first right navigation bar button. */
    fun isNavigationBarButtonLink(linkUrl: String): Boolean {
        val commonEntry = tabbarJson?.firstRightButtonEntry ?: return false
        val uri: Uri = Uri.parse(linkUrl)
        val uriNavigationBarButton: Uri = Uri.parse(commonEntry.urlLink)
        // Only scheme, host and path are compared, so a link that differs only in its query or
        // fragment still matches.
        return uri.scheme == uriNavigationBarButton.scheme && uri.host == uriNavigationBarButton.host && uri.path == uriNavigationBarButton.path
    }

    /**
     * Starts from a clone of the current constraints so the others are kept. The top of the
     * content goes to the parent when the bar is hidden and below the navigation bar layout
     * otherwise. The bottom always sits on top of the tab bar.
     */
    fun updateContentConstraints(shouldHideNavigationBar: Boolean) {
        val b = binding ?: return
        ConstraintSet().run {
            clone(b.main)
            if (shouldHideNavigationBar) {
                connect(R.id.content, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            } else {
                connect(R.id.content, ConstraintSet.TOP, R.id.navigation_bar_layout, ConstraintSet.BOTTOM)
            }
            connect(R.id.content, ConstraintSet.BOTTOM, R.id.tabbar, ConstraintSet.TOP)
            applyTo(b.main)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupMainLayout() {
        setHasTabBar(true)
        tabBar = YLTabBar(this, applicationDesignSettingsUseCase).apply {
            // return@apply skips drawing when no JSON is stored; the tab bar object is still
            // created and assigned.
            draw(tabbarJson ?: return@apply)
        }
        binding?.run {
            this@YLMainActivity.setNavigationBarBinding(mainNavigationBarLayout)
            // YLMainActivty内で完結するタッチは、イベント伝播を止める
            navigationBarLayout.setOnTouchListener(MainActivityTouchListener())
            tabbar.setOnTouchListener(ConsumingTouchListener(0))
            updateContentConstraints(false)

            // TangerineIcon
            tangerineModule.addCustomButton(tangerineIconLayout)
        }
        val navigationBar = YLNavigationBar(this)
        // The right-side buttons come from createHomeButtons. Drawing happens only when
        // navigationBarBinding is non-null.
        val content = navigationBar.createRightNavigationButtonsView(createHomeButtons())
        navigationBarBinding?.let {
            navigationBar.resetNavigationBar(it)
            navigationBar.draw(it, null, content)
        }
        setNavigationBar(navigationBar)

        YLCustomView.customActivityView(this)

        (intent.data ?: intent.getStringExtra(EXTRA_INITIAL_PATH)?.let { Uri.parse(it) })?.let {
            val result = mainViewModel.executeDeepLink(this, it)
            when (result) {
                is YLRouterRedirectResult.Error -> {
                    val snack = binding?.let { b ->
                        val root = b.root
                        makeSnackbar(
                            root,
                            result.errorMessage.get(this),
                            Snackbar.LENGTH_LONG
                        )
                    }
                    snack?.show()
                }
                else -> {}
            }
        }

        // SalesforceMarketingCloud
        YLMarketingCloud.fetchDeepLink(this, intent)

        // Kept until activationCenterDidFinishActivating passes it to the notifier.
        pendingNotificationIdentifier = intent.getStringExtra("notificationIdentifier")

        // ダイナミックショートカットの登録
        getSystemService(ShortcutManager::class.java)?.also { shortcutManager ->
            val shortcutInfoList = ArrayList<ShortcutInfo>()

            // OSSライセンスのショートカット追加
            run {
                val intent = Intent(this, YLWebActivity::class.java)
                    .putExtra("type", 1)
                    .setAction(Intent.ACTION_VIEW)

                val shortcutInfo = ShortcutInfo.Builder(this, "shortcut_licence")
                    .setShortLabel(resources.getString(R.string.shortcut_short_label_licence))
                    .setLongLabel(resources.getString(R.string.shortcut_long_label_licence))
                    .setIcon(Icon.createWithResource(this, R.drawable.icon_license))
                    .setIntent(intent)
                    .build()

                shortcutInfoList.add(shortcutInfo)
            }

            shortcutManager.dynamicShortcuts = shortcutInfoList
        }

        if (authenticationManager.isAuthEnabled) {
            // Launched in lifecycleScope, so it is cancelled when the activity is destroyed.
            lifecycleScope.launch {
                sendAuthAccountCoroutine(this@YLMainActivity)
            }
        }
    }

    /**
     * Restores the requested visibility, writing to the view only when it differs.
     */
    private fun updateTabBarVisibility() {
        if (tabbar?.visibility != tabBarVisibility) {
            tabbar?.visibility = tabBarVisibility
        }
    }

    /**
     * The ratio scales the tab bar height: 0.5 with a 150 px tab bar gives 75 px of bottom
     * padding. The other padding is kept.
     */
    fun setContentPaddingBottom(viewHeightRatio: Float) {
        binding?.content?.run {
            val bottom = (tabBarHeight * viewHeightRatio).toInt()
            setPadding(paddingLeft, paddingTop, paddingRight, bottom)
        }
    }

    /**
     * Records the request as well as applying it, so the keyboard listener and onPause restore
     * this value.
     */
    fun setTabBarVisibility(visibility: Int) {
        tabBarVisibility = visibility
        binding?.tabbar?.visibility = visibility
    }

    fun setNavigationBarVisibility(visibility: Int) {
        binding?.navigationBarLayout?.visibility = visibility
    }

    /**
     * A ratio of 1 moves the tab bar down by its full height, and 0 puts it back in place.
     */
    fun setTabBarTransitionY(viewHeightRatio: Float) {
        binding?.tabbar?.translationY = tabBarHeight * viewHeightRatio
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request and result codes are passed on; the data intent is not.
        tangerineModule.onActivityResult(requestCode, resultCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding is set before the JSON request, because setupMainLayout, run from the callback,
        // reads it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        (application as? BaseApplication)?.getAndSetupTabbarJSON(object : BaseApplication.OnRetrieveTabbarJSONListener {
            override fun onRetrieve(json: YLTabbarJSON) {
                tabbarJson = json
                setupMainLayout()
                // レビューダイアログの表示を時期などの条件を見て制御
                reviewDialogManager.onCmsSettingsUpdated(this@YLMainActivity)
            }
        })

        // Attaching a FragmentContainerFragment fades out and stops the music player.
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            if (fragment is FragmentContainerFragment) {
                fadeoutStop()
            }
        }
        supportFragmentManager.addOnBackStackChangedListener {
            resetNavigationBar()
        }
        // The navigation bar follows the action bar settings of the screen in the content
        // container, whether it was just attached or came back from the back stack.
        supportFragmentManager.addFragmentOnAttachListener(FragmentChangeListener(this))
        supportFragmentManager.addOnBackStackChangedListener(BackStackChangeListener(this))

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // If the content fragment pops its own first back stack entry, the press is
                // consumed here.
                val contentFragment = supportFragmentManager.findFragmentById(R.id.content)
                if (
                    (contentFragment as? FragmentContainerFragment)
                        ?.popFirstBackStack() == true
                ) {
                    // 最初のバックスタックを捨てた場合はActivityのバックボタン操作を解除。
                    // そのまま処理を終えるとActivity自体が閉じるため。
                } else {
                    // それ以外ではActivityのバックボタン処理を呼び出す
                    isEnabled = false
                    // The callback is disabled for this one dispatch, so the press goes to the
                    // next callback or the default handling, which can finish the activity. It is
                    // then enabled again so later presses come back here.
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        })

        // Notification setup, channel and permission check, runs before Tangerine setup. Its
        // default is yes only when Tangerine is not enabled.
        lifecycleScope.launch(Dispatchers.Main) {
            val tangerineInstalled = tangerineModule.isTangerineEnabled(this@YLMainActivity)
            setupNotification(!tangerineInstalled)
            tangerineModule.setup(this@YLMainActivity, permissionManager)
        }
        addSoftKeyboardStateChangeListener(onSoftKeyBoardStateChangeListener)

        lifecycleScope.launch {
            // repeatOnLifecycle starts the collector each time the activity reaches STARTED and
            // cancels it on STOPPED.
            repeatOnLifecycle(Lifecycle.State.STARTED, DesignSettingsCollectorSuspend(this@YLMainActivity))
        }
    }

    override fun onDestroy() {
        // On destruction the music service is stopped and the player fragment is removed, so no
        // reference to it outlives the activity.
        musicFragment?.stopMusicService()
        supportFragmentManager.run {
            val containerId = R.id.music_player_container
            val currentFragment = findFragmentById(containerId)
            if (currentFragment != null) {
                // allowStateLoss is used because state may already be saved by onDestroy, and a
                // plain commit would then throw.
                commit(allowStateLoss = true) { remove(currentFragment) }
            }
            musicFragment = null
        }
        tangerineModule.release(application)
        removeSoftKeyboardStateChangeListener(onSoftKeyBoardStateChangeListener)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent is not stored with setIntent, so setupMainLayout still reads the launch
        // intent.
        YLMarketingCloud.fetchDeepLink(this, intent)
    }

    override fun onPause() {
        super.onPause()
        // Puts back the requested tab bar visibility in case the keyboard hid it.
        updateTabBarVisibility()
    }

    override fun onResume() {
        super.onResume()

        // Checked on every resume. A signed-out user gets the app restarted instead of the checks
        // below.
        authenticationManager.isSignedIn { isSignedIn ->
            if (isSignedIn) {
                if (!YLNetworkUtil.isOnline(this)) {
                    (application as? BaseApplication)?.also { application ->
                        binding?.also { b ->
                            application.isTabbarWarning = false
                            // Offline users get a warning snackbar. It is anchored in the first
                            // child of the content when that child is a CoordinatorLayout, else in
                            // the root, and its action dismisses it.
                            snackbar = makeNetworkWarningSnackbar(
                                application,
                                b.content.getChildAt(0) as? CoordinatorLayout ?: b.root,
                                SnackbarWarningTarget.TAB_BAR
                            ) { snackbar?.dismiss() }
                            snackbar?.show()
                        }
                    }
                }

                //アクティベーション関連
                YLActivationCenter
                    .defaultCenter(this, requestCacheObservable)
                    .activateWithActivationCodeObservable(
                        YLActivationCodeManager
                            .getInstance(this)
                            .activationCode
                    )
                    .subscribe(TabbarJsonCallback(this), ThrowableIgnoringCallback.INSTANCE)

                checkPlayService()
                checkBilling()
            } else {
                YLRouter.restartApp(this)
            }
        }
    }

}
