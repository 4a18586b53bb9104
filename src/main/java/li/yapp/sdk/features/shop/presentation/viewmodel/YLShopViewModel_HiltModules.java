/*
 * Declares the Hilt bindings for YLShopViewModel: binding it as a ViewModel and supplying its key
 * string.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class YLShopViewModel_HiltModules {
    public static abstract class BindsModule {
        public abstract ViewModel binds(YLShopViewModel viewModel);
    }

    public static final class KeyModule {
        /**
         * The key is the view model's fully qualified class name.
         */
        public static String provide() {
            return "li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel";
        }
    }
}
