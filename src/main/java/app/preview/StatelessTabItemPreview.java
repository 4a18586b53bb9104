/*
 * Wraps TabItemKt.TestStatelessTabItem as a Function2. invoke casts its first argument to
 * Composer, ignores the second, and instead passes the stored $$changed, with its lowest bit set,
 * through updateChangedFlags.
 */
package app.preview;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import li.yapp.sdk.core.presentation.view.composable.TabItemKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class StatelessTabItemPreview extends Lambda implements Function2 {
  public final int $$changed;

  public StatelessTabItemPreview(int changed) {
    super(2);
    this.$$changed = changed;
  }

  @Override
  public final Object invoke(Object composer, Object changedFlags) {
    TabItemKt.TestStatelessTabItem((Composer) composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
    return Unit.INSTANCE;
  }
}
