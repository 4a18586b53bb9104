/*
 * Supplies one shared Function0, INSTANCE, whose invoke does nothing and returns Unit, so callers
 * can pass a no-op callback without allocating one.
 */
package app.preview;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class TabItemPreviewContent extends Lambda implements Function0 {
    public static final TabItemPreviewContent INSTANCE
        = new TabItemPreviewContent();

  public TabItemPreviewContent() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }
}
