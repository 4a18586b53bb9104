/*
 * Toggles a grid cell's favorite state on click. It asks the list view model to set the opposite
 * of the cell's current state, sending the cell's favorite id and a FavoriteSwitchUpdater built
 * from the cell and its binding.
 */
package app.valvilia.search;

import android.view.View;

import li.yapp.sdk.databinding.CellValviLiaListGridBinding;
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCell;
import li.yapp.sdk.features.valvilia.presentation.view.FavoriteSwitchUpdater;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment;

public final class FavoriteClickListener implements View.OnClickListener {
    public final YLValviLiaCell cell;
    public final CellValviLiaListGridBinding binding;
    public final YLValviLiaListFragment fragment;

    public FavoriteClickListener(YLValviLiaListFragment fragment, YLValviLiaCell cell, CellValviLiaListGridBinding binding) {
        this.fragment = fragment;
        this.cell = cell;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        YLValviLiaListFragment fragment = this.fragment;
        YLValviLiaCell cell = this.cell;
        CellValviLiaListGridBinding binding = this.binding;
        // The new state is derived from the cell when the click happens. For example, a cell whose
        // isFavorite is true sends false.
        fragment.getViewModel().changeFavoriteStatus(cell.getFavoriteId(), !cell.isFavorite(), new FavoriteSwitchUpdater(binding, cell));
    }
}
