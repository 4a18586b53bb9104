/*
 * Supplies one shared Function0, INSTANCE, whose invoke does nothing and returns Unit, so callers
 * can pass a no-op callback without creating a new object.
 */
package app.preview;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LargeTextButtonPreviewContent extends Lambda implements Function0 {
    public static final LargeTextButtonPreviewContent INSTANCE
        = new LargeTextButtonPreviewContent();

  public LargeTextButtonPreviewContent() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }
}
