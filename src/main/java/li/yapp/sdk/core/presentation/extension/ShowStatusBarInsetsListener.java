package li.yapp.sdk.core.presentation.extension;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import insets.InsetsController;
import insets.WindowDecor;

/**
 * Shows the status bar each time insets are applied and makes the window fit system windows.
 */
public final class ShowStatusBarInsetsListener implements View.OnApplyWindowInsetsListener {
    public final InsetsController insetsController;
    public final Window window;

    public ShowStatusBarInsetsListener(Window window, InsetsController insetsController) {
        this.insetsController = insetsController;
        this.window = window;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        InsetsController insetsController = this.insetsController;
        Window window = this.window;
        // 1: status bars
        insetsController.impl.show(1);
        // With fitting on, content is laid out below the status bar that was just shown.
        WindowDecor.setFitsSystemWindows(window, true);
        // Hands the insets to the view's default handling, so the view still consumes them as
        // usual.
        return view.onApplyWindowInsets(windowInsets);
    }
}
