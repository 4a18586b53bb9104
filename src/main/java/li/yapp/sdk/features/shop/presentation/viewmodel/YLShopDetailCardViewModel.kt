/*
 * Holds the observable state of a shop detail card. setCell copies a YLShopDetailData into
 * LiveData fields and plain properties that a view can bind to, and CallBack carries the two
 * events that go outward. Colours are read once, into a DesignConfig, on the first setCell call.
 * When hasDetail is true, setCell also stores the images and cells and asks the callback to render
 * them. clickRouteButton passes the stored coordinates to the callback.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import android.location.Location
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLAnalyticsScreen
import li.yapp.sdk.model.gson.YLLink

public class YLShopDetailCardViewModel {

    /**
     * 현재 위치
     */
    public var location: Location? = null

    /**
     * 현재 좋아요 상태 값
     */
    public var isFavorite: Boolean = false

    /**
     * 현재 위도 경도
     */
    public var latLng: LatLng? = null

    /**
     * 콜백
     */
    public var callBack: CallBack? = null

    /**
     * 애널리틱스 스크린
     */
    public var analyticsScreen: YLAnalyticsScreen? = null

    /**
     * 애널리틱스 이벤트
     */
    public var analyticsEvent: YLAnalyticsEvent? = null

    /**
     * 상점명
     */
    public var shopName: MutableLiveData<String> = MutableLiveData()

    /**
     * 상점 요약
     */
    public var shopSummary: MutableLiveData<String> = MutableLiveData()

    /**
     * 주소
     */
    public var shopAddress: MutableLiveData<String> = MutableLiveData()

    /**
     * 상세페이지 설명
     */
    public var shopDescription: MutableLiveData<String> = MutableLiveData()

    /**
     * 거리
     */
    public var shopDistance: MutableLiveData<String> = MutableLiveData()

    /**
     * 버튼 영역 표시 여부
     */
    public var buttonContainerVisibility: MutableLiveData<Int> = MutableLiveData<Int>()
        .apply { value = View.GONE }

    /**
     * 태그
     */
    public var tags: List<YLShopCell.YLShopTag> = mutableListOf()

    /**
     * 좋아요 표시 여부
     */
    public var showFavorite: MutableLiveData<Int> = MutableLiveData<Int>()
        .apply { value = View.GONE }

    /**
     * 이미지 리스트
     */
    public var images: List<YLLink> = mutableListOf()

    /**
     * 이미지 리스트 표시 여부
     */
    public var imageListVisibility: MutableLiveData<Int> = MutableLiveData<Int>()
        .apply { value = View.GONE }

    /**
     * 셀 리스트
     */
    public var cells: List<YLShopJSON.Entry> = mutableListOf()

    /**
     * 상세화면 내부 visible
     */
    public var detailVisibility: MutableLiveData<Int> = MutableLiveData<Int>()
        .apply { value = View.GONE }

    /**
     * 로딩화면
     */
    public var progressVisibility: MutableLiveData<Int> = MutableLiveData<Int>()
        .apply { value = View.VISIBLE }

    /**
     * 현재 표시 중인 상점 ID
     */
    public var shopId: String = ""

    /**
     * 컬러
     */
    public val designConfig: MutableLiveData<DesignConfig> = MutableLiveData()

    /**
     * Keeps each card colour as its own LiveData so each can be bound separately. setCell fills
     * every field once, and nothing in this class updates them after that.
     */
    public class DesignConfig {
        public val contentBackgroundColor: MutableLiveData<Int> = MutableLiveData()

        public val backgroundColor: MutableLiveData<Int> = MutableLiveData()

        public val shopNameColor: MutableLiveData<Int> = MutableLiveData()

        public val shopAddressColor: MutableLiveData<Int> = MutableLiveData()

        public val shopDescriptionColor: MutableLiveData<Int> = MutableLiveData()

        public val shopDistanceColor: MutableLiveData<Int> = MutableLiveData()

        public val buttonColor: MutableLiveData<Int> = MutableLiveData()

        public val buttonImageColor: MutableLiveData<Int> = MutableLiveData()

        public val buttonTextColor: MutableLiveData<Int> = MutableLiveData()

        public val slideBarColor: MutableLiveData<Int> = MutableLiveData()
    }

    public fun clickRouteButton() {
        // Does nothing until setCell has stored coordinates, or when the data had none. The click
        // also reaches nothing while callBack is null.
        val latLng = latLng ?: return
        callBack?.clickRouteButton(latLng)
    }

    /**
     * Copies shop data into the observable fields. It assigns MutableLiveData.value, so it must
     * run on the main thread. A second call with the same id keeps the earlier distance text, and
     * the colours stay those of the first call.
     */
    public fun setCell(data: YLShopDetailData, hasDetail: Boolean = false) {
        data.toString()
        // 거리는 다른 상점으로 바뀐 경우에만 갱신
        if (shopId != data.id) {
            // Puts the distance in parentheses, so "1.2km" becomes "(1.2km)". When the data has no
            // distance, the text is cleared.
            shopDistance.value = if (data.distanceString.isNotEmpty()) "(${data.distanceString})" else ""
        }
        val designConfig = data.designConfig
        // Only the first data passed in sets the colours. A later shop with different colours
        // leaves this config unchanged.
        if (this.designConfig.value == null) {
            this.designConfig.value = DesignConfig().apply {
                contentBackgroundColor.value = designConfig.contentBackgroundColor
                // Every colour except the content background comes from the data's detail-prefixed
                // fields.
                backgroundColor.value = designConfig.detailBackgroundColor
                shopNameColor.value = designConfig.detailNameColor
                shopAddressColor.value = designConfig.detailAddressColor
                shopDescriptionColor.value = designConfig.detailDescriptionColor
                shopDistanceColor.value = designConfig.detailDistanceColor

                buttonColor.value = designConfig.detailButtonColor
                buttonImageColor.value = designConfig.detailButtonImageColor
                buttonTextColor.value = designConfig.detailButtonTextColor
                slideBarColor.value = designConfig.detailSlideBarColor
            }
        }

        // shopId is stored after the distance check above, so that check compares against the
        // previous shop.
        shopId = data.id
        shopName.value = data.name
        shopSummary.value = data.summary
        shopAddress.value = data.address
        shopDescription.value = data.description
        showFavorite.value = if (data.showFavorite) View.VISIBLE else View.GONE
        isFavorite = data.isFavorite
        tags = data.tags
        latLng = data.latLng
        // A null analyticsEvent in the data leaves the previous event in place.
        data.analyticsEvent?.let {
            analyticsEvent = it
        }

        // Without detail, images, cells and analyticsScreen keep whatever an earlier detailed call
        // set, and render is not called.
        if (!hasDetail) return
        images = data.images
        cells = data.cells
        analyticsScreen = data.analyticsScreen
        // render receives the same lists that were just stored in images and cells.
        callBack?.render(images, cells)
    }

    /**
     * The owner sets this through callBack. setCell calls render and clickRouteButton calls
     * clickRouteButton, and each call is skipped while callBack is null.
     */
    public interface CallBack {
        public fun render(images: List<YLLink>, cells: List<YLShopJSON.Entry>)
        public fun clickRouteButton(latLng: LatLng)
    }

    public companion object
}
