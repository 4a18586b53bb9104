/*
 * One click listener class serves several screens: the int passed in picks the action, and target
 * is cast to the type that action expects. 0 restarts the app from the main activity and dismisses
 * its snackbar, 1 returns a multiple-selection result, 2 launches a favorite-status change in the
 * view model's scope, 3 opens this app's system settings page, and any other value opens the shop
 * list dialog. Pairing an action with a target of the wrong type throws ClassCastException when
 * the view is clicked, not when the listener is built.
 */
package li.yapp.sdk.core.presentation.view;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import li.yapp.sdk.config.YLRouter;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchMultipleSelectionFragment;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.ChangeFavoriteStatusLambda;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputShopSelectComponentItem;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragmentChangeShopNavigationBarSearchButtonDataClosure1x1x1x1x2;
import li.yapp.sdk.features.shop.presentation.view.YLShopListFragment;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel;
import li.yapp.sdk.view.dialog.YLSlideFadeDialog;

public final class ViewActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; negative values and values above 3 all fall through to the shop
     * dialog case.
     */
    public final int actionType;
    /**
     * Each branch casts this without checking, so it must match the type that actionType expects.
     */
    public final Object target;

    public ViewActionClickListener(int i, Object obj) {
        this.actionType = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (actionType) {
            case 0:
                YLMainActivity activity = (YLMainActivity) target;
                YLRouter.Companion.restartApp(activity);
                // Read after the restart is requested; when no snackbar is held the field is null
                // and nothing is dismissed.
                BaseTransientBottomBar bar = activity.snackbar;
                if (bar != null) {
                    bar.dismiss();
                    return;
                }
                return;
            case 1:
                YLValviLiaSearchMultipleSelectionFragment selectionFragment = (YLValviLiaSearchMultipleSelectionFragment) target;
                YLValviLiaSearchMultipleSelectionFragment.Companion selectionCompanion = YLValviLiaSearchMultipleSelectionFragment.Companion;
                selectionFragment.returnSelection();
                return;
            case 2:
                YLValviLiaDetailViewModel detailViewModel = (YLValviLiaDetailViewModel) target;
                YLValviLiaDetailViewModel.Companion detailCompanion = YLValviLiaDetailViewModel.Companion;
                // Launched in viewModelScope, so the coroutine is cancelled when the view model is
                // cleared, and the click handler returns without waiting for it.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(detailViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChangeFavoriteStatusLambda(detailViewModel));
                return;
            case 3:
                InputShopSelectComponentItem item = (InputShopSelectComponentItem) target;
                int stability = InputShopSelectComponentItem.$stable;
                // The data URI is "package:" followed by the running app's own package name, so
                // the settings screen opens on this app's details.
                item.getActivity().startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + item.getActivity().getPackageName())));
                return;
            default:
                YLShopFragment shopFragment = (YLShopFragment) target;
                YLShopFragment.Companion shopCompanion = YLShopFragment.Companion;
                // Only the first click opens a dialog: while slideFadeDialog holds one, later
                // clicks in this branch do nothing.
                if (shopFragment.slideFadeDialog == null) {
                    YLShopViewModel viewModel = shopFragment.getViewModel();
                    FragmentManager requireFragmentManager = shopFragment.requireFragmentManager();
                    YLSlideFadeDialog dialog = YLSlideFadeDialog.Companion.newInstance(viewModel.getDesignConfig().getContentBackgroundColor());
                    // The list gets favorite, nearest and pref section cells plus the design
                    // config, and the shop fragment becomes its callback.
                    YLShopListFragment listFragment = YLShopListFragment.Companion.newInstance(viewModel.createFavoriteSectionCells(), viewModel.createNearestSectionCells(), viewModel.getPrefSectionCells(), viewModel.getDesignConfig());
                    listFragment.setCallBack(shopFragment);
                    dialog.setFragment(listFragment);
                    dialog.setCallBack(new YLShopFragmentChangeShopNavigationBarSearchButtonDataClosure1x1x1x1x2(shopFragment));
                    // The empty tag means the dialog cannot be looked up later by tag; the
                    // fragment keeps its own reference instead.
                    dialog.show(requireFragmentManager, "");
                    // Stored after show, so the null check above blocks a second dialog on later
                    // clicks.
                    shopFragment.slideFadeDialog = dialog;
                    return;
                }
                return;
        }
    }
}
