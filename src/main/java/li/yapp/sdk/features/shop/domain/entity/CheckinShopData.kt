package li.yapp.sdk.features.shop.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 選択可能な施設を表すデータ
 *
 * @param title 施設名
 * @param transitionUrl 遷移URL
 * @param address 住所
 * @param analytics アナリティクスイベントに関するデータ
 */
@Parcelize
data class CheckinShopData(
    val title: String,
    val transitionUrl: String,
    val address: String,
    val analytics: AnalyticsEvent
) : Parcelable {

    /**
     * Parcelable, so the analytics event travels with its shop when CheckinShopData is passed in a
     * Bundle or Intent.
     */
    @Parcelize
    data class AnalyticsEvent(
        val category: String,
        val action: String,
        val label: String?,
        val value: Long?
    ) : Parcelable
}
