/*
 * Holds the observable state of a shop card in a list, filled by setCell from a YLShopDetailData.
 * Text and visibility live in LiveData fields, while tags, favourite state and analytics are plain
 * properties. Colours go into a DesignConfig that is built once, from the first data. There is no
 * callback and no detail step, so setCell never fills images, and cardElevation keeps its 0f
 * default within this class.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import android.location.Location
import android.view.View
import androidx.lifecycle.MutableLiveData
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLLink

public class YLShopListCardViewModel(
    private val applicationConfig: Map<String, String>
) {

    /**
     * 현재 위치
     */
    public var location: Location? = null

    /**
     * 현재 좋아요 상태 값
     */
    public var isFavorite: Boolean = false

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
    private val shopSummary: MutableLiveData<String> = MutableLiveData()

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
     * 카드 elevation
     */
    public var cardElevation: MutableLiveData<Float> = MutableLiveData<Float>()
        .apply { value = 0f }

    /**
     * 현재 표시 중인 상점 ID
     */
    public var shopId: String = ""

    /**
     * 컬러
     */
    public val designConfig: MutableLiveData<DesignConfig> = MutableLiveData()

    /**
     * Keeps each card colour as its own LiveData for separate binding. setCell fills them once and
     * never updates them afterwards.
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

    /**
     * Must run on the main thread because it assigns MutableLiveData.value. Unlike the detail
     * card's setCell, it stores no coordinates or images, and it always replaces analyticsEvent.
     */
    public fun setCell(data: YLShopDetailData) {
        data.toString()
        // 거리는 다른 상점으로 바뀐 경우에만 갱신
        if (shopId != data.id) {
            // Updated only when the shop id changes. For example, "350m" is shown as "(350m)", and
            // a missing distance clears the text.
            shopDistance.value = if (data.distanceString.isNotEmpty()) "(${data.distanceString})" else ""
        }
        val designConfig = data.designConfig
        // Only the first data sets the colours. Data for later shops with other colours leaves
        // this config as it was.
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

        // Stored after the distance check, so the next call compares its id against this shop.
        shopId = data.id
        shopName.value = data.name
        shopSummary.value = data.summary
        shopAddress.value = data.address
        shopDescription.value = data.description
        // VISIBLE or GONE, so the favourite control takes no space when the data hides it.
        showFavorite.value = if (data.showFavorite) View.VISIBLE else View.GONE
        isFavorite = data.isFavorite
        tags = data.tags
        data.latLng
        // Assigned without a null check. If a card is reused for a shop with no event, the
        // previous event is dropped.
        analyticsEvent = data.analyticsEvent
    }

    public companion object
}
