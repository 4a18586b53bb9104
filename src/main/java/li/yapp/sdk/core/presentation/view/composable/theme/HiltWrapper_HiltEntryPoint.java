/*
 * A Hilt entry point that exposes the application design settings use case, redeclaring the
 * accessor inherited from ApplicationDesignSettingsEntryPoint.
 */
package li.yapp.sdk.core.presentation.view.composable.theme;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;

public interface HiltWrapper_HiltEntryPoint extends ApplicationDesignSettingsEntryPoint {
    @Override
    GetApplicationDesignSettingsUseCase getApplicationDesignSettingsUseCase();
}
