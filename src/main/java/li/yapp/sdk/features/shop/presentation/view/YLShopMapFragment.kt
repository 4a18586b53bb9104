/*
 * Shows shops as pins on a Google map, with a paged list of shop cards and a bottom-sheet detail
 * card, and keeps the selected page, the highlighted pin and the camera in step. The parent
 * YLShopFragment passes cells in through setCells or setSectionCells, which store them in
 * YLShopMapViewModel; an observer on its cells LiveData then refills the pager adapter and selects
 * the current pin. Turning a page calls updateMapTarget, which redraws two pins and moves the
 * camera. The map arrives asynchronously after onActivityCreated, so each map step first checks
 * googleMap for null, and the isMapMoved flag blocks automatic camera moves until it is cleared.
 * The bottom-sheet state (hidden for the list, collapsed for the peek, expanded for the full
 * detail) drives the map padding, the card padding, the status bar style and the parent's
 * navigation bar.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.config.YLRouterRedirectResult
import li.yapp.sdk.core.domain.entity.StatusBarStyleType
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.extension.setStatusBarStyle
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.util.YLWindowUtil
import li.yapp.sdk.databinding.FragmentShopMapBinding
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.domain.usecase.YLShopMapUseCase
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment.MapTransitionType
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopListCard
import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoPagerDialog
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopMapViewModel
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.gson.YLAnalyticsScreen

/**
 * Serves as the YLShopDetailCard callback for the bottom-sheet card and as the map fragment's
 * OnDisallowInterceptListener; of that listener's methods, only onMove does anything.
 */
@AndroidEntryPoint
class YLShopMapFragment() : Hilt_YLShopMapFragment(), YLShopDetailCard.CallBack,YLSupportMapFragment.OnDisallowInterceptListener{

    companion object {
        val TAG = "YLShopMapFragment"
    }

    /**
     * Injected by Hilt, and read for the status bar style and for the detail card's setup; when
     * getOrNull yields null, the status bar style is left as it is.
     */
    @Inject
    lateinit var designSettingsUseCase: GetApplicationDesignSettingsUseCase
    /**
     * Assigned in onCreateView; since it is lateinit, reading it before then throws.
     */
    internal lateinit var binding: FragmentShopMapBinding

    /**
     * Stays null when fragmentManager was null in initShopList, which is why the back-key handler
     * and the cells observer both null-check it.
     */
    private var adapter: MyAdapter? = null
    /**
     * Created in initDetailCard, and only when a context is available.
     */
    internal var detailCard: YLShopDetailCard? = null
    /**
     * Null until onActivityCreated; if onActivityCreated runs again on the same instance, the old
     * state is read before this is replaced, and is then restored.
     */
    private var behavior: BottomSheetBehavior<FrameLayout>? = null
    /**
     * Pixel height of the shop list plus its bottom margin, used as the first map bottom padding.
     */
    private var listBottomHeight = 0f
    /**
     * Horizontal padding of the detail sheet at ratio 1 in applyDetailCardPadding.
     */
    private var shopListPadding = 0f
    /**
     * Collapsed sheet height set in onCreate; it is also the base for the map bottom padding while
     * the sheet is collapsed or hiding.
     */
    private var peekHeight = 0
    /**
     * Full top map padding at a visibility ratio of 1: the app bar height, plus the status bar
     * height in edge-to-edge mode.
     */
    private var contentHeight = 0

    @Inject
    lateinit var permissionManager: PermissionManager

    /**
     * Both are cleared in onCreate, so onActivityCreated attaches a new map fragment; googleMap is
     * set only inside the getMapAsync callback.
     */
    private var mapFragment: YLSupportMapFragment? = null
    private var googleMap: GoogleMap? = null
    /**
     * Duration in milliseconds, as GoogleMap.animateCamera expects.
     */
    private val cameraAnimationDuration = 200
    /**
     * The first access builds the view model through its factory with a new YLShopMapUseCase and
     * passes in the app config; this happens once per fragment instance.
     */
    internal val viewModel: YLShopMapViewModel by lazy {
        val useCase = YLShopMapUseCase()
        ViewModelProvider(
                this,
                YLShopMapViewModel.Factory(useCase)
        ).get(YLShopMapViewModel::class.java).apply {
            // Falls back to an empty map when the application is not a BaseApplication.
            val config = (activity?.application as? BaseApplication)?.getConfig() ?: mapOf()
            setDesignConfig(config)
        }
    }
    /**
     * Current map padding in pixels; each setPadding call resends both values.
     */
    private var bottomPadding = 0
    private var topPadding = 0
    /**
     * Set by onMove; while true, moveCamera and moveCameraToCurrent return early, and a page
     * change or updateMapTarget sets it back to false.
     */
    private var isMapMoved = false

    /**
     * Passed unchanged to the parent's changeShopDetailNavigationBar.
     */
    private val detailRatio = 0.9F

    /**
     * In DetailOnly mode, removes the card side padding and makes the shop list fully transparent,
     * so only the detail sheet shows.
     */
    override fun onInitListData() {
        if (getMapTransitionType() == MapTransitionType.DetailOnly) {
            applyDetailCardPadding(0F)
            binding.shopList.alpha = 0F
        }
    }


    override fun onCardClick() {

    }

    /**
     * Cycles the sheet. From hidden, it first refreshes the card with the current cell in Map
     * mode, then slides the list away; the animation ends by collapsing the sheet. From collapsed,
     * it expands. From any other state (expanded, dragging or settling), it shows the list again
     * and hides the sheet.
     */
    internal fun onCardTap() {
        behavior?.apply {
            if (state == BottomSheetBehavior.STATE_HIDDEN) {
                if (getMapTransitionType() == MapTransitionType.Map) {
                    viewModel.currentCell?.let {
                        detailCard?.setData(it, false)
                    }
                }
                animateShopList(false)
            } else if (state == BottomSheetBehavior.STATE_COLLAPSED) {
                state = BottomSheetBehavior.STATE_EXPANDED
            } else  {
                binding.shopList.visibility = View.VISIBLE
                state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }

    override fun onMove() {
        isMapMoved = true
    }

    override fun onAllow() {
    }

    override fun onDisallow() {
    }

    override fun onMap(fragment: YLSupportMapFragment) {
    }

    /**
     * When the view model already holds cells under the same signature, only the map is revealed.
     * Otherwise a non-empty list replaces the pins and cells and hides the sheet, while an empty
     * list goes to showEmptyMessage. The tracking that follows depends on the sheet state at that
     * point.
     */
    fun setCells(cells: List<YLShopCell>, signature: String) {

        cells.toString()
        if (viewModel.cells.value != null && viewModel.signature == signature) {
            // 表示済みのデータの場合は地図を表示するだけ
            showMap()
        } else {
            if (cells.isNotEmpty()) {
                clearMarkers()
                viewModel.signature = signature
                viewModel.setCells(cells)
                // After fresh, non-empty data the sheet is hidden here, so the expanded check
                // below is false for that case and the map screen and display event are sent.
                behavior?.state = BottomSheetBehavior.STATE_HIDDEN
                viewModel.emptyMessageVisibility.value = View.GONE
            } else {
                showEmptyMessage()
            }
        }

        if (behavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            sendScreenTracking(true)
        } else {
            (parentFragment as? YLShopFragment)?.sendScreenTrackingForShopMap()
            if (cells.isNotEmpty()) {
                // Safe to index because of the check above; only the first cell's event is
                // reported.
                val analytics = cells[0].event
                (parentFragment as? YLShopFragment)?.sendEventForShopMapDisplay(
                        analytics.category,
                        analytics.label
                )
            }
        }
    }

    /**
     * A null list is ignored. Otherwise the pins are cleared, the cells are stored with their
     * start index, and the pager is moved to that page, which calls onPageSelected if the page
     * changes.
     */
    fun setSectionCells(cells: List<YLShopCell>?, initialIndex: Int) {
        if (cells != null) {
            clearMarkers()
            viewModel.setCells(cells, initialIndex)
            binding.shopList.setCurrentItem(initialIndex)
        }
    }

    /**
     * Does nothing if the map is not ready, there is no current cell, or that cell has no
     * coordinates; otherwise it animates to the cell at the current zoom.
     */
    fun moveCameraToCurrent() {
        // ユーザーがピンチイン/アウトを行った・現在地/店舗選択を行ったときMAPを移動させない
        if (isMapMoved) return
        googleMap?.let { map ->
            viewModel.currentCell?.let { cell ->
                cell.latLng?.let { latLng ->
                    moveCamera(map, latLng)
                }
            }
        }
    }

    /**
     * index is the page selected before; that pin is redrawn unselected first, then the current
     * pin selected, so when both are the same cell the selected icon wins.
     */
    private fun updateMapTarget(index: Int) {
        val googleMap = this.googleMap ?: return
        val targetCell = viewModel.currentCell
        val unSelectCell = viewModel.getCell(index)
        // Either cell can be missing, for example an index outside the list, and then no pin
        // changes.
        if (targetCell == null || unSelectCell == null) {
            return
        }
        updateMarker(googleMap, unSelectCell, false, index)
        targetCell.latLng?.let { mapTarget ->
            updateMarker(googleMap, targetCell, true, viewModel.currentIndex)
            // Passing the marker that was just added makes the camera centre on its position.
            moveCamera(googleMap, mapTarget, marker = targetCell.marker)
            isMapMoved = false
        }
    }

    /**
     * 指定したIDの店舗のマーカーを選択状態にする
     * @param id 店舗のID
     * @param needMove 選択した店舗へカメラを移動させるかどうか
     */
    fun selectCellById(id: String, needMove: Boolean) {
        // Every cell with coordinates is redrawn, selected if its id matches and plain otherwise;
        // a cell without coordinates is skipped entirely, even if its id matches.
        googleMap?.let {mgmap ->
            viewModel.cells.value?.forEachIndexed { index, shopDetailData ->
                val latLng = shopDetailData.latLng ?: return@forEachIndexed
                if (shopDetailData.id == id) {
                    updateMarker(mgmap, shopDetailData, true, index)
                    if(needMove){
                        val bound = viewModel.initialBounds
                        // For the first cell, when initial bounds exist, the camera fits all
                        // shops; if that leaves it zoomed out past defaultZoomLevel (for example
                        // 12 against 15), it recentres on the shop at 15.
                        if (bound != null && viewModel.currentIndex == 0) {
                            val padding = resources.getDimensionPixelSize(R.dimen.shop_map_shop_list_default_padding)
                            val update = CameraUpdateFactory.newLatLngBounds(bound, padding)
                            // This call goes to the map directly and so is not held back by
                            // isMapMoved, while the follow-up zoom goes through moveCamera and is.
                            mgmap.moveCamera(update)
                            if (mgmap.cameraPosition.zoom < viewModel.defaultZoomLevel) {
                                moveCamera(mgmap, latLng, false, viewModel.defaultZoomLevel)
                            }
                        } else {
                            moveCamera(mgmap, latLng, false, viewModel.zoomLevel)
                        }
                    }
                } else {
                    updateMarker(mgmap, shopDetailData, false, index)
                }
            }
        }
    }

    /**
     * Prefers the marker's position over latLng, forces tilt to 0 and keeps the bearing; the
     * default zoom is the map's zoom at call time.
     */
    private fun moveCamera(googleMap: GoogleMap, latLng: LatLng, isAnimation: Boolean = true, zoom: Float = googleMap.cameraPosition.zoom, marker: Marker? = null) {
        // ユーザーがピンチイン/アウトを行った・現在地/店舗選択を行ったときMAPを移動させない
        if (isMapMoved) return
        val coordinate = marker?.position ?: LatLng(latLng.latitude, latLng.longitude)
        val target = CameraPosition(coordinate, zoom, 0F, googleMap.cameraPosition.bearing)
        val update = CameraUpdateFactory.newCameraPosition(target)
        if (isAnimation) {
            googleMap.animateCamera(update, cameraAnimationDuration, null)
        } else {
            googleMap.moveCamera(update)
        }
    }

    fun removeProgress() {
        (parentFragment as? YLShopFragment)?.removeProgress()
    }

    /**
     * Acts only when the view model holds no cells (null or empty), in which case it shows the
     * message, makes the map invisible and removes the progress; otherwise it changes nothing.
     */
    fun showEmptyMessage() {
        // 検索結果が0件の場合
        if (viewModel.cells.value == null || (viewModel.cells.value != null && viewModel.cells.value!!.isEmpty())) {
            viewModel.emptyMessageVisibility.value = View.VISIBLE
            viewModel.mapVisibility.value = View.INVISIBLE
            removeProgress()
        }
    }

    private fun showMap() {
        viewModel.mapVisibility.value = View.VISIBLE
        removeProgress()
    }

    /**
     * A null id is ignored.
     */
    override fun favoriteClick(favoriteId: String?, added: Boolean, latitude: String?, longitude: String?) {
        favoriteId?.let { (parentFragment as? YLShopFragment)?.setFavorite(it, added, latitude, longitude) }
    }

    /**
     * Nothing opens when the card has no images; the dialog starts at the tapped offset.
     */
    override fun onImageClick(offset: Int) {
        detailCard?.getImages()?.let { images ->
            if (images.isNotEmpty()) {
                YLPhotoPagerDialog.newInstance(images, offset).show(childFragmentManager, "")

                // ダイアログを消したときにRootViewにフォーカスを当てないと戻るボタンで戻るのが効かなくなるので、ダイアログを消したときにフォーカスあてる
                childFragmentManager.setFragmentResultListener("DIALOG_DISMISS_REQUEST_KEY", viewLifecycleOwner) { _, _ ->
                    binding.root.requestFocus()
                }
            }
        }
    }

    override fun onRowClick(link: String) {
        (parentFragment as? YLShopFragment)?.apply {
            // The flag is set before routing so the parent can see that a detail link led away.
            isDetailLinkTransition = true
        }
        val router = YLRouter.redirectToFakeEntry(parentFragment as YLShopFragment, link)
        // Only an Error result is shown to the user, as a long snackbar; any other result is left
        // alone.
        when (router){
            is YLRouterRedirectResult.Error -> {
                requireActivity().makeSnackbar(requireView(), router.errorMessage.get(requireContext()), Snackbar.LENGTH_LONG).show()
            }
            else -> {}
        }
    }

    override fun onRouteButtonClick(latLng: LatLng, analyticsScreen: YLAnalyticsScreen) {
        latLng.toString()
        (activity as? YLMainActivity)?.apply {
            YLRouter.redirectToRoute(this, null, latLng)
            (parentFragment as? YLShopFragment)?.sendEventForShopRouteButton(
                    analyticsScreen.category,
                    analyticsScreen.label
            )
        }

    }

    override fun onButtonClick(entry: YLShopJSON.Entry) {
        entry.toString()
        (parentFragment as? YLShopFragment)?.apply {
            isDetailLinkTransition = true
        }
        // The redirect runs only when the parent is a YLBaseFragment, but the analytics event
        // below is sent either way.
        if (parentFragment is YLBaseFragment) {
            when (parentFragment) {
                is YLBaseFragment -> YLRedirectConfig.from(parentFragment as YLBaseFragment).entry(entry).redirect()
            }
        }
        val analytics = entry.analytics
        (parentFragment as? YLShopFragment)?.sendEventForShopButton(
                analytics.category,
                analytics.action,
                analytics.label
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resets the map state so onActivityCreated creates a new map fragment, then works out the
        // padding and peek sizes from resources.
        isMapMoved = false
        mapFragment = null
        googleMap = null

        val listHeight = resources.getDimension(R.dimen.shop_map_list_height)
        listBottomHeight = listHeight + resources.getDimension(R.dimen.shop_map_list_margin_bottom)
        // Truncates to whole pixels; this stays the bottom padding until a sheet state change
        // replaces it.
        bottomPadding = listBottomHeight.toInt()
        resources.getDimension(R.dimen.shop_map_default_padding_bottom)
        shopListPadding = resources.getDimension(R.dimen.shop_map_shop_list_default_padding)
        val navigationHeight = resources.getDimensionPixelSize(R.dimen.navigation_bar_content_height)

        // Uses the activity's app bar height, or the navigation bar dimension when not hosted in a
        // YLMainActivity.
        contentHeight = (activity as? YLMainActivity)?.appBarHeight ?: navigationHeight
        if (isEdgeToEdge()) {
            contentHeight += YLWindowUtil.statusBarHeight(resources)
        }
        topPadding = contentHeight
        context?.also {
            val navigationBarHeight = (activity as? YLMainActivity)?.appBarHeight ?: 0
            val tabBarHeight = (activity as? YLMainActivity)?.tabBarHeight ?: 0
            val screenSize = YLWindowUtil.getContentSize(it)
            // This local shadows the field and is used only for the peek height.
            val contentHeight = screenSize.y - tabBarHeight - navigationBarHeight
            val heightFromTop = contentHeight + resources.getDimensionPixelSize(R.dimen.shop_map_detail_card_slide_bar_container_margin_top)
            // Worked example: a 2000 px screen minus a 150 px tab bar and a 150 px app bar gives
            // 1700; adding a 20 px margin and a 40 px padding gives 1760, which halves to 880.
            peekHeight = (heightFromTop + resources.getDimensionPixelSize(R.dimen.shop_map_detail_card_outer_padding)) / 2
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        inflater.toString()
        container.toString()
        savedInstanceState.toString()
        // The binding is inflated without attaching to the container and kept for later steps.
        return DataBindingUtil.inflate<FragmentShopMapBinding>(
                inflater,
                R.layout.fragment_shop_map,
                container,
                false
        ).also {
            binding = it
        }.root
    }

    override fun onResume() {
        super.onResume()
        // onPause clears the markers, so they are redrawn here around the current cell without
        // moving the camera.
        viewModel.currentCell?.run {
            selectCellById(id, false)
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.clearAllMarker()
    }

    /**
     * Order matters: the list and card must exist before the behavior is taken from the detail
     * card container, and the old state is read before the behavior is replaced.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this@YLShopMapFragment
        initShopList()
        initDetailCard()
        val preState = behavior?.state ?: BottomSheetBehavior.STATE_HIDDEN
        behavior = BottomSheetBehavior.from(binding.detailCard)
        initBehavior()
        behavior?.run {
            // 前回の状態を引き継ぐ
            state = preState
        }
        // When the sheet was showing detail, the card is refilled at once and the detail is
        // requested again.
        if (preState == BottomSheetBehavior.STATE_EXPANDED || preState == BottomSheetBehavior.STATE_COLLAPSED) {
            // 詳細を表示している場合はデータを要求
            viewModel.currentCell?.run {
                detailCard?.setData(this, false)
            }
            requestDetail()
        }
        // Each new list replaces the adapter items; a null or empty list hides the map.
        viewModel.cells.observe(viewLifecycleOwner) { cells ->
            adapter?.listItems = cells.orEmpty()
            adapter?.notifyDataSetChanged()
            // With the map ready, the current shop's pin is selected and the camera moved to it.
            viewModel.currentCell?.let { if (isResumed && getMapTransitionType() == MapTransitionType.Map) selectCellById(it.id, true) }
            if (!cells.isNullOrEmpty()) {
                viewModel.mapVisibility.value = View.VISIBLE
            } else {
                viewModel.mapVisibility.value = View.INVISIBLE
            }
        }
        // The root must be focusable to receive keys, and only a back key going down is handled.
        binding.root.apply {
            isFocusableInTouchMode = true
            setOnKeyListener { _, keyCode, keyEvent ->
                if (keyCode != KeyEvent.KEYCODE_BACK || keyEvent.action != KeyEvent.ACTION_DOWN) {
                    return@setOnKeyListener false
                }
                when (behavior?.state) {
                    // In DetailOnly mode, returning false lets the activity handle back and close
                    // the screen; otherwise the sheet collapses and the key is consumed.
                    BottomSheetBehavior.STATE_EXPANDED -> if (getMapTransitionType() == MapTransitionType.DetailOnly) {
                        // 詳細のみの遷移の場合は画面を閉じる
                        false
                    } else {
                        changeDisplayFromExpand()
                        true
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> false
                    else -> if (this@YLShopMapFragment.adapter != null && this@YLShopMapFragment.adapter!!.count > 1) {
                        animateShopList(false)
                        true
                    } else {
                        false
                    }
                }
            }
        }
        // Attaches the map only once per fragment instance, and shows the progress and hides the
        // map until the map is ready.
        if (mapFragment == null || googleMap == null) {
            (parentFragment as? YLShopFragment)?.addProgress()
            viewModel.mapVisibility.value = View.INVISIBLE
            val mapFragment = YLSupportMapFragment()
            childFragmentManager.beginTransaction().add(R.id.map, mapFragment).commit()
            mapFragment.getMapAsync { map ->
                googleMap = map
                showMap()
                map.uiSettings?.run {
                    // Tilt is turned off and scrolling and the my-location button are turned on.
                    isTiltGesturesEnabled = false
                    isScrollGesturesEnabled = true
                    isMyLocationButtonEnabled = true
                }
                activity?.also { fragmentActivity ->
                    if (permissionManager.checkPermissionStates(PermissionManager.minimumLocationPermissions).allGranted) {
                        map.isMyLocationEnabled = true
                    } else {
                        permissionManager.requestPermissions(PermissionManager.minimumLocationPermissions) {
                            if (it.allGranted) map.isMyLocationEnabled = true
                        }
                    }
                }
                // Applies whatever padding the sheet state has set so far.
                map.setPadding(0, topPadding, 0, bottomPadding)
                // Shops loaded before the map get their pins and camera now.
                if (isResumed) viewModel.currentCell?.let { selectCellById(it.id, true) }
                // Returns early while isMapMoved is true, so a camera move done by the user is
                // kept.
                moveCameraToCurrent()
            }
            this.mapFragment = mapFragment
        }
        // Focus is taken so the key listener above receives the back key.
        binding.root.requestFocus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.cells.removeObservers(this)
    }

    override fun onStart() {
        // Runs after onActivityCreated, so behavior is already set on the first start.
        super.onStart()
        // 復帰時にナビゲーションバーの状態を調整する
        adjustNavigationBar()
    }

    /**
     * Collapsed resets to the default layout, hidden applies the list bar, and any other state
     * applies the detail bar at ratio 1; it does nothing while behavior is null.
     */
    fun adjustNavigationBar() {
        behavior?.apply {
            when (state) {
                BottomSheetBehavior.STATE_COLLAPSED -> // デフォルトの状態
                    resetBottomSheetState()
                BottomSheetBehavior.STATE_HIDDEN -> // セルのリスト
                    changeShopMapNavigationBar()
                else -> // 詳細
                    changeDetailNavigationBar(1F)
            }
        }
    }

    fun changeDisplayFromExpand() {
        // Scrolls the card back to the top before collapsing.
        detailCard?.resetScroll()
        behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun getMapTransitionType(): MapTransitionType? {
        return (parentFragment as? YLShopFragment)?.getMapTransitionType()
    }

    /**
     * The current cell's pin is removed first; when it is also in the list, its marker is already
     * null when the loop reaches it.
     */
    private fun clearMarkers() {
        viewModel.currentCell?.let {
            it.marker?.remove()
            it.marker = null

        }
        viewModel.cells.value?.forEach {
            it.marker?.remove()
            it.marker = null
        }
    }

    /**
     * The page change listener is added even when no adapter was created.
     */
    private fun initShopList() {
        if (fragmentManager != null) {
            val adapter = MyAdapter(this, YLShopMapFragmentInitShopListClosure1x1(this))
            binding.shopList.adapter = adapter
            this.adapter = adapter
        }
        binding.shopList.addOnPageChangeListener(pageChangeListener)
    }

    /**
     * The card is placed inside the detailCard container, which onActivityCreated later turns into
     * the bottom sheet.
     */
    internal fun initDetailCard() {
        context?.also {
            val detailCard = YLShopDetailCard(it)
            this.detailCard = detailCard
            detailCard.init(
                this,
                null,
                designSettingsUseCase.getOrNull(),
                this
            )
            binding.detailCard.addView(detailCard)
        }
    }

    private fun initBehavior() {
        // Without this the sheet would not use the height computed in onCreate.
        behavior?.peekHeight = peekHeight
        behavior?.setBottomSheetCallback(YLShopMapFragmentInitBehaviorClosure2(this))
    }

    /**
     * Side padding is shopListPadding times ratio, truncated: with 32 px and ratio 0.5 it is 16
     * px, and with ratio 0 it is 0.
     */
    private fun applyDetailCardPadding(ratio: Float) {
        binding.detailCard.run {
            val padding = (shopListPadding * ratio).toInt()
            setPadding(padding, paddingTop, padding, paddingBottom)
            this@YLShopMapFragment.detailCard?.changePaddingRatio(ratio)
        }
    }

    /**
     * The status bar style is set only when design settings exist; the parent then updates its
     * bar.
     */
    fun changeShopMapNavigationBar() {
        designSettingsUseCase.getOrNull()?.let {
            requireActivity().window.setStatusBarStyle(it.statusBar.style)
        }
        (parentFragment as YLShopFragment).changeShopMapNavigationBar()
    }

    /**
     * The parent's bar changes only while there is a current cell; the card margin and info alpha
     * follow the ratio regardless.
     */
    internal fun changeDetailNavigationBar(ratio: Float) {
        designSettingsUseCase.getOrNull()?.let {
            requireActivity().window.setStatusBarStyle(it.statusBar.style)
        }
        viewModel.currentCell?.run {
            (parentFragment as YLShopFragment).changeShopDetailNavigationBar(this, ratio, detailRatio)
        }
        detailCard?.changeMarginRatio(ratio, isEdgeToEdge())
        detailCard?.changeInfoContentAlphaRatio(ratio)
    }

    fun changeVisibilityNavigationBarToRatio(visibilityRatio: Float) {
        (parentFragment as? YLShopFragment)?.changeVisibilityNavigationBarToRatio(visibilityRatio)

        // In edge-to-edge mode the status bar part always stays: with contentHeight 200, a status
        // bar of 60 and ratio 0.5, the padding is 70 + 60 = 130.
        topPadding = if (isEdgeToEdge()) {
            val statusBarHeight = YLWindowUtil.statusBarHeight(resources)
            // ステータスバー部分も含めた高さ
            ((contentHeight - statusBarHeight) * visibilityRatio).toInt() + statusBarHeight
        } else {
            (contentHeight * visibilityRatio).toInt()
        }
        googleMap?.setPadding(0, topPadding, 0, bottomPadding)
    }

    /**
     * True only when a behavior exists and it is collapsed.
     */
    fun isBehaviorCollapsed() = behavior != null && behavior?.state == BottomSheetBehavior.STATE_COLLAPSED

    /**
     * Given a ratio from -1 to 0, -ratio runs from 0 to 1: with peekHeight 880 and ratio -0.25,
     * the bottom padding is 660, and it reaches 0 at -1.
     */
    internal fun changeHiddenDisplayToRatio(ratio: Float) {
        changeShopMapNavigationBar()
        changeVisibilityNavigationBarToRatio(-ratio)
        applyDetailCardPadding(-ratio)
        bottomPadding = (peekHeight * (1 + ratio)).toInt()
        googleMap?.setPadding(0, topPadding, 0, bottomPadding)
    }

    /**
     * isShow animates from 1 to 0, so the list slides up into place and fades in; hiding runs from
     * 0 to 1 over 100 ms.
     */
    internal fun animateShopList(isShow: Boolean) {
        val from = if (isShow) {
            1F
        } else {
            0F
        }
        val to = if (isShow) {
            0F
        } else {
            1F
        }
        binding.shopList.also {
            // The height is read once at the start: with 300 px and a value of 0.5, the list sits
            // 150 px down at alpha 0.5.
            val listHeight = it.height
            val valueAnimator = ValueAnimator.ofFloat(from, to).also { animator ->
                animator.duration = 100
                animator.addUpdateListener { valueAnimator: ValueAnimator ->
                    val value = valueAnimator.animatedValue as Float
                    it.translationY = value * listHeight
                    it.alpha = 1 - value
                }
                animator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // After showing, the camera follows the current cell; after hiding, the
                        // sheet collapses and the view model marks the list hidden.
                        if (isShow) {
                            moveCameraToCurrent()
                        } else {
                            getBehavior()?.state = BottomSheetBehavior.STATE_COLLAPSED
                            viewModel.setShopListVisibility(false)
                        }
                    }

                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        // Marked visible at the start so the list can be seen during its slide.
                        if (isShow) {
                            viewModel.setShopListVisibility(true)
                        }
                    }
                })
            }
            valueAnimator.start()
        }
    }

    /**
     * Collapsed layout: the map bottom padding equals the peek, the card has no side padding, the
     * top padding drops to the status bar (edge-to-edge) or 0, and the edge-to-edge status bar
     * turns light.
     */
    internal fun resetBottomSheetState() {
        bottomPadding = peekHeight
        googleMap?.setPadding(0, topPadding, 0, bottomPadding)
        applyDetailCardPadding(0F)
        changeVisibilityNavigationBarToRatio(0F)
        if (isEdgeToEdge()) {
            requireActivity().window.setStatusBarStyle(StatusBarStyleType.LIGHT)
        }
        detailCard?.changeMarginRatio(0F, isEdgeToEdge())
        detailCard?.changeInfoContentAlphaRatio(0F)
    }

    /**
     * Removes the cell's old marker and adds a new one; the selected pin is drawn above the others
     * by zIndex, and the tag holds the page index. A cell without coordinates is left unchanged.
     */
    private fun updateMarker(googleMap: GoogleMap, data: YLShopDetailData, isSelected: Boolean, index: Int) {
        data.latLng?.run {
            val options = MarkerOptions()
            val image = if (isSelected) {
                R.drawable.ico_map_pin_select
            } else {
                R.drawable.ico_map_pin
            }
            options.apply {
                icon(BitmapDescriptorFactory.fromResource(image))
                position(this@run)
                zIndex(if (isSelected) 1F else 0F)
            }
            data.marker?.remove()
            data.marker = googleMap.addMarker(options)
            data.marker?.tag = index
        }
    }

    /**
     * Shows the shop chosen in the search list: its page in the shop list and its pin on the map.
     */
    fun selectShop(cell: YLShopListCell) {
        val index = viewModel.getIndex(cell.id)
        // A negative index means the shop is not in the current list, so nothing changes.
        if (index < 0) return
        // Jumping without animation calls onPageSelected, which redraws the pins before the camera
        // move below.
        binding.shopList.setCurrentItem(index, false)
        selectCellById(cell.id, true)
    }

    fun setDetailData(detailData: YLShopDetailData) {
        detailData.toString()
        // A null transition type counts as not DetailOnly.
        if (getMapTransitionType() != MapTransitionType.DetailOnly) {
            // Drops detail data that no longer matches the current cell.
            if (viewModel.currentCell?.id != detailData.id) {
                return
            }

            detailCard?.setData(detailData, true)
        } else {
            // Replacing the cells triggers the observer, which refills the adapter; the map is
            // cleared, and the single pin is drawn selected with an instant move at zoomLevel.
            viewModel.cells.value = listOf(detailData)
            viewModel.emptyMessageVisibility.value = View.GONE
            googleMap?.run {
                clear()
                updateMarker(this, detailData, true, 0)
                detailData.latLng?.let { moveCamera(this, it, false, viewModel.zoomLevel) }
            }
            detailCard?.setData(detailData, true)
        }
    }

    fun requestDetail() {
        // Without a current cell, no request is made.
        val currentCell = viewModel.currentCell ?: return
        (parentFragment as? YLShopFragment)?.requestDetail(currentCell.link.href)
    }

    fun isEdgeToEdge(): Boolean {
        // False when the parent is not a YLShopFragment.
        return (parentFragment as? YLShopFragment)?.isEdgeToEdge ?: false
    }

    fun getBehavior(): BottomSheetBehavior<FrameLayout>? = behavior

    fun setFavorite(favoriteId: String, isFavorite: Boolean) {
        // getIndex gives a negative value when the id is unknown, and then nothing changes.
        viewModel.getIndex(favoriteId).takeIf { it > -1 }?.let {
            viewModel.setFavorite(favoriteId, isFavorite)
            // Cards are found by the position tag set in instantiateItem; a page that is not
            // instantiated is not found, so only the view model records the change.
            val card = binding.shopList.findViewWithTag<YLShopListCard?>(it)
            card?.setFavorite(isFavorite)

            // The open detail card is updated only when it shows this shop.
            if (viewModel.currentIndex == it) {
                detailCard?.setFavorite(isFavorite)
            }
        }
    }

    internal fun sendScreenTracking(showDetail: Boolean) {
        // Sends an empty name when no card exists.
        val screenName = detailCard?.getScreenName().orEmpty()
        (parentFragment as? YLShopFragment)?.sendScreen(
                showDetail,
                screenName
        )
    }

    /**
     * previousIndex is kept so updateMapTarget can unselect the pin of the page left behind.
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        private var previousIndex = 0
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {
            // 前回選択したセル
            previousIndex = viewModel.currentIndex
            // 選択中のセルを更新
            viewModel.currentIndex = position
            // Cleared so that the page's own camera move is not blocked by an earlier move.
            isMapMoved = false
            updateMapTarget(previousIndex)

            viewModel.currentCell?.let {
                it.analyticsEvent?.let { analytics ->
                    sendEventForShopMapDisplay(analytics.category, analytics.label)
                }
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            when (state) {
                // Only the idle state removes the progress indicator.
                ViewPager.SCROLL_STATE_IDLE -> {
                    removeProgress()
                }
            }
        }
    }

    private fun sendEventForShopMapDisplay(path: String?, name: String?) {
        (parentFragment as? YLShopFragment)?.sendEventForShopMapDisplay(path, name)
    }

    /**
     * The adapter passes card taps and favorite toggles through this interface.
     */
    interface CallBack {
        fun favoriteClick(favoriteId: String, added: Boolean, latitude: String?, longitude: String?)
        fun onCardTap()
    }

    /**
     * MapのViewPagerのようなものを制御するアダプター
     */
    class MyAdapter(private val fragment: YLShopMapFragment, private val callback: YLShopMapFragment.CallBack?) : PagerAdapter(), YLShopListCard.CallBack {

        /**
         * Replaced as a whole by the cells observer, which then calls notifyDataSetChanged.
         */
        var listItems: List<YLShopDetailData> = listOf()

        override fun getCount() = listItems.size

        override fun isViewFromObject(view: View, `object`: Any) = view == `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.toString()
            val context = container.context
            return YLShopListCard(context).also {
                val data = listItems[position]
                it.init(
                    fragment,
                    data,
                    this
                )
                // The position tag lets setFavorite find this card with findViewWithTag.
                it.tag = position
                container.addView(it)
            }
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.toString()
            `object`.toString()
            container.removeView(`object` as RelativeLayout)
        }

        /**
         * Returning POSITION_NONE makes the ViewPager rebuild every page on notifyDataSetChanged,
         * so new items show.
         */
        override fun getItemPosition(`object`: Any) = PagerAdapter.POSITION_NONE

        /**
         * Both card events are forwarded only when a callback was given.
         */
        override fun onCardClick() {
            callback?.onCardTap()
        }

        override fun favoriteClick(favoriteId: String, added: Boolean, latitude: String, longitude: String) {
            callback?.favoriteClick(favoriteId, added, latitude, longitude)
        }
    }
}
