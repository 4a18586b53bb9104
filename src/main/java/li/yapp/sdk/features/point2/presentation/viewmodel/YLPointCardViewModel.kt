/*
 * Drives a point card screen: it fetches the card layout for a fixed URL, splits it into LiveData
 * fields the view binds to, and emits the card's mode on a SharedFlow. The view must call the
 * lifecycle callbacks and report its height through setViewLayoutInfo before any load can start.
 * Loads only run once onCreate has built the coroutine scope. reloadData fetches the card, and
 * apply publishes the result. Screen and State together decide whether a load may start. Screen is
 * the navigation target, and State is the load progress, whose needDataLoad flag allows or blocks
 * the next load.
 */
package li.yapp.sdk.features.point2.presentation.viewmodel

import android.app.Application
import android.graphics.Color
import android.webkit.CookieManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.domain.entity.Cookie
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.features.point2.data.YLPointCardRepository
import li.yapp.sdk.features.point2.domain.entity.EntryAppearance
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.features.point2.domain.value.CardDesign
import li.yapp.sdk.features.point2.domain.value.CodeType
import li.yapp.sdk.features.point2.domain.value.Mode as PointCardMode
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * The URL and the tab bar flag come in through the assisted factory. The repository and the cookie
 * manager come from injection.
 */
class YLPointCardViewModel @AssistedInject constructor(
    application: Application,
    internal val repository: YLPointCardRepository,
    private val cookieManager: CookieManager,
    @Assisted internal val url: String,
    @Assisted private val isInTabBar: Boolean
) : AndroidViewModel(application), DefaultLifecycleObserver {

    @AssistedFactory
    interface Factory {
        fun create(url: String, isInTabBar: Boolean): YLPointCardViewModel
    }

    companion object {
        private val TAG = YLPointCardViewModel::class.simpleName

        /**
         * Wraps the assisted factory so that a ViewModelProvider can build this model with the
         * given url and isInTabBar.
         */
        fun provideFactory(
            assistedFactory: Factory,
            url: String,
            isInTabBar: Boolean
        ): ViewModelProvider.Factory {
            return YLPointCardViewModelCompanionProvideFactoryClosure(assistedFactory, url, isInTabBar)
        }
    }

    /**
     * The screen the view should show. Any value other than PointCard makes reloadData return
     * without loading.
     */
    sealed class Screen {
        object PointCard : Screen()

        data class BottomSheet(val link: PointCardLayout.Link) : Screen()

        data class AppLaunch(val link: PointCardLayout.Link) : Screen()

        data class FullScreen(val link: PointCardLayout.Link) : Screen()

        data class Exit(val immediately: Boolean) : Screen()

        data class NotLoggedIn(
            val authInfo: PointCardLayout.AuthenticationInfo,
            val errorMessage: String = ""
        ) : Screen()
    }

    /**
     * Holds the entry for the chosen card design, so the view can swap its layout when the design
     * changes.
     */
    sealed class Layout(open val entry: PointCardLayout.Entry) {
        data class Portrait(override val entry: PointCardLayout.Entry) : Layout(entry)

        data class Landscape(override val entry: PointCardLayout.Entry) : Layout(entry)

        data class Hybrid(override val entry: PointCardLayout.Entry) : Layout(entry)
    }

    sealed class Mode {
        object Normal : Mode()

        object Maintenance : Mode()

        data class Offline(val title: String) : Mode()

        object Demo : Mode()

        object Unknown : Mode()
    }

    /**
     * Load progress of the card.
     */
    sealed class State {
        object Initial : State()
        object Loading : State()
        data class Loaded(val info: PointCardLayout) : State()
        data class Error(val info: PointCardLayout, val autoReload: Boolean = false) : State()

        /**
         * Tells whether a resume or a new height may start a load. Error only counts when
         * autoReload is set, so an Error built with the default false waits for refresh.
         */
        val needDataLoad: Boolean
            get() = when (this) {
                is Initial -> true
                is Loading -> false
                is Loaded -> true
                is Error -> autoReload
            }
    }

    enum class BrightnessState { Default, High }

    /**
     * Set in apply. When false, onRootClick leaves the brightness unchanged.
     */
    private var hasBarcodeOrQrCode = false
    /**
     * Null until onCreate. reloadData and onCellClick do nothing while it is null.
     */
    private var coroutineScope: CoroutineScope? = null

    internal val _screen = MutableLiveData<Screen>(Screen.PointCard)
    val screen: LiveData<Screen> get() = _screen

    /**
     * No replay, so a mode emitted while nothing is collecting is lost.
     */
    private val modeMutable = MutableSharedFlow<Mode>()
    val mode: SharedFlow<Mode> = modeMutable

    private val _state = MutableLiveData<State>(State.Initial)
    val state: LiveData<State> get() = _state

    /**
     * Last height the view reported through setViewLayoutInfo, sent with each layout request.
     */
    internal var viewLayoutHeight: Float? = null

    private val _brightnessState = MutableLiveData<BrightnessState>()
    val brightnessState: LiveData<BrightnessState> get() = _brightnessState

    private val _layout = MutableLiveData<Layout?>()
    val layout: LiveData<Layout?> get() = _layout

    /**
     * Color.parseColor throws on a malformed value. When the key is absent, the value is 0, which
     * is a transparent color.
     */
    val designConfigBackgroundColor: Int =
        (application as BaseApplication).getConfig("tableview-background-color")
            ?.let { Color.parseColor(it) }
            ?: 0

    val designConfigBackgroundImage: String? =
        (application as BaseApplication).getConfig("tableview-background")

    private val _card = MutableLiveData<PointCardLayout.Entry>()
    val card: LiveData<PointCardLayout.Entry> get() = _card

    private val _firstGroup = MutableLiveData<PointCardLayout.Group>()
    val firstGroup: LiveData<PointCardLayout.Group> get() = _firstGroup

    private val _secondGroup = MutableLiveData<PointCardLayout.Group>()
    val secondGroup: LiveData<PointCardLayout.Group> get() = _secondGroup

    private val _thirdGroup = MutableLiveData<PointCardLayout.Group>()
    val thirdGroup: LiveData<PointCardLayout.Group> get() = _thirdGroup

    private val closeButtonBottomMarginValue = MutableLiveData<Int>(0)
    val closeButtonBottomMargin: LiveData<Int> = closeButtonBottomMarginValue

    private val closeButtonVerticalBiasValue = MutableLiveData<Float>(0.5f)
    val closeButtonVerticalBias: LiveData<Float> = closeButtonVerticalBiasValue

    private val _barcode = MutableLiveData<PointCardLayout.Barcode>()
    val barcode: LiveData<PointCardLayout.Barcode> get() = _barcode

    private val _qrCode = MutableLiveData<PointCardLayout.Barcode>()
    val qrCode: LiveData<PointCardLayout.Barcode> get() = _qrCode

    /** シートや画面遷移をさせるセルのクリックイベントが複数回発火されないようにするためのフラグ */
    var canClickCell: Boolean = true

    override fun onCreate(owner: LifecycleOwner) {
        // Main.immediate runs launched blocks at once when already on the main thread, so
        // reloadData's check and its switch to Loading happen before any other click or callback.
        coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        _state.value = State.Initial
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
        isResumed = true
        // Reloads here only when a height is known. Otherwise setViewLayoutInfo starts the first
        // load.
        if (state.value?.needDataLoad == true) {
            val height = viewLayoutHeight ?: return
            reloadData(height)
        }
    }

    private var isResumed: Boolean = false

    override fun onPause(owner: LifecycleOwner) {
        // Resets the brightness so a raised level does not last outside this screen.
        resetBrightness()
        isResumed = false
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Clears the height so that after the view is recreated, no load runs until the new view
        // reports its own height.
        viewLayoutHeight = null
    }

    internal suspend fun apply(layout: PointCardLayout, isThumbnailCard: Boolean) {
        var layout = layout
        // reloadData passes isInTabBar here, so a card shown in the tab bar drops its own
        // appearance.
        if (isThumbnailCard) {
            // エントリーの外観を既定値に置き換える
            val entry = layout.entry
            layout = layout.copy(entry = entry.copy(appearance = EntryAppearance()))
        }
        // Sets the state back to Initial, so needDataLoad is true and the card loads again once
        // the login flow returns.
        if (!layout.authenticationInfo.isAuthorized) {
            _screen.value = Screen.NotLoggedIn(layout.authenticationInfo, layout.error.messageFromFederatedServer)
            _state.value = State.Initial
            return
        }
        _screen.value = Screen.PointCard
        _state.value = State.Loaded(layout)

        val mode = when (layout.mode) {
            PointCardMode.NORMAL -> Mode.Normal
            PointCardMode.OFFLINE -> Mode.Offline(title = layout.error.messageFromFederatedServer)
            PointCardMode.MAINTENANCE -> Mode.Maintenance
            PointCardMode.DEMO -> Mode.Demo
            PointCardMode.UNKNOWN -> Mode.Unknown
        }
        modeMutable.emit(mode)

        // Rebuilds the Layout only when the design changes, so a reload with the same design does
        // not make the view inflate again. Any design outside the three known ones gives null.
        if (this.layout.value?.entry?.cardDesign != layout.entry.cardDesign) {
            val cardDesign = layout.entry.cardDesign

            _layout.value = when (cardDesign) {
                CardDesign.PORTRAIT -> Layout.Portrait(layout.entry)
                CardDesign.HYBRID -> Layout.Hybrid(layout.entry)
                CardDesign.LANDSCAPE -> Layout.Landscape(layout.entry)
                else -> { null }
            }
        }

        _card.value = layout.entry
        _firstGroup.value = layout.entry.firstGroup
        _secondGroup.value = layout.entry.secondGroup
        _thirdGroup.value = layout.entry.thirdGroup
        _barcode.value = layout.entry.barcodeContent.barcode
        _qrCode.value = layout.entry.barcodeContent.qrCode
        // True unless both codes have type UNKNOWN. For example, a card with a barcode but no QR
        // code still lets a tap raise the brightness.
        hasBarcodeOrQrCode = (barcode.value?.type != CodeType.UNKNOWN) ||
            (qrCode.value?.type != CodeType.UNKNOWN)

        val tracking = layout.screenTracking
        // The screen name uses full-width parentheses. Maintenance, Demo and Unknown are all
        // reported as online.
        val screenName = when (mode) {
            is Mode.Offline -> {
                "${tracking.name}（offline）"
            }
            else -> {
                "${tracking.name}（online）"
            }
        }
        AnalyticsManager.sendScreenTrackingForPointCard2(getApplication(), screenName, tracking.id)
    }

    fun updateCloseButtonMargin(statusBarHeight: Int) {
        val dimensionResources = getApplication<Application>().resources
        // For example, if the status bar is taller than pointcard2_thin_limit, the button sits at
        // the bottom with the set margin (bias 1). Otherwise it is centred vertically with no
        // margin.
        if (statusBarHeight.toFloat() > dimensionResources.getDimension(R.dimen.pointcard2_thin_limit)) {
            closeButtonBottomMarginValue.value =
                dimensionResources.getDimension(R.dimen.pointcard2_close_button_bottom_margin).toInt()
            closeButtonVerticalBiasValue.value = 1f
        } else {
            closeButtonBottomMarginValue.value = 0
            closeButtonVerticalBiasValue.value = 0.5f
        }
    }

    fun reloadData(viewLayoutHeight: Float) {
        coroutineScope?.launch {
            try {
                // Prevents a second request while one is running, and skips loading while another
                // screen, such as login or a link page, is shown.
                if (screen.value != Screen.PointCard || state.value == State.Loading) {
                    return@launch
                }
                _state.value = State.Loading
                val token = this@YLPointCardViewModel.getToken()
                val cardPage = repository.getPointCardLayout(
                    url,
                    token,
                    viewLayoutHeight
                )

                // Stores the cookies returned with the layout and flushes them to storage before
                // apply, so the next getToken can find them.
                if (cardPage.cookies.isNotEmpty()) {
                    for (cookie: Cookie in cardPage.cookies) {
                        cookieManager.setCookie(cookie.url, cookie.value)
                    }
                    cookieManager.flush()
                }
                this@YLPointCardViewModel.apply(cardPage, isInTabBar)
            } catch (exception: Exception) {
                // Any failure leaves an empty layout with autoReload true, so the next resume or
                // height change tries again.
                _state.value = State.Error(PointCardLayout(), true)
            }
        }
    }

    override fun onCleared() {
        // Cancels any running load or cell click, so none writes to LiveData after the model is
        // gone.
        coroutineScope?.cancel()
        super.onCleared()
    }

    internal fun getToken(): String? {
        val cookieUrl = "https://${YLAPIUtil.endpoint(getApplication()).host}"
        val activationCode: String = YLDefaultManager.getInstance(getApplication()).activationCode
        // Reads the cookie header for the API host, such as "a=1; b=2", parses each pair, and
        // returns the value of the cookie named after the activation code plus ".member". It
        // returns null when there is no such cookie or no cookie header at all.
        return CookieManager.getInstance()
            .getCookie(cookieUrl)
            ?.split("; ")
            ?.filter { it.isNotEmpty() }
            ?.mapNotNull { okhttp3.Cookie.parse(cookieUrl.toHttpUrl(), it) }
            ?.firstOrNull { it.name == "$activationCode.member" }
            ?.value
    }

    internal fun deleteToken() {
        val cookieUrl = "https://${YLAPIUtil.endpoint(getApplication()).host}"
        val activationCode: String = YLDefaultManager.getInstance(getApplication()).activationCode
        val manager = CookieManager.getInstance()
        // Overwrites the member cookie with an empty value and max-age=0, which expires it at
        // once.
        manager.setCookie(cookieUrl, "$activationCode.member=; max-age=0; path=/")
        manager.flush()
    }

    internal fun trackEvent(tracking: PointCardLayout.EventTracking) {
        AnalyticsManager.sendEventForPointCard2LinkTap(getApplication(), tracking.category, tracking.label)
    }

    fun onTransitionFinished() {
        _screen.value = Screen.PointCard
    }

    /**
     * Loads the card again after a login or a page opened from it: the card screen comes back and
     * the layout is fetched with the last reported height.
     */
    fun refresh() {
        _screen.value = Screen.PointCard
        _state.value = State.Initial
        // reloadData's guard passes here because the screen is PointCard and the state is not
        // Loading. Nothing loads until a height has been reported.
        viewLayoutHeight?.let { reloadData(it) }
    }

    fun finishLogin(callPrev: Boolean, isLoginSucceed: Boolean) {
        // Returns to the card and leaves the state unchanged.
        if (callPrev) {
            _screen.value = Screen.PointCard
        } else {
            if (isLoginSucceed) {
                _screen.value = Screen.PointCard
                // After a successful login the Error state has autoReload true, so needDataLoad
                // is true and the next resume or height change reloads the card.
                _state.value = State.Error(PointCardLayout(), autoReload = true)
            } else {
                // Exit(true) asks the view to close at once, while the close button sends
                // Exit(false).
                _screen.value = Screen.Exit(true)
            }
        }
    }

    fun setViewLayoutInfo(viewLayoutHeight: Float) {
        if (state.value?.needDataLoad == true) {
            // A reload starts only when the height is new or changed, a load is due, and the
            // screen is resumed. While paused, only the height is stored and onResume uses it.
            if (this.viewLayoutHeight == null || this.viewLayoutHeight != viewLayoutHeight) {
                if (isResumed) {
                    reloadData(viewLayoutHeight)
                }
            }
        }
        // Stored after the comparison above, so the check compares the new height with the
        // previous one.
        this.viewLayoutHeight = viewLayoutHeight
    }

    fun onRootClick() {
        // Each tap switches between High and Default. When no level has been set yet, the first
        // tap goes to High.
        if (hasBarcodeOrQrCode) {
            _brightnessState.value = when (brightnessState.value) {
                BrightnessState.High -> BrightnessState.Default
                else -> BrightnessState.High
            }
        }
    }

    // close button click
    fun onCloseClick() {
        _screen.value = Screen.Exit(false)
    }

    /**
     * カードの中のセルをクリックされた時に実行する関数
     *
     * @param component クリックされたセルに対応する[PointCardLayout.Component]
     */
    fun onCellClick(component: PointCardLayout.Component) {
        if (!canClickCell) {
            return
        }
        // The flag is cleared before the block is launched, so a second tap that arrives before
        // the block finishes is ignored.
        canClickCell = false
        coroutineScope?.launch(block = YLPointCardViewModelOnCellClickClosure(component, this))
    }

    fun resetBrightness() {
        // Also called from onPause.
        _brightnessState.value = BrightnessState.Default
    }
}
