package app.preview;

import androidx.datastore.preferences.protobuf.k1_2;

import f0.Composer;

import li.yapp.sdk.core.presentation.view.composable.TabItemKt;
import li.yapp.sdk.core.presentation.view.model.TabItemBluePrint;

import ii.Unit;

import ui.Function2;

import vi.Lambda;

/**
 * Composable preview entry point for a tab item's icon image. It keeps the blueprint captured at
 * construction so each recomposition renders the same item.
 */
public final class TabItemIconImagePreview extends Lambda implements Function2 {
  public final TabItemBluePrint $tabItemBluePrint;
  public final int $$changed;

  public TabItemIconImagePreview(TabItemBluePrint tabItemBluePrint, int changed) {
    super(2);
    this.$tabItemBluePrint = tabItemBluePrint;
    this.$$changed = changed;
  }

  @Override
  public final Object invoke(Object composer, Object changedFlags) {
    Composer currentComposer = (Composer) composer;
    int flags = k1_2.V($$changed | 1);
    TabItemKt._access$IconImage($tabItemBluePrint, currentComposer, flags);
    return Unit.INSTANCE;
  }
}
