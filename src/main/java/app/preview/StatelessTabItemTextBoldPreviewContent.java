/*
 * Supplies one shared Function0, INSTANCE, whose invoke does nothing and returns Unit, letting
 * callers pass a no-op callback without creating a new object each time.
 */
package app.preview;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StatelessTabItemTextBoldPreviewContent extends Lambda implements Function0 {
    public static final StatelessTabItemTextBoldPreviewContent INSTANCE
        = new StatelessTabItemTextBoldPreviewContent();

  public StatelessTabItemTextBoldPreviewContent() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }
}
