/*
 * Creates a new YLValviLiaCategoryViewModel for each call, passing the given callback straight to
 * its constructor with no other dependencies.
 */
package app.di.component;

import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryViewModel;

public final class ValviLiaCategoryViewModelFactory
    implements YLValviLiaCategoryViewModel.Factory {

  @Override
  public YLValviLiaCategoryViewModel create(YLValviLiaCategoryViewModel.Callback callback) {
    return new YLValviLiaCategoryViewModel(callback);
  }
}
