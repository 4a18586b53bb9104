package app.preview;

import androidx.datastore.preferences.protobuf.k1_2;

import f0.Composer;

import li.yapp.sdk.core.presentation.view.composable.BasicTextButtonKt;

import ii.Unit;

import ui.Function2;

import vi.Lambda;

/**
 * Composable preview entry point that delegates to the small text button preview.
 */
public final class SmallTextButtonPreview extends Lambda implements Function2 {
  public final int $$changed;

  public SmallTextButtonPreview(int changed) {
    super(2);
    this.$$changed = changed;
  }

  @Override
  public final Object invoke(Object composer, Object changedFlags) {
    BasicTextButtonKt._access$TextSmallTextButton((Composer) composer, k1_2.V($$changed | 1));
    return Unit.INSTANCE;
  }
}
