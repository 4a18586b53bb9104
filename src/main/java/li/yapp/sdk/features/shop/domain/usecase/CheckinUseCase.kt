package li.yapp.sdk.features.shop.domain.usecase

import li.yapp.sdk.features.shop.data.CheckinRepository
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData

class CheckinUseCase(
    private val repository: CheckinRepository
) {

    /**
     * リポジトリ経由でチェックインする
     * @param id 店舗のID
     * @param latitude 現在地の緯度
     * @param longitude 現在地の経度
     * @return Result<List<CheckinShopData>>
     */
    suspend fun checkin(id: String, latitude: Double, longitude: Double): Result<List<CheckinShopData>> {
        // Coordinates are passed to the repository as decimal strings from Double.toString, so
        // very small or large values may appear in exponent form.
        return repository.checkin(id, latitude.toString(), longitude.toString())
    }

}
