/*
 * Window-insets listener that leaves full-screen mode on every insets dispatch: it shows the
 * status bars through the stored controller, sets the window to fit system windows again, and
 * returns the view's default handling of the insets.
 */
package li.yapp.sdk.core.presentation.extension;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class ShowStatusBarInsetsListener implements View.OnApplyWindowInsetsListener {
    public final WindowInsetsControllerCompat insetsController;
    public final Window window;

    public ShowStatusBarInsetsListener(Window window, WindowInsetsControllerCompat insetsController) {
        this.insetsController = insetsController;
        this.window = window;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        WindowInsetsControllerCompat insetsController = this.insetsController;
        Window window = this.window;
        // 1: status bars
        insetsController.show(WindowInsetsCompat.Type.statusBars());
        // true lays the content out inside the system bars again, below the visible status bar.
        WindowCompat.setDecorFitsSystemWindows(window, true);
        return view.onApplyWindowInsets(windowInsets);
    }
}
