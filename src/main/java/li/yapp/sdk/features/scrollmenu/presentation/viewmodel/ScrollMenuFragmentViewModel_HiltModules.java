/*
 * Groups two Hilt module parts for ScrollMenuFragmentViewModel. One binds the view model as a
 * ViewModel, and the other supplies the view model's fully qualified class name as a string key.
 */
package li.yapp.sdk.features.scrollmenu.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ScrollMenuFragmentViewModel_HiltModules {

    public static abstract class BindsModule {
        public abstract ViewModel binds(ScrollMenuFragmentViewModel scrollMenuFragmentViewModel);
    }

    public static final class KeyModule {
        public static String provide() {
            // Equals the view model's package plus class name, so moving or renaming the class
            // leaves this key out of step.
            return "li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel";
        }
    }
}
