package app.preview;

import androidx.datastore.preferences.protobuf.k1_2;

import f0.Composer;

import li.yapp.sdk.core.presentation.view.composable.LoadingScreenKt;

import ii.Unit;

import ui.Function2;

import vi.Lambda;

/**
 * Composable preview entry point that delegates to the loading screen preview.
 */
public final class LoadingScreenPreview extends Lambda implements Function2 {
  public final int $$changed;

  public LoadingScreenPreview(int changed) {
    super(2);
    this.$$changed = changed;
  }

  @Override
  public final Object invoke(Object composer, Object changedFlags) {
    LoadingScreenKt._access$Preview((Composer) composer, k1_2.V($$changed | 1));
    return Unit.INSTANCE;
  }
}
