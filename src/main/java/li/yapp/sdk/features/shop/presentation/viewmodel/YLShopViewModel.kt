/*
 * Backs the shop list and shop detail screens. Each reload first reads the stored favorite IDs in
 * a coroutine, then subscribes to an RxJava request from YLShopUseCase, and sends results or
 * errors to the view through CallBack. A list result is stored in the fields, and renderCells then
 * builds distance text, nearest order and prefecture sections and publishes them to the cells
 * LiveData. renderCells does nothing until both finishedGetLocation and finishedRequest are true,
 * so whichever flag is set last must be followed by a renderCells call. The coroutine scope is
 * created on first use and cancelled in onCleared.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import android.app.Application
import android.location.Location
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopData
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell.SectionType.Favorite
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell.SectionType.Nearest
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell.SectionType.Pref
import li.yapp.sdk.features.shop.domain.usecase.YLShopUseCase
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment.MapTransitionType.Map
import li.yapp.sdk.model.gson.YLAnalyticsScreen

class YLShopViewModel(
    application         : Application,
    private val shopUseCase     : YLShopUseCase,
    internal val favoriteUseCase : FavoriteUseCase
)
    : AndroidViewModel(application) {

    /**
     * When null, renderCells computes no distances and cells shows prefecture sections instead of
     * nearest order.
     */
    var location           = null as Location?
    var finishedGetLocation= false          //位置情報取得完了判定
    /**
     * Set to true only after a successful list reload, just before renderCells runs.
     */
    var finishedRequest    = false          //API通信完了判定
    /**
     * When true, renderCells syncs favorite flags from storage again and may clear signature.
     */
    var isCache            = false          //キャッシュ使用するか
    var callBack           = null as CallBack?
    var screenNameId       = null as String?
    var contentBackgroundColor = 0

    var mapTransitionType  = Map            //次画面がMapならList
    var signature          = ""             //更新判定用
    /**
     * Holds nearestCells when a location is known, otherwise the prefecture sections flattened
     * into one list.
     */
    var cells              = MutableLiveData<List<YLShopCell>>()
    var allCells           = listOf<YLShopCell>()
    var nearestCells       = listOf<YLShopCell>()   //現在地から近い順
    var favoriteCells      = listOf<YLShopCell>()   //お気に入り登録済みのセル
    /**
     * Rebuilt on every full renderCells pass and holds only prefectures that have at least one
     * shop.
     */
    var prefSectionMap     = linkedMapOf<String, ArrayList<YLShopCell>>()   //都道府県順
    var analytics          = YLAnalyticsScreen()
    var designConfig       = YLShopData.DesignConfig()

    /**
     * Reset to null in onCleared, so a later access to coroutineScope creates a fresh scope.
     */
    private var scope      = null as CoroutineScope?
    val coroutineScope: CoroutineScope
        get() = scope ?: CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).apply {
            scope = this
        }


    //Methods-----------------------------------------------------------------------------------------------------------------
    fun createFavoriteSectionCells(): List<YLShopCell> {
        // Keeps allCells order and caches the result in favoriteCells, which getSectionCells
        // returns for the Favorite section.
        val cells = mutableListOf<YLShopCell>()
        allCells.forEach { if(it.isFavorite) cells.add(it) }
        favoriteCells = cells
        return cells
    }

    fun createNearestSectionCells(): List<YLShopCell> {
        return if(location != null) {
            // Caps the list at MAX_NEAR_CELL_SIZE, so 8 nearest cells give the first 5 and 3 give
            // all 3. If renderCells has not run yet, the result is empty even with a location.
            val nearestCellSize = if(nearestCells.size < MAX_NEAR_CELL_SIZE) { nearestCells.size } else { MAX_NEAR_CELL_SIZE }
            nearestCells.subList(0, nearestCellSize)
        }else listOf()
    }

    fun getPrefSectionCells(): List<YLShopCell> {
        val cells  = mutableListOf<YLShopCell>()
        // Map insertion order, set in renderCells, decides the order of the flattened list.
        prefSectionMap.entries.forEach { entry ->
            if(entry.value.isNotEmpty())
                cells.addAll(entry.value)
        }
        return cells
    }

    fun getSectionCells(cell: YLShopListCell) = when(cell.sectionType) {
        Nearest  -> { nearestCells  }
        // Returns null when the cell's prefecture is not a key in prefSectionMap.
        Pref     -> { prefSectionMap[cell.prefecture] }
        Favorite -> { favoriteCells }
    }

    /**
     * True only with more than one shop and when the transition type is Map.
     */
    fun isSearchIconVisible() = allCells.size > 1 && mapTransitionType == Map
    override fun onCleared() {
        super.onCleared()
        // Cancels every coroutine launched by this view model, including pending favorite updates.
        coroutineScope.cancel()
        scope = null
    }



    /**
     * 店舗の詳細データを取得する
     */
    fun reloadDetailData(requestUrl: String) {
        // Runs on Dispatchers.Main.immediate, so callbacks reach the view on the main thread.
        coroutineScope.launch {
            Log.e(TAG, "reloadDetailData()")
            // Online state is read before the request and checked only when the request succeeds.
            val isOnline = YLNetworkUtil.isOnline(getApplication())

            val ids = favoriteUseCase.getFavoriteIds().getOrNull()
            // Without favorite IDs the request is never made, and only the detail error snackbar
            // is shown.
            if (ids == null) {
                Log.e(TAG, "Could not get favorite data.")
                callBack?.showDetailErrorSnackbar()
                return@launch
            }
            shopUseCase.reloadDetailData(requestUrl, ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { data ->
                        Log.e(TAG, "reloadDetailData()  onSuccess")
                        if( !isOnline ) {
                            callBack?.showNetworkWarning()
                        }
                        // Only the background color is kept here; the detail data itself goes
                        // straight to the callback.
                        contentBackgroundColor = data.designConfig.contentBackgroundColor
                        callBack?.setDetailData(data)
                    },
                    {
                        Log.e(TAG, it.message ?: "reloadDetailData()  onFailure")
                        callBack?.showDetailErrorSnackbar()
                    }
                )
        }
    }

    fun reloadListData(requestUrl : String) {
        coroutineScope.launch {
            Log.e(TAG, "reloadData()")
            val isOnline = YLNetworkUtil.isOnline(getApplication())
            val ids = favoriteUseCase.getFavoriteIds().getOrNull()
            if (ids == null) {
                Log.e(TAG, "Could not get favorite data.")
                callBack?.showListErrorSnackbar()
                return@launch
            }
            // List requests take the same favorite ID check, but failures show the list snackbar
            // instead.
            shopUseCase.reloadListData(requestUrl, ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { data ->
                        Log.e(TAG, "reloadData()  onSuccess")
                        if( !isOnline ) {
                            callBack?.showNetworkWarning()
                        }
                        // All fields are stored before finishedRequest is set, so renderCells sees
                        // a complete data set.
                        signature     = data.signature
                        analytics     = data.analytics
                        screenNameId  = data.id
                        designConfig  = data.designConfig
                        contentBackgroundColor = data.designConfig.contentBackgroundColor
                        allCells      = data.cells
                        finishedRequest= true
                        renderCells()
                    },
                    {
                        Log.e(TAG, it.message ?: "reloadData()  onFailure")
                        callBack?.showListErrorSnackbar()
                    },
                    {
                    }
                )
        }
    }


    fun renderCells() {
        if(finishedGetLocation && finishedRequest) {
            // Clears signature, the value kept for update checks, when cached data has a location
            // but no nearest list built yet.
            if(isCache && location != null && nearestCells.isEmpty()) signature = ""

            if(isCache) {
                // Launched without waiting, so favorite flags may be updated after cells.value has
                // been set below.
                coroutineScope.launch {
                    reflectFavorite()
                }
            }
            Log.e(TAG, "[renderCells] ${cells.toString()}")
            //最寄り順 更新
            location?.let { sLocation ->
                allCells.forEach { cell->
                    cell.latLng?.let { sLatLng ->
                        val results = FloatArray(3)
                        // Writes metres into results[0]; distance is stored in km. For example,
                        // 750 m gives 0.75 km and 2500 m gives 2.5 km.
                        Location.distanceBetween(sLocation.latitude, sLocation.longitude, sLatLng.latitude, sLatLng.longitude, results)
                        cell.distance = results[0] / 1000

                        // Beyond 100 km a cell gets a distance but its distanceString is not
                        // assigned.
                        if(cell.distance!! < MAX_DISPLAY_DISTANCE) {
                            //距離のTextの作成
                            cell.distanceString = when {
                                // Under 1 km the raw metres are shown, so 750 m becomes "750.0 m"
                                // and 2500 m becomes "2.5 km".
                                cell.distance!! < 1 -> "%.1f m".format(results[0])
                                else              -> "%.1f km".format(cell.distance)
                            }
                        }
                    }
                }
                // Cells without coordinates have a null distance and are sorted to the end.
                nearestCells = allCells.sortedWith(compareBy(nullsLast()) { it.distance })
            }

            //都道府県順の作成
            prefSectionMap = linkedMapOf()
            val sectionMap = linkedMapOf<String, ArrayList<YLShopCell>>()
            // Seeds sections in the order of the comma-separated resource string; prefectures
            // missing from it follow in first-seen order.
            getApplication<Application>().getString(R.string.prefs_sort).split(",").forEach {
                sectionMap[it] = arrayListOf()
            }
            allCells.forEach { cell ->
                if(!sectionMap.containsKey(cell.prefecture))
                    sectionMap[cell.prefecture] = arrayListOf()
                sectionMap[cell.prefecture]?.add(cell)
            }
            if( sectionMap.containsKey("") ) {
                // Removing and re-inserting the empty-prefecture group moves it to the end of the
                // LinkedHashMap.
                val unRegisteredCells = sectionMap.remove("")
                unRegisteredCells?.let {
                    sectionMap[""] = it
                }
            }
            // Seeded prefectures with no shops are dropped here.
            sectionMap.forEach { prefName ->
                if(prefName.value.isNotEmpty())
                    prefSectionMap[prefName.key] = prefName.value
            }
            cells.value = if(location != null) nearestCells
                          else                 getPrefSectionCells()
        }
    }
    /**
     * お気に入り登録を行う
     * @param favoriteId: お気に入り登録するセルのID
     * @param isFavorite: trueの場合お気に入り
     */
    fun setFavorite(favoriteId: String, isFavorite: Boolean, category: String?, label: String?) {
        coroutineScope.launch {
            // The cell and the callbacks are updated only after storage reports success, so the UI
            // never shows a favorite state that failed to save.
            favoriteUseCase.setFavorite(favoriteId, isFavorite)
                .onSuccess {
                    // 成功の場合のみセルのisFavoriteを更新
                    allCells.find { it.id == favoriteId }?.let {
                        it.isFavorite = isFavorite
                    }
                    callBack?.finishFavorite(favoriteId, isFavorite)
                    callBack?.sendEventForShopFavorite(category, label, isFavorite)
                }
                .onFailure { throwable ->
                    Log.e(TAG, throwable.message ?: "Favorite onFailure")
                    // Any favorite-saving failure shows the network warning, whatever the cause.
                    callBack?.showNetworkWarning()
                }
        }
    }


    /**
     * お気に入りの更新(ローカルとお気に入りIDとの同期)
     */
    private suspend fun reflectFavorite() {
        // Only runs from renderCells when isCache is true; on failure the cells keep their current
        // flags.
        Log.e(TAG, "[reflectFavorite]")
        // Each cell's flag is set from whether its ID is among the stored favorite IDs.
        favoriteUseCase.getFavoriteIds().onSuccess { favoriteIds ->
            allCells.forEach { cell ->
                cell.isFavorite = favoriteIds.contains(cell.id)
            }
            Log.e(TAG, "[reflectFavorite]")
        }.onFailure {
            Log.e(TAG, "Could not get favorite data.")
        }
    }



    /**
     * Implemented by the view. Every call goes through callBack?., so events are dropped while it
     * is null.
     */
    interface CallBack {
        fun setDetailData(detailData: YLShopDetailData)
        fun finishFavorite(favoriteId: String, isFavorite: Boolean)
        fun showListErrorSnackbar()
        fun showDetailErrorSnackbar()
        fun showNetworkWarning()
        fun sendEventForShopFavorite(category: String?, label: String?, isFavorite: Boolean)
    }


    companion object {
        const val MAX_DISPLAY_DISTANCE    = 100.0     //距離を表示する最大値(km)
        /**
         * Used by createNearestSectionCells to cap how many nearest shops it returns.
         */
        const val MAX_NEAR_CELL_SIZE      = 5         //近い順に先頭に出す要素数
        private val TAG                   = YLShopViewModel::class.java.simpleName
    }
}
