/*
 * Supplies one shared Function0, INSTANCE, whose invoke has no effect and returns Unit, so callers
 * can pass a no-op callback without creating a new object.
 */
package app.preview;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SmallTextButtonPreviewContent extends Lambda implements Function0 {
    public static final SmallTextButtonPreviewContent INSTANCE
        = new SmallTextButtonPreviewContent();

  public SmallTextButtonPreviewContent() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }
}
