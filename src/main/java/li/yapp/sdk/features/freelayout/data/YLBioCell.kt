package li.yapp.sdk.features.freelayout.data

import li.yapp.sdk.model.gson.YLLink

/**
 * Common contract for every cell shown in a free-layout list.
 */
interface YLBioCell {
    /**
     * 셀의 기본 뷰타입
     */
    val itemViewType: Int

    /**
     * 셀의 너비 비율 (1f가 100%, 0.5f는 50%, ...)
     */
    var widthFraction: Float

    /**
     * 셀의 영상 URL
     */
    val videoUrl: String

    /**
     * 셀의 영상 타입
     */
    val videoType: String

    /**
     * 영상의 루프 여부
     */
    val isVideoLoop: Boolean

    /**
     * 셀의 이미지 URL
     */
    val imageUrl: String

    /**
     * 셀의 외곽선 (있을시)
     */
    val border: Border?

    /**
     * 셀의 이미지 모서리
     */
    val imageCornerRadius: Float

    /**
     * 셀의 외형 정보
     */
    val cellAppearance: CellAppearance

    /**
     * 셀의 타이틀 (있을시)
     */
    val title: Text?

    /**
     * 셀의 설명 (있을시)
     */
    val body: Text?

    /**
     * 셀의 부속요소 (있을시)
     */
    val accessory: Accessory?

    /**
     * 셀의 링크 (있을시)
     */
    val link: YLLink?
}
