/*
 * Converts shop cells into detail data one at a time with YLShopDetailData.convertCell, keeping
 * the input order.
 */
package li.yapp.sdk.features.shop.domain.usecase

import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData

class YLShopMapUseCase {

    fun sortCells(cells: List<YLShopCell>): List<YLShopDetailData> {
        val data = arrayListOf<YLShopDetailData>()
        cells.forEach {
            data.add(YLShopDetailData.convertCell(it))
        }
        return data
    }
}
