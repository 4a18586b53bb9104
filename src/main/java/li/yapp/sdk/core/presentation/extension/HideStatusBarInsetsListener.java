/*
 * Window-insets listener that, on every insets dispatch to the view, hides the status bars through
 * the stored controller and stops the window from fitting system windows. It then returns the
 * view's own default handling of the insets.
 */
package li.yapp.sdk.core.presentation.extension;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class HideStatusBarInsetsListener implements View.OnApplyWindowInsetsListener {
    public final WindowInsetsControllerCompat insetsController;
    public final Window window;

    public HideStatusBarInsetsListener(Window window, WindowInsetsControllerCompat insetsController) {
        this.insetsController = insetsController;
        this.window = window;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        WindowInsetsControllerCompat insetsController = this.insetsController;
        Window window = this.window;
        // 1: status bars
        insetsController.hide(WindowInsetsCompat.Type.statusBars());
        // false lets the content extend into the area that the hidden status bar occupied.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        return view.onApplyWindowInsets(windowInsets);
    }
}
