/*
 * Orders items cast to YLShopCell by nullable distance, leaving null handling and direction to the
 * supplied comparator.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import li.yapp.sdk.features.shop.domain.entity.YLShopCell

// MARK: - YLShopViewModel
class YLShopViewModelCreateNearestAllCellsLambdaLambdaInlinedCompareByClosure4x3x1<T>(val comparator: Comparator<Float?>) : Comparator<T> {
  override fun compare(o1: T, o2: T): Int {
    return comparator.compare((o1 as YLShopCell).distance, (o2 as YLShopCell).distance)
  }
}
