/*
 * Handles the outcome of a location lookup for YLShopFragment, where a null value means no
 * location was found.
 */
package li.yapp.sdk.features.shop.presentation.view;

import android.location.Location;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel;

/* Passes the found location to the view model and renders the shop cells. */
public final class LocationResultCallback extends Lambda implements Function1 {
    public final YLShopFragment fragment;

    public LocationResultCallback(YLShopFragment yLShopFragment) {
        // Arity 1 tells the Kotlin Lambda base class that invoke takes one argument.
        super(1);
        this.fragment = yLShopFragment;
    }

    @Override
    public final Object invoke(Object value) {
        Location location = (Location) value;
        YLShopFragment fragment = this.fragment;
        // A missing location shows a not-found message and does not call setLocation on the view
        // model.
        if (location == null) {
            fragment.showMessage(li.yapp.sdk.R.string.common_message_not_found_location);
        } else {
            fragment.getViewModel().setLocation(location);
        }
        // This runs for both outcomes, so the lookup is marked finished and the cells are rendered
        // even when no location was found.
        YLShopViewModel viewModel = fragment.getViewModel();
        viewModel.setFinishedGetLocation(true);
        viewModel.renderCells();
        return Unit.INSTANCE;
    }
}
