/*
 * Hosts the shop map page as a child fragment and runs its loading, navigation bar and analytics.
 * At creation the tab link decides between list-and-map mode and detail-only mode. Each resume
 * checks location permission and providers, reads the last known location into the view model,
 * asks it to render cells and starts a reload. The view model and list page report back through
 * callback overrides, which turn into error snackbars or calls on the map page. A custom action
 * bar creator inflates and caches a navigation bar binding, which setupDetailNavigationBar fills
 * and the change methods move and fade as the detail sheet moves.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.snackbar.Snackbar
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.domain.entity.StatusBarStyleType
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.extension.makeActionSnackbar
import li.yapp.sdk.core.presentation.extension.makeRequestErrorSnackbar
import li.yapp.sdk.core.presentation.extension.removeEdgeToEdge
import li.yapp.sdk.core.presentation.extension.setUpEdgeToEdge
import li.yapp.sdk.core.presentation.util.YLNavigationBar
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.ViewActionClickListener
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView
import li.yapp.sdk.core.presentation.view.interfaces.ActionBarCustomize
import li.yapp.sdk.databinding.FragmentShopBinding
import li.yapp.sdk.databinding.NavigationBarBinding
import li.yapp.sdk.features.scrollmenu.presentation.view.interfaces.ScrollMenuCustomize
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel
import li.yapp.sdk.view.dialog.YLSlideFadeDialog

/**
 * Serves as the view model's callback and the list page's callback, so loading results, errors and
 * cell taps all arrive here.
 */
@AndroidEntryPoint
class YLShopFragment : Hilt_YLShopFragment(), ActionBarCustomize,
    ScrollMenuCustomize, YLShopViewModel.CallBack, YLShopListFragment.CallBack {

    /** このシェイプで、所属プロジェクトのデザイン設定を取得します。 */
    @Inject
    lateinit var designSettingsUseCase: GetApplicationDesignSettingsUseCase

    /** このシェイプの権限管理を扱うラッパーです。 */
    lateinit var permissionManager: PermissionManager

    /** このシェイプが扱う地図ページです。 */
    @JvmField
    internal val mapFragment = YLShopMapFragment()

    /**
     * このシェイプがAndroidの画面回転やアクティビティの生死によるオブジェクト消失の際に
     * 状態を保持するためのViewModelです。
     */
    private val viewModelDelegate = viewModels<YLShopViewModel>()
    /**
     * The viewModels delegate creates the view model on first access and returns that same
     * instance for as long as the fragment lives.
     */
    val viewModel: YLShopViewModel
        get() = viewModelDelegate.value
    /**
     * Read once, on first access. When the use case returns null, the status bar setup in onResume
     * and its removal in onPause are both skipped.
     */
    private val designSettingsLazy: ApplicationDesignSettings? by lazy {
        designSettingsUseCase.getOrNull()
    }
    /**
     * Limits the system permission request to one per fragment creation. It is reset in onCreate,
     * and later resumes with a missing permission show a snackbar instead of asking again.
     */
    var isPermissionShown = false

    /**
     * 詳細ページ遷移をしたかどうかのフラグです。
     */
    var isDetailLinkTransition: Boolean = false

    /**
     * Set in onCreateView and first read in onViewCreated. Reading it before onCreateView throws.
     */
    private lateinit var binding: FragmentShopBinding

    companion object {
        const val TAG = "YLShopFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Taken from the host activity so that onPause and the ratio methods can move and fade it.
        // It is null when the host is not YLMainActivity, and every step on it is then skipped.
        navigationBarContentContainer =
            (activity as? YLMainActivity)?.navigationBarContentContainer

        // 画面を構成するためのデータバインディングを設定します。
        binding = FragmentShopBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs before onCreateView and onResume, so the permission wrapper and the transition type are
     * ready when onResume reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // このシェイプの権限管理系の機能を利用するためのラッパーを設定します。
        permissionManager = PermissionManager(this, lifecycle) { activity }
        // A recreated fragment may ask for permission again on its first resume.
        isPermissionShown = false

        // DetailOnly is chosen only when "id" occurs at an index above 0 in the tab href. For
        // example "shop/id/7" gives DetailOnly and "shop/list" gives Map. A href that starts with
        // "id" gives index 0 and so selects Map.
        viewModel.mapTransitionType =
            if (tabbarLink.href.indexOf(
                    "id",
                    startIndex = 0,
                    ignoreCase = false
                ) > 0
            ) {
                MapTransitionType.DetailOnly
            } else {
                MapTransitionType.Map
            }
        // このシェイプの地図画面を表示します。
        // A map page restored with the saved state is replaced, so only this one is shown and driven.
        childFragmentManager.commit {
            replace(R.id.map_content, mapFragment)
        }
    }

    override fun onResume() {
        super.onResume()

        // Cleared on every resume.
        isDetailLinkTransition = false
        // allGranted is false as soon as any permission in the full location set is missing.
        val checkResult = permissionManager.checkPermissionStates(PermissionManager.locationPermissions)
        // Only the first resume that finds a missing permission shows the system request. Later
        // resumes take the else branch, which shows the settings snackbar without asking again.
        if (!checkResult.allGranted && !isPermissionShown) {
            isPermissionShown = true
            permissionManager.requestPermissions(PermissionManager.locationPermissions) {
                // The snackbar depends only on the minimum set, so a partial grant that covers it
                // shows nothing. checkLocationAndLoad runs whatever the answer, so shop data still
                // loads without location.
                val minimumGranted = it.grantedPermissions.containsAll(PermissionManager.minimumLocationPermissions)
                if (!minimumGranted) {
                    showLocationPermissionSnackbar()
                }
                checkLocationAndLoad()
            }
        } else {
            if (!checkResult.allGranted) {
                showLocationPermissionSnackbar()
            }
            checkLocationAndLoad()
        }
        // このシェイプのステータスバーの配色を設定します。
        if (isEdgeToEdge) {
            // The LIGHT style is used while the map page reports its sheet collapsed. Otherwise
            // the project's status bar style applies.
            designSettingsLazy?.let { designSettings ->
                setUpEdgeToEdge(
                    window = requireActivity().window,
                    styleType = if (mapFragment.isBehaviorCollapsed()) {
                        StatusBarStyleType.LIGHT
                    } else {
                        designSettings.statusBar.style
                    }
                )
            }
        }
    }

    /**
     * Undoes what onResume and the ratio methods changed on shared views and the window.
     */
    override fun onPause() {
        super.onPause()
        slideFadeDialog?.dismiss()
        // The container belongs to the activity, so without this reset its offset and fade would
        // outlast this screen.
        navigationBarContentContainer?.apply {
            pivotY = 0f
            translationY = 0f
            alpha = 1f
        }
        if (isEdgeToEdge) {
            // Reverses the edge-to-edge setup from onResume using the same cached design settings.
            designSettingsLazy?.let { designSettings ->
                removeEdgeToEdge(
                    window = requireActivity().window,
                    designSettings = designSettings
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reassigned each time a view is created, so callbacks reach this fragment instance.
        viewModel.callBack = this

        // このシェイプの画面では、自前でobserveを設定します。
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        val model = viewModel
        // Observing with the view lifecycle owner stops delivery when the view is destroyed, while
        // the view model and its cells survive.
        model.cells.observe(viewLifecycleOwner, LiveDataObserverAdapter(CellsListener(this, model)))
    }

    /**
     * Resets the three view model flags, then settles the location step. Each branch finally sets
     * finishedGetLocation and calls renderCells, either at once or when the lastLocation task
     * completes. reloadData runs at the end of every branch and does not wait for that task, so
     * the location and the shop data arrive independently.
     */
    private fun checkLocationAndLoad() {
        viewModel.finishedGetLocation = false
        viewModel.finishedRequest = false
        viewModel.isCache = false

        // Only the minimum location set is needed to try reading a location.
        val allGrantedResult = permissionManager.checkPermissionStates(PermissionManager.minimumLocationPermissions)

        if (allGrantedResult.allGranted) {
            // Location counts as enabled when either the GPS or the network provider is on. A
            // missing context or service counts as disabled.
            val isEnableLocation = context?.let {
                val locationManager = it.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
                val isGpsAvailable = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
                val isNetworkAvailable = locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ?: false
                isGpsAvailable || isNetworkAvailable
            } ?: false
            // Providers are off. The snackbar's confirm action calls this method again, for
            // example after the user turns location on.
            if (!isEnableLocation) {
                showLocationInfoSnackbar(R.string.common_message_not_found_location_info)
                viewModel.finishedGetLocation = true
                viewModel.renderCells()
            } else {
                context?.let {
                    val fusedLocationProviderClient: FusedLocationProviderClient =
                        LocationServices.getFusedLocationProviderClient(it)

                    // The last known location is used without requesting a fresh fix; it can be
                    // null, which is shown as a snackbar and clears the stored user location. A
                    // failed lookup also finishes the location step, so the list still renders.
                    fusedLocationProviderClient
                        .lastLocation
                        .addOnSuccessListener { location: Location? ->
                            viewModel.finishedGetLocation = true
                            if (location == null) {
                                showLocationInfoSnackbar(R.string.common_message_not_found_location_info)
                                viewModel.location = null
                            } else {
                                viewModel.location = location
                            }
                            viewModel.renderCells()
                        }
                        .addOnFailureListener {
                            viewModel.finishedGetLocation = true
                            viewModel.renderCells()
                        }
                }
            }
        } else {
            // Without the minimum permissions the location step ends at once, and cells render
            // without a location.
            viewModel.finishedGetLocation = true
            viewModel.renderCells()
        }

        // The data request starts while the lastLocation task may still be pending.
        reloadData()
    }

    override val customActionBarCreator: StateFlow<(ViewGroup, List<YLNavigationBar.NavigationBarButtonData>) -> View?>
        get() = customActionBarCreatorFlow

    /** このシェイプのアクションバーを独自にカスタマイズするための変数です。 */
    private val customActionBarCreatorFlow =
        MutableStateFlow<(ViewGroup, List<YLNavigationBar.NavigationBarButtonData>) -> View>({ parent: ViewGroup, buttons: List<YLNavigationBar.NavigationBarButtonData> ->
            // On return the bar built before is put back, as the sheet's state has drawn it.
            navigationBarBinding?.root ?: DataBindingUtil.inflate<NavigationBarBinding>(
                LayoutInflater.from(parent.context),
                R.layout.navigation_bar,
                parent,
                false
            ).also {
                // These three fields are what setupDetailNavigationBar and the change methods
                // read. Until this lambda has run, all of those methods return without effect.
                navigationBarBinding = it
                rightButtons = buttons
                navigationBar = YLNavigationBar(parent.context)
            }.root
        })

    /**
     * The flow holds true and nothing here changes it.
     */
    override val needsActionBarOverlap: StateFlow<Boolean>
        get() = needsActionBarOverlapFlow

    /**
     * actionBarをcontentに重ねてレイアウトするための配色設定のスイッチとなるフラグを流すFlowです
     */
    private val needsActionBarOverlapFlow = MutableStateFlow(true)

    /**
     * actionBarをcontentに重ねてレイアウトするための配色設定を行う時はtrue,行わない際はfalse
     */
    val isEdgeToEdge: Boolean
        get() = !isScrollMenuChild()

    /**
     * Holds false and is never changed here, so the scroll menu gets no swipe while this screen is
     * shown.
     */
    override val scrollMenuSwipeEnabled: Flow<Boolean>
        get() = scrollMenuSwipeEnabledFlow

    /**
     * スクロールメニューのスワイプ可否を流すFlowです
     */
    private val scrollMenuSwipeEnabledFlow = MutableStateFlow(false)

    // 詳細ページ表示の際にnavigationBarへ表示する店舗名や非表示にするアイコンの設定
    internal fun setupDetailNavigationBar() {
        // Skipped when the action bar creator has not yet built the bar.
        navigationBar?.let { navigationBar ->
            val visibilityHiddenView = RelativeLayout(activity).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                gravity = Gravity.CENTER
            }
            // Old buttons are removed from the previous container before a new one replaces it.
            rightButtonsContainer?.removeAllViews()
            val oldSearchButton = YLNavigationBar.NavigationBarButtonData(
                // Opens the shop search list over the map.
                listener = ViewActionClickListener(4, this@YLShopFragment),
                imageId = R.drawable.ic_search
            )
            rightButtonsContainer = LinearLayout(activity)
            // The stored right buttons are always included. The search button is appended only
            // when the view model allows it and the mode is Map, so DetailOnly never shows search.
            rightButtonsContainer = oldSearchButton.let { searchButton ->
                rightButtons.toMutableList().apply {
                    if (viewModel.isSearchIconVisible() && getMapTransitionType() == MapTransitionType.Map) {
                        add(searchButton)
                    }
                }
            }.let(navigationBar::createRightNavigationButtonsView)
            // 非表示にするviewを追加
            visibilityHiddenView.addView(rightButtonsContainer)

            // favoriteボタンを追加
            favoriteButtonContainer = YLNavigationBar.NavigationBarLottieButtonData(
                onAnimation = "lottie_heart_on.json",
                offAnimation = "lottie_heart_off.json"
            ).let {
                // Created hidden. changeShopDetailNavigationBar reveals it once the sheet passes
                // the top border for a shop that shows favorites.
                navigationBar.createNavigationLottieButton(it)
            }.apply {
                visibility = View.GONE
                visibilityHiddenView.addView(this)
            }

            // The down arrow acts like the back key of the activity.
            dismissButton = YLNavigationBar.NavigationBarButtonData(
                listener = {
                    activity?.onBackPressed()
                },
                imageId = R.drawable.ic_arrow_down
            ).let(navigationBar::createNavigationButton)

            navigationBarBinding?.apply {
                navigationBar.resetNavigationBar(this)
                navigationBar.draw(this, dismissButton, visibilityHiddenView, isEdgeToEdge)
                // The left container is hidden at first and stored in a field so that the change
                // methods can toggle it later.
                leftContainer.visibility = View.GONE
                this@YLShopFragment.leftContainer = leftContainer
                // The bar's card background takes the view model's content background color.
                backgroundContainer.setCardBackgroundColor(this@YLShopFragment.viewModel.contentBackgroundColor)
                navigationBar.setCenterContentTitleText(this, Gravity.CENTER_HORIZONTAL)
                // Called after the bar is drawn, so the map page adjusts to the bar's final
                // layout.
                mapFragment.adjustNavigationBar()
            }
        }
    }

    /**
     * A ratio of 0 hides the bar above its position and 1 shows it in place. The background ratio
     * is clamped to the range 0 to 1. For example, with ratio 0.25 and a height of 200, the
     * background gets translationY -150 and alpha 0.25.
     */
    fun changeVisibilityNavigationBarToRatio(ratio: Float) {
        // Returns when the action bar creator has not run yet.
        val navigationBar = navigationBarBinding?.let {
            it
        } ?: return
        navigationBar.backgroundContainer.apply {
            val useRatio = when {
                ratio < 0f -> 0f
                ratio > 1f -> 1f
                else -> ratio
            }
            pivotY = 0f
            translationY = -height * (1f - useRatio)
            alpha = useRatio
        }
        navigationBar.root.apply {
            pivotY = 0f
            translationY = -height * (1f - ratio)
            alpha = ratio
        }
        // Moves three times the background height. For example, with ratio 0.5 and a height of
        // 100, translationY is -150.
        navigationBarContentContainer?.apply {
            pivotY = 0f
            translationY =
                -navigationBar.backgroundContainer.height * (1f - ratio) * 3
            alpha = ratio
        }
    }

    /**
     * Switches the bar to the detail look once ratio passes topBorderRatio. The background fades
     * in over the first half of the ratio range, and the root slides in between topBorderRatio and
     * 1.
     */
    fun changeShopDetailNavigationBar(
        shopCell: YLShopDetailData,
        ratio: Float,
        topBorderRatio: Float
    ) {
        val navigationBar = navigationBarBinding?.let {
            it
        } ?: return

        // Strictly above the border the title is hidden, the shop name is centered and the right
        // buttons give way to the favorite button and the left container. Nothing in this method
        // reverts that look; changeShopMapNavigationBar does.
        if (ratio > topBorderRatio) {
            navigationBar.run {
                // background containerは消さない
                titleImage.alpha = 0f
                titleText.alpha = 0f
                centerContentTitleText.apply {
                    text = shopCell.name
                    visibility = View.VISIBLE
                }
                rightButtonsContainer?.visibility = View.GONE
                // The favorite button changes only when the shop shows favorites. Otherwise it
                // keeps its earlier visibility, which is GONE after setup.
                favoriteButtonContainer?.let { favoriteContainer ->
                    if (shopCell.showFavorite) {
                        // ショップのお気に入りボタンを設定
                        val clickListener =
                            ShopFavoriteClickListener(
                                this@YLShopFragment,
                                shopCell
                            )
                        favoriteContainer.apply {
                            // The switch state and click listener are set again on every call, so
                            // the button always acts for the shopCell passed last.
                            findViewById<YLLottieSwitchView>(R.id.icon).also {
                                it.changeSwitchStatus(shopCell.isFavorite)
                                it.setOnClickListener(clickListener)
                            }
                            visibility = View.VISIBLE
                        }
                    }
                }
                this@YLShopFragment.leftContainer?.visibility = View.VISIBLE
                navigationBarContentContainer?.alpha = 0f
            }
        }
        // 透過度が徐々に変わるように設定
        if (ratio < 0.5) {
            navigationBar.apply {
                backgroundContainer.apply {
                    val firstAlphaRatio = ratio / 0.5f
                    pivotY = 0f
                    translationY = -height.toFloat() * (1f - firstAlphaRatio)
                    alpha = firstAlphaRatio
                }
            }
        } else {
            navigationBar.apply {
                backgroundContainer.apply {
                    pivotY = 0f
                    translationY = 0f
                    alpha = 1f
                }
            }
        }
        // Below the border the root sits one full height up and is transparent.
        if (ratio < topBorderRatio) {
            // topBorderRatioまではnavigationBarの透過度を0に設定する
            navigationBar.root.apply {
                pivotY = 0f
                translationY = -height.toFloat()
                alpha = 0f
            }
        } else {
            navigationBar.root.apply {
                // relativeRatio = (1 - ratio) / (1 - topBorderRatio). For example, topBorderRatio
                // 0.8 and ratio 0.9 give 0.1 / 0.2 = 0.5, so the root is half a height up at alpha
                // 0.5. A ratio of 1 shows it fully.
                val restRatio = 1f - topBorderRatio
                val restRatio2 = 1f - ratio
                val relativeRatio = restRatio2 / restRatio
                pivotY = 0f
                translationY = -height.toFloat() * relativeRatio
                alpha = 1f - relativeRatio
            }
        }
    }

    /**
     * Restores the map look that changeShopDetailNavigationBar replaced. It leaves translation and
     * alpha unchanged.
     */
    fun changeShopMapNavigationBar() {
        val navigationBar = navigationBarBinding?.let {
            it
        } ?: return

        navigationBar.run {
            titleImage.alpha = 1f
            titleText.alpha = 1f
            centerContentTitleText.apply {
                // Empties the shop name so that none is left behind when the detail look returns.
                text = ""
                visibility = View.GONE
            }
            rightButtonsContainer?.visibility = View.VISIBLE
            favoriteButtonContainer?.visibility = View.GONE
            this@YLShopFragment.leftContainer?.visibility = View.GONE
        }
    }

    /**
     * Set by setupDetailNavigationBar and shown only in the detail look.
     */
    private var leftContainer: LinearLayout? = null

    private fun showLocationInfoSnackbar(message: Int) {
        // The snackbar attaches to the parent root fragment's view. Nothing is shown when the
        // parent is a different fragment or has no view.
        val fragment = parentFragment as? YLRootFragment ?: return
        fragment.view?.let { parentView ->
            activity?.let {
                // makeActionSnackbar may return null, in which case nothing is shown.
                it.makeActionSnackbar(
                    view = parentView,
                    messageId = message,
                    actionTextId = R.string.common_text_confirm,
                    listener = {
                        checkLocationAndLoad()
                    }
                )?.show()
            }
        }
    }

    /**
     * The action opens this app's details page in system settings. When the user comes back,
     * onResume checks the permissions again.
     */
    private fun showLocationPermissionSnackbar() {
        val fragment = parentFragment as? YLRootFragment ?: return
        fragment.view?.let { parentView ->
            activity?.let { fragmentActivity ->
                fragmentActivity.makeActionSnackbar(
                    view = parentView,
                    messageId = R.string.common_message_not_found_location_permission,
                    actionTextId = R.string.common_text_setting,
                    listener = {
                        // アプリの設定画面を開きます
                        fragmentActivity.startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", fragmentActivity.packageName, null)
                            )
                        )
                    }
                ).show()
            }
        }
    }

    /**
     * YLMainActivityのナビゲーションバーのコンテナを保持しておくための変数です。
     */
    private var navigationBarContentContainer: ViewGroup? = null

    /**
     * Rebuilt by every setupDetailNavigationBar call.
     */
    private var rightButtonsContainer: LinearLayout? = null

    private var favoriteButtonContainer: RelativeLayout? = null

    private var dismissButton: RelativeLayout? = null

    private var navigationBar: YLNavigationBar? = null

    private var navigationBarBinding: NavigationBarBinding? = null

    /**
     * The buttons passed to the first creator call. Each detail setup reuses them as the base of
     * its right buttons.
     */
    private var rightButtons: List<YLNavigationBar.NavigationBarButtonData> = emptyList()

    /** 表示中のダイアログを保持しておくための変数です。 */
    @JvmField
    var slideFadeDialog: YLSlideFadeDialog? = null

    /** The reload-error snackbar on screen, kept so a new load can take it away. */
    private var reloadDataErrorSnackbar: Snackbar? = null

    /** Offers [retry] after a failed load, in place of an earlier such offer. */
    private fun showReloadDataErrorSnackbar(retry: () -> Unit) {
        // Shows nothing when the fragment has no activity or no view.
        val activity = activity ?: return
        val view = view ?: return
        // Dismisses any earlier error snackbar first, so only one is on screen.
        hideReloadDataErrorSnackbar()
        reloadDataErrorSnackbar = activity.makeRequestErrorSnackbar(view) { retry() }.also { it.show() }
    }

    private fun hideReloadDataErrorSnackbar() {
        reloadDataErrorSnackbar?.dismiss()
        reloadDataErrorSnackbar = null
    }

    /** Shows the progress indicator while shop data loads. */
    fun addProgress() {
        showProgressDialog()
    }

    fun removeProgress() {
        hideProgressDialog()
    }

    /**
     * The retry runs reloadData, which loads according to the transition type rather than a detail
     * URL given to requestDetail.
     */
    override fun showDetailErrorSnackbar() {
        showReloadDataErrorSnackbar { reloadData() }
        removeProgress()
    }

    /**
     * Besides the retry offer, the map page shows its empty-list message.
     */
    override fun showListErrorSnackbar() {
        showReloadDataErrorSnackbar { reloadData() }
        mapFragment.showEmptyMessage()
    }

    override fun showNetworkWarning() {
        showNetworkWarningSnackbar(SnackbarWarningTarget.CHILD_FRAGMENT)
    }

    /**
     * Closes the dialog with its animation and selects the shop on the map only after the fade
     * duration, so the selection follows the dialog's exit.
     */
    override fun onShopCellClick(cell: YLShopListCell) {
        slideFadeDialog?.animationDismiss()
        slideFadeDialog = null
        val time = resources.getInteger(R.integer.slide_fade_dialog_fade_duration).toLong()

        // The Handler binds to the current thread's looper, so the selection runs on the thread
        // that took the tap.
        Handler().postDelayed({ mapFragment.selectShop(cell) }, time)
    }

    override fun onCancelClick() {
        slideFadeDialog?.animationDismiss()
        slideFadeDialog = null
    }

    // 表示中のダイアログを閉じます
    internal fun dismissDialog() {
        // Does nothing when no dialog is held.
        slideFadeDialog?.let {
            it.animationDismiss()
            slideFadeDialog = null
        }
    }

    /**
     * In DetailOnly mode the detail bar is built again each time detail data arrives. In Map mode
     * the bar is left as it is here.
     */
    override fun setDetailData(detailData: YLShopDetailData) {
        if (viewModel.mapTransitionType == MapTransitionType.DetailOnly) {
            setupDetailNavigationBar()
        }
        mapFragment.setDetailData(detailData)
    }

    /**
     * Clears any error snackbar, then loads the tab href as a list or as a detail page according
     * to the mode fixed in onCreate.
     */
    override fun reloadData() {
        hideReloadDataErrorSnackbar()
        when (viewModel.mapTransitionType) {
            MapTransitionType.Map ->
                viewModel.reloadListData(tabbarLink.href)
            MapTransitionType.DetailOnly ->
                viewModel.reloadDetailData(tabbarLink.href)
        }
    }

    /**
     * Loads any detail URL whatever the mode, for example a shop picked from the list.
     */
    fun requestDetail(detailUrl: String) {
        hideReloadDataErrorSnackbar()
        viewModel.reloadDetailData(detailUrl)
    }

    /**
     * The view model's finishFavorite callback forwards its outcome to the map page.
     */
    fun setFavorite(favoriteId: String, isFavorite: Boolean, shopName: String?, title: String?) {
        viewModel.setFavorite(favoriteId, isFavorite, shopName, title)
    }

    override fun finishFavorite(favoriteId: String, isFavorite: Boolean) {
        mapFragment.setFavorite(favoriteId, isFavorite)
    }

    fun sendEventForShopButton(shopId: String?, shopName: String?, tabTitle: String?) {
        activity?.let { AnalyticsManager.sendEventForShopButton(it, shopId, shopName, tabTitle) }
    }

    /**
     * Detail screens are always tracked with the given name. Map screens go through
     * sendScreenTrackingForShopMap, which skips the event inside a scroll menu.
     */
    fun sendScreen(isDetail: Boolean, detailScreenName: String = "") {
        if (isDetail) {
            activity?.let {
                AnalyticsManager.sendScreenTrackingForShopDetail(it, detailScreenName, viewModel.screenNameId)
            }
        } else {
            sendScreenTrackingForShopMap()
        }
    }

    override fun sendScreenTrackingForShopSearch() {
        activity?.let {
            AnalyticsManager.sendScreenTrackingForShopSearch(
                it,
                viewModel.analytics.screenName,
                viewModel.screenNameId
            )
        }
    }

    fun sendScreenTrackingForShopMap() {
        // Nothing is sent when this fragment is a scroll menu child.
        if (!isScrollMenuChild()) {
            activity?.let {
                AnalyticsManager.sendScreenTrackingForShopMap(
                    it,
                    viewModel.analytics.screenName,
                    viewModel.screenNameId
                )
            }
        }
    }

    fun sendEventForShopRouteButton(shopId: String?, toShopName: String?) {
        activity?.let {
            AnalyticsManager.sendEventForShopRouteButton(
                it,
                shopId,
                toShopName
            )
        }
    }

    override fun sendEventForShopFavorite(shopId: String?, shopName: String?, isFavorite: Boolean) {
        activity?.let {
            AnalyticsManager.sendEventForShopFavorite(
                it,
                shopId,
                shopName,
                isFavorite
            )
        }
    }

    fun sendEventForShopMapDisplay(shopId: String?, shopName: String?) {
        activity?.let {
            AnalyticsManager.sendEventForShopMapDisplay(
                it,
                shopId,
                shopName
            )
        }
    }

    fun sendEventForShopMapPin(shopId: String?, shopName: String?) {
        activity?.let {
            AnalyticsManager.sendEventForShopMapPin(
                it,
                shopId,
                shopName
            )
        }
    }

    /**
     * Fixed in onCreate from the tab href.
     */
    fun getMapTransitionType(): MapTransitionType {
        return viewModel.mapTransitionType
    }

    /**
     * Map loads the list for the map page. DetailOnly loads one shop's detail from the tab href.
     */
    enum class MapTransitionType {
        Map, DetailOnly
    }
}
