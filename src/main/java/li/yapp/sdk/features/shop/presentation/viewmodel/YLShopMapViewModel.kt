/*
 * Keeps the state behind a shop map screen: the shop items as LiveData, the selected index, zoom,
 * view visibilities and background colours. setCells works out an initial camera box from the
 * first shop and its nearest pinned shops, then publishes the items after useCase.sortCells has
 * ordered them. Marker removal, lookups and favourite changes all act on whatever list cells holds
 * at that moment. The Factory builds the model around a supplied use case.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import android.graphics.Color
import android.location.Location
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.domain.usecase.YLShopMapUseCase
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

class YLShopMapViewModel(
    private val useCase: YLShopMapUseCase
) : ViewModel() {

    val cells = MutableLiveData<List<YLShopDetailData>>()

    var currentIndex = 0

    val defaultZoomLevel = ZOOM_LEVEL
    var zoomLevel = defaultZoomLevel

    var signature: String = ""

    var initialBounds: LatLngBounds? = null

    /**
     * The map starts hidden while the shop list starts shown.
     */
    var mapVisibility = MutableLiveData<Int>(View.INVISIBLE)
    var emptyMessageVisibility = MutableLiveData<Int>(View.GONE)
    var shopListVisibility = MutableLiveData<Int>(View.VISIBLE)

    val fakeViewBackgroundColor = MutableLiveData<Int>()

    fun setShopListVisibility(visible: Boolean) {
        shopListVisibility.value = if (visible) View.VISIBLE else View.GONE
    }

    var designConfig = DesignConfig()

    /**
     * A missing key leaves the colour as it is, and Color.parseColor throws
     * IllegalArgumentException on a string it cannot parse.
     */
    fun setDesignConfig(applicationDesignConfig: Map<String, String>) {
        applicationDesignConfig["tableview-background-color"]?.let {
            designConfig.contentBackgroundColor.value = Color.parseColor(it)
        }
    }

    /**
     * Only the map markers are removed; the items stay in cells.
     */
    fun clearAllMarker() {
        for (i in cells.value.orEmpty()) {
            i.marker?.remove()
        }
    }

    /**
     * Returns null while cells is unset, and throws if position is out of range.
     */
    fun getCell(position: Int) = cells.value?.get(position)

    val currentCell get() = cells.value?.get(currentIndex)

    /**
     * Gives -1 both when no id matches and when cells is unset.
     */
    fun getIndex(id: String) = cells.value?.indexOfFirst { it.id == id } ?: -1

    fun setCells(cells: List<YLShopCell>, index: Int = 0) {
        cells.toString()
        initialBounds = null
        if (cells.isNotEmpty()) {
            val start = cells[0].latLng

            // Bounds are only built when the first shop has a location and there are at least two
            // shops.
            if (start != null && cells.size > 1) {
                // The first shop's own point sits in pins at distance zero, so it sorts first and
                // counts toward the pins taken.
                val pins = cells.mapNotNull { it.latLng }

                // 가장 가까운 핀 4개 선택
                val closestPins = pins
                    .sortedBy { cell ->
                        val results = FloatArray(1)
                        Location.distanceBetween(
                            start.latitude, start.longitude,
                            cell.latitude, cell.longitude,
                            results
                        )
                        results[0]
                    }
                    .take(minOf(4, cells.size - 1))

                // 중심점으로부터 최대 거리 계산
                val maxLatDiff =
                    closestPins.maxByOrNull { kotlin.math.abs(it.latitude - start.latitude) }?.latitude
                        ?: closestPins[0].latitude
                // Like the latitude above, this holds the farthest pin's coordinate rather than a
                // difference.
                val maxLngDiff =
                    closestPins.maxByOrNull { kotlin.math.abs(it.longitude - start.longitude) }?.longitude
                        ?: closestPins[0].longitude

                // 중심점과 동일한 거리의 경계 생성
                val southwest = LatLng(
                    if (maxLatDiff < start.latitude) maxLatDiff else start.latitude - (maxLatDiff - start.latitude),
                    if (maxLngDiff < start.longitude) maxLngDiff else start.longitude - (maxLngDiff - start.longitude)
                )
                // The box mirrors the farthest pin around the first shop: with a start latitude of
                // 35.00 and a farthest latitude of 35.02, the latitudes run from 34.98 to 35.02.
                val northeast = LatLng(
                    if (start.latitude < maxLatDiff) maxLatDiff else start.latitude + (start.latitude - maxLatDiff),
                    if (start.longitude < maxLngDiff) maxLngDiff else start.longitude + (start.longitude - maxLngDiff)
                )

                initialBounds = LatLngBounds(southwest, northeast)
            }
            // The colour comes from the first shop as passed in, before sorting.
            fakeViewBackgroundColor.value = cells[0].designConfig.detailBackgroundColor
            currentIndex = index
            this.cells.value = useCase.sortCells(cells)
        }
    }

    fun setFavorite(favoriteId: String, isFavorite: Boolean) {
        // The item is changed in place without assigning cells.value, so observers of cells get no
        // update.
        cells.value?.find { it.id == favoriteId }?.isFavorite = isFavorite
    }

    data class DesignConfig(
        val contentBackgroundColor: MutableLiveData<Int> = MutableLiveData()
    )

    class Factory(private val useCase: YLShopMapUseCase) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // A new YLShopMapViewModel is returned whatever modelClass asks for.
            modelClass.toString()
            return YLShopMapViewModel(useCase) as T
        }

        companion object
    }

    companion object {
        private const val ZOOM_LEVEL = 13.0f
    }
}
