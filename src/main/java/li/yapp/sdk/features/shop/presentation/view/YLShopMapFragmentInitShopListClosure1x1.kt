/*
 * Implements the map fragment's CallBack by passing favorite taps and card taps, with their
 * arguments unchanged, to the same-named fragment methods.
 */
package li.yapp.sdk.features.shop.presentation.view

class YLShopMapFragmentInitShopListClosure1x1(private val fragment: YLShopMapFragment) : YLShopMapFragment.CallBack {

    override fun favoriteClick(favoriteId: String, isFavorite: Boolean, tapType: String?, shopId: String?) {
        fragment.favoriteClick(favoriteId, isFavorite, tapType, shopId)
    }

    override fun onCardTap() {
        fragment.onCardTap()
    }
}
