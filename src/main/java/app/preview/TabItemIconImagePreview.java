/*
 * Wraps a call to TabItemKt.IconImage as a Function2 that holds the TabItemBluePrint and flags
 * given at construction. invoke casts its first argument to Composer and ignores its second. It
 * then calls IconImage with the stored blueprint, that Composer, and the stored $$changed with its
 * lowest bit set, run through updateChangedFlags.
 */
package app.preview;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import li.yapp.sdk.core.presentation.view.composable.TabItemKt;
import li.yapp.sdk.core.presentation.view.model.TabItemBluePrint;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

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
    int flags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
    TabItemKt.IconImage($tabItemBluePrint, currentComposer, flags);
    return Unit.INSTANCE;
  }
}
