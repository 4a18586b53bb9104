/*
 * Reacts to each new list of shop cells by refreshing the fragment's detail navigation bar and
 * then handing the cells, with the model's signature, to the fragment's map.
 */
package li.yapp.sdk.features.shop.presentation.view

import li.yapp.sdk.features.shop.domain.entity.YLShopCell as Cell
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel

class CellsListener(
    private val fragment: YLShopFragment,
    private val model: YLShopViewModel
) : Function1<List<Cell>?, Unit> {

    override fun invoke(
        cells: List<Cell>?
    ) {
        // A null list is ignored, leaving bar and map as they were.
        if (cells != null) {
            fragment.setupDetailNavigationBar(
            )

            fragment.mapFragment.setCells(
                cells,
                model.signature
            )
        }
    }
}
