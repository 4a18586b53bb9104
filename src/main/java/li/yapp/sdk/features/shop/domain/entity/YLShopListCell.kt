/*
 * Holds one shop row for a sectioned list screen. convertCell copies a YLShopCell's fields into a
 * new row, puts each of its list colours into a new LiveData holder, and adds the section index,
 * section type and click callback. A click reaches whoever built the row through onShopCellClick,
 * which passes the row itself to the stored callback.
 */
package li.yapp.sdk.features.shop.domain.entity

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng

/**
 * Defaults leave sectionIndex at -1 and callback null until convertCell fills them in.
 */
data class YLShopListCell (
    var id: String = "",
    var name: String = "",
    var summary: String = "",
    var info: String = "",
    var address: String = "",
    var prefecture: String = "",
    var tags: List<YLShopCell.YLShopTag> = mutableListOf(),
    var showFavorite: Boolean = false,
    var isFavorite: Boolean = false,
    var latLng: LatLng? = null,
    var distanceString: String = "",
    var designConfig: DesignConfig = DesignConfig(),
    var sectionIndex: Int = -1,
    var sectionType: SectionType = SectionType.Nearest,
    var callback: Callback? = null
) {
    enum class SectionType {
        Nearest,
        Favorite,
        Pref
    }

    companion object {
        /**
         * Each call builds its own DesignConfig, so rows never share colour holders. Assigning
         * .value on LiveData must happen on the main thread.
         */
        fun convertCell(cell: YLShopCell, sectionIndex: Int, sectionType: SectionType, callback: Callback): YLShopListCell {
            val config = DesignConfig()
            config.listBackgroundColor.value = cell.designConfig.listBackgroundColor
            config.listNameColor.value = cell.designConfig.listNameColor
            config.listInfoColor.value = cell.designConfig.listInfoColor
            config.listDistanceColor.value = cell.designConfig.listDistanceColor
            config.listFavoriteColor.value = cell.designConfig.listFavoriteColor
            config.listBorderColor.value = cell.designConfig.listBorderColor
            return YLShopListCell(
                id = cell.id,
                name = cell.name,
                summary = cell.summary,
                info = cell.info,
                address = cell.address,
                prefecture = cell.prefecture,
                tags = cell.tags,
                showFavorite = cell.showFavorite,
                isFavorite = cell.isFavorite,
                latLng = cell.latLng,
                distanceString = cell.distanceString,
                designConfig = config,
                sectionIndex = sectionIndex,
                sectionType = sectionType,
                callback = callback
            )
        }
    }

    /**
     * Implemented by the code that owns the list, so it learns which row, with its section index
     * and type, was tapped.
     */
    interface Callback {
        fun onShopCellClick(cell: YLShopListCell)
    }

    /**
     * Does nothing when no callback was set.
     */
    fun onShopCellClick() {
        callback?.onShopCellClick(this)
    }

    /**
     * Each colour starts empty, and views observing a holder update when a value is assigned to
     * it.
     */
    data class DesignConfig (
        val listBackgroundColor: MutableLiveData<Int> = MutableLiveData(),
        val listNameColor: MutableLiveData<Int> = MutableLiveData(),
        val listInfoColor: MutableLiveData<Int> = MutableLiveData(),
        val listDistanceColor: MutableLiveData<Int> = MutableLiveData(),
        val listFavoriteColor: MutableLiveData<Int> = MutableLiveData(),
        val listBorderColor: MutableLiveData<Int> = MutableLiveData()
    )
}
