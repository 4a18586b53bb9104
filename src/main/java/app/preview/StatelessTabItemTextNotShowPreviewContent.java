/*
 * Supplies one shared Function0, INSTANCE, whose invoke does nothing and simply returns Unit,
 * letting callers pass a no-op callback without creating a new object each time.
 */
package app.preview;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StatelessTabItemTextNotShowPreviewContent extends Lambda implements Function0 {
    public static final StatelessTabItemTextNotShowPreviewContent INSTANCE
        = new StatelessTabItemTextNotShowPreviewContent();

  public StatelessTabItemTextNotShowPreviewContent() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }
}
