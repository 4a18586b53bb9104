package app.preview;

import ii.Unit;

import ui.Function0;

import vi.Lambda;

/**
 * Shared no-op callback for the bold-text tab item preview; it always returns Unit.
 */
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
