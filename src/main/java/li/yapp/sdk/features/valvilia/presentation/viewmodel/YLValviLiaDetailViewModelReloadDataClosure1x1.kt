/*
 * Pushes a loaded product detail, the list of favorite IDs and an appearance into the view model's
 * observable fields and cart URLs, then reports the screen and asks the callback to redraw. The
 * scope it is given is never used.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import android.graphics.Color
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaDetailData

class YLValviLiaDetailViewModelReloadDataClosure1x1(
    private val model: YLValviLiaDetailViewModel,
    private val data: YLValviLiaDetailData,
    private val favoriteIds: List<String>,
    private val appearance: DetailViewAppearance?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        model.callBack.sendScreen(
            "${model.contentName}- ${data.product.name}：${data.product.id}",
            data.favoriteId
        )
        val isSale = data.product.status.isSale
        model.itemData.value = data.product
        // The sale price is shown only when the product is on sale and has a sale price; otherwise
        // the regular price text is used.
        model.itemPrice.value = when {
            isSale && data.product.salePrice != null -> data.product.salePrice?.text
            else -> data.product.price.text
        }
        model.priceColor.value = when {
            isSale -> Color.parseColor("#FF4E64")
            else -> Color.parseColor("#555555")
        }
        model.favoriteId = data.favoriteId
        // The check reads favoriteId back from the model, so it must follow the assignment just
        // above.
        model.isFavorite.value = favoriteIds.contains(model.favoriteId)
        model.cartUrl = data.cartUrl
        model.cartAddUrl = data.cartAddUrl
        val images = data.product.images.sortedWith(YLValviLiaDetailViewModelReloadDataInvokeSuspendInlinedSortedByClosure1x1x1())

        model.cautionMessage.value = data.product.comment

        // A null appearance throws here, after every field above has already been updated.
        model.callBack.refreshView(
            data.product, data.taxText, images,
            data.colorVariationList, data.sizeVariationList, data.variationList,
            appearance
                ?: throw IllegalStateException()
        )
    }
}
