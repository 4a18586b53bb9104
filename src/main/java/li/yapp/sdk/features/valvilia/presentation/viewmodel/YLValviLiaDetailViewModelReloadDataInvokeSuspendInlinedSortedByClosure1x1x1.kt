/*
 * Orders ProductInfo.Image values by their priority, in ascending order.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import li.yapp.sdk.features.valvilia.domain.entity.components.ProductInfo

/**
 * 商品画像の優先度を比較する
 */
internal class YLValviLiaDetailViewModelReloadDataInvokeSuspendInlinedSortedByClosure1x1x1<T> : Comparator<T> {

    /**
     * Casts both arguments, so non-Image values throw; priorities 1 and 3 give a negative result,
     * putting 1 first.
     */
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as ProductInfo.Image).priority, (o2 as ProductInfo.Image).priority)
    }
}
