/*
 * Acts as a no-argument callback that sets a grid cell's favorite switch from the cell's
 * isFavorite value as read at call time, not at construction.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import li.yapp.sdk.databinding.CellValviLiaListGridBinding
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCell

internal class FavoriteSwitchUpdater(
    private val binding: CellValviLiaListGridBinding,
    private val cell: YLValviLiaCell,
) : () -> Unit {
    override fun invoke() = binding.favorite.changeSwitchStatus(cell.isFavorite)
}
